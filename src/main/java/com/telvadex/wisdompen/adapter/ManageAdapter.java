/*
 * Lists classroom members for management, treating position 0 as the host. Type 2 gives a
 * read-only list in which the remove icon is hidden and no views are registered for clicks. Any
 * other type makes the mic icon clickable, and also the remove icon on every row except the
 * host's.
 */
package com.telvadex.wisdompen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ManageItemBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class ManageAdapter extends BaseRecyclerViewAdapter<ClassroomUserInfoEntity.UserListBean, ManageItemBinding> {
    /**
     * Fixed at construction; 2 selects the read-only mode.
     */
    private int type;

    public ManageAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener,int type) {
        super(mActivity, datas, onRefreshListener);
        this.type=type;
    }

    @Override
    public void bindingItemViewModel(ManageItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        if (type==2){
            // INVISIBLE keeps the icon's space in the row, unlike GONE.
            binding.ivShiftOut.setVisibility(View.INVISIBLE);
        }else {
            // the first entry is the host and cannot be removed
            if (position!=0) {
                setOnViewClicks(position, binding.ivShiftOut);
            }
            setOnViewClicks(position, binding.ivMic);
            // The host row hides the icon but keeps its space. Every other row shows it, which
            // resets rows recycled from the host.
            binding.ivShiftOut.setVisibility(position==0?View.INVISIBLE:View.VISIBLE);
        }
        binding.ivMic.setImageResource(mDatas.get(position).getUserVoiceStatus()==1? R.mipmap.maikefeng3:R.mipmap.close_mic3);
        // The suffix follows the same position rule: position 0 gets the host label, every other
        // row gets the member label.
        binding.tvName.setText(mDatas.get(position).getUserName()+(position==0?"  (主持人)":"  (成员)"));
        GlideUtil.loadImage(mActivity ,binding.ivHead,mDatas.get(position).getUserHeadImageUrl(), R.mipmap.oval);

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.manage_item);
    }

}
