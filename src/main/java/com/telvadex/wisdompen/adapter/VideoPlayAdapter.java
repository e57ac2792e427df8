/*
 * Each video row is filled from its VideoRealm item. The item itself goes to the layout's view
 * model, its duration is formatted by StringUtil.getTimeToMS into tv1, and the image at its file
 * path is loaded into iv1 through GlideUtil. Rows come from R.layout.video_play_item through the
 * base class's createViewBinding, which relies on the parent that onCreateViewHolder stored just
 * before.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.VideoPlayItemBinding;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import java.util.List;

/**
 * The classroom's videos below the player, with a thumbnail and a duration label.
 */
public class VideoPlayAdapter extends BaseRecyclerViewAdapter<VideoRealm, VideoPlayItemBinding> {
    public VideoPlayAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(VideoPlayItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        binding.tv1.setText(StringUtil.getTimeToMS(mDatas.get(position).getDuration()));
        GlideUtil.loadPhotoImage(mActivity, binding.iv1, mDatas.get(position).getFilePath());
    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.video_play_item);
    }
}
