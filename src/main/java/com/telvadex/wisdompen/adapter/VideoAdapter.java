/*
 * Lists VideoRealm records as video_item rows. Each row shows a duration label and a thumbnail
 * loaded from the video's file path.
 */
package com.telvadex.wisdompen.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.VideoItemBinding;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import java.util.List;

public class VideoAdapter extends BaseRecyclerViewAdapter<VideoRealm, VideoItemBinding> {
    public VideoAdapter(BaseActivity mActivity, List datas, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        super(mActivity, datas, onRefreshListener);
    }

    @Override
    public void bindingItemViewModel(VideoItemBinding binding, int position) {
        binding.setViewModel(mDatas.get(position));
        // The raw duration goes through StringUtil.getTimeToMS before display, so the row never
        // shows the stored number as is.
        binding.tv1.setText(StringUtil.getTimeToMS(mDatas.get(position).getDuration()));
        // loadPhotoImage receives the video's file path; it is the same loader the photo lists use
        // for still pictures.
        GlideUtil.loadPhotoImage(mActivity, binding.iv1, mDatas.get(position).getFilePath());

    }

    @Override
    public RecyclerView.ViewHolder newCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewBinding(R.layout.video_item);
    }
}
