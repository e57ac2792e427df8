/*
 * Shows chosen courseware pictures as select_courseware_item rows with a delete icon, in a mode
 * fixed by tag at construction. With tag 2 the delete icon is set to GONE; with any other tag its
 * visibility is left untouched.
 */
package com.telvadex.wisdompen.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.SelectCoursewareItemBinding;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class SelectCoursewareAdapter extends BaseRecyclerViewAdapter<PhotoEntity, SelectCoursewareItemBinding> {


    /**
     * Never changes after the constructor, so all rows of one adapter take the same visibility
     * branch.
     */
    private int tag;
    public SelectCoursewareAdapter(BaseActivity mActivity, List<PhotoEntity> datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener,int tag) {
        super(mActivity, datas, onRefreshListener);
        this.tag=tag;
    }

    @Override
    public void bindingItemViewModel(SelectCoursewareItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        GlideUtil.loadPhotoImage(mActivity,binding.iv1,mDatas.get(position).getPath());
        // Registered even for tag 2, where the GONE icon cannot receive taps.
        setOnViewClicks(position,binding.ivDelete);
        if (tag==2){
            binding.ivDelete.setVisibility(View.GONE);

        }

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.select_courseware_item);
    }


}
