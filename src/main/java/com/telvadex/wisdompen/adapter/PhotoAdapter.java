/*
 * Shows PhotoEntity items as photo_item rows. Each row has a thumbnail loaded from its entity's
 * path and a checkbox passed to setOnViewClicks with the row's position.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.PhotoItemBinding;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class PhotoAdapter extends BaseRecyclerViewAdapter<PhotoEntity, PhotoItemBinding> {
    public PhotoAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(PhotoItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The checkbox is the only view handed to setOnViewClicks; the thumbnail gets none.
        setOnViewClicks(position,binding.checkbox);
        // Loading on every bind replaces the image a recycled row held.
        GlideUtil.loadPhotoImage(mActivity,binding.iv1,mDatas.get(position).getPath());


    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.photo_item);
    }
}
