/*
 * Displays PhotoEntity items as image_item rows. Each row is bound to its entity and shows the
 * picture at the entity's path. Unlike PhotoAdapter, it hands no views to setOnViewClicks.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ImageItemBinding;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;

import java.util.List;

public class ImageAdapter extends BaseRecyclerViewAdapter<PhotoEntity, ImageItemBinding> {
    public ImageAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(ImageItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The image is loaded from the stored path on every bind, so a recycled row shows the new
        // item's picture.
        GlideUtil.loadPhotoImage(mActivity,binding.iv1,mDatas.get(position).getPath());


    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.image_item);
    }
}
