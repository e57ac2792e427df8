/*
 * Shows classroom members with their avatar, mic state, selection and write-status markers,
 * binding each UserListBean to a member_item row. Every marker is set in both of its states, so a
 * recycled row shows only its current member's state.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.MemberItemBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class MemberAdapter extends BaseRecyclerViewAdapter<ClassroomUserInfoEntity.UserListBean, MemberItemBinding> {
    public MemberAdapter(BaseActivity mActivity, List<ClassroomUserInfoEntity.UserListBean> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(MemberItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The avatar loads from its URL with R.mipmap.oval passed alongside, as in the other
        // member lists.
        GlideUtil.loadImage(mActivity ,binding.ivHead,mDatas.get(position).getUserHeadImageUrl(), R.mipmap.oval);
        // A voice status of exactly 1 shows maikefeng; any other value shows close_mic.
        binding.ivMic.setImageResource(mDatas.get(position).getUserVoiceStatus()==1? R.mipmap.maikefeng:R.mipmap.close_mic);
        // An unselected name gets the transparent colour resource as its background, which clears
        // any name_back highlight left by an earlier bind.
        binding.tvName.setBackgroundResource(mDatas.get(position).isSelect()? R.drawable.name_back:R.color.transparent);
        if (mDatas.get(position).getUserWriteStatus()==1){

            // Set when the write status is 1 and cleared otherwise, so a recycled row never keeps
            // another member's marker.
            binding.ivBack.setImageResource(R.mipmap.slect_circle);

        }else{
            binding.ivBack.setImageDrawable(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.member_item);
    }

}
