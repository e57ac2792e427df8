/*
 * Lists DistanceCoursewareEntity items with a selection icon, in one of two modes fixed by tag
 * when the adapter is built. Tag 2 hides the selection area. Any other tag, including the default
 * 0 from the three-argument constructor, keeps the area and darkens the title text.
 */
package com.telvadex.wisdompen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.DistanceCoursewareItemBinding;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.util.List;

public class DistanceCoursewareAdapter extends BaseRecyclerViewAdapter<DistanceCoursewareEntity, DistanceCoursewareItemBinding> {
    /**
     * Set only in the four-argument constructor and never changed, so every row of one adapter
     * takes the same branch below.
     */
    private int tag;

    public DistanceCoursewareAdapter(BaseActivity mActivity, List<DistanceCoursewareEntity> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    public DistanceCoursewareAdapter(BaseActivity mActivity, List<DistanceCoursewareEntity> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener, int tag) {
        super(mActivity, datas, onRefreshListener);
        this.tag = tag;
    }

    @Override
    public void bindingItemViewModel(DistanceCoursewareItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        binding.iv1.setImageResource(mDatas.get(position).isSelect() ? R.mipmap.select_courseware : R.mipmap.no_select_courseware);
        // Registered in both modes, though with tag 2 the target view is GONE and cannot be
        // tapped.
        setOnViewClicks(position,binding.layoutSelectType);
        if(tag==2){

            binding.layoutSelectType.setVisibility(View.GONE);
        }else{

            binding.tv1.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_2e2e2e));

        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.distance_courseware_item);
    }

}
