/*
 * Lists UserListBean members with an avatar and a selection mark. Each bean is bound to a
 * guidance_pen_deatails_item row, and its avatar URL is loaded through GlideUtil.
 */
package com.telvadex.wisdompen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.GuidancePenDeatailsItemBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class GuidancePenDeatailsAdapter extends BaseRecyclerViewAdapter<ClassroomUserInfoEntity.UserListBean, GuidancePenDeatailsItemBinding> {

    public GuidancePenDeatailsAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(GuidancePenDeatailsItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // R.mipmap.oval is passed along with the avatar URL; the same pairing appears in
        // ManageAdapter and MemberAdapter.
        GlideUtil.loadImage(mActivity ,binding.ivHead,mDatas.get(position).getUserHeadImageUrl(), R.mipmap.oval);
        // GONE rather than INVISIBLE lets unselected rows drop the mark's space. Both states are
        // set, so recycled rows stay correct.
        binding.ivSelect.setVisibility(mDatas.get(position).isSelect()?View.VISIBLE:View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.guidance_pen_deatails_item);
    }

}
