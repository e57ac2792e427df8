/*
 * Lists classroom videos from `VideoPresenter` in a two-column grid. Tapping a video opens
 * `VideoPlayActivity` with its position and `upState`. It also forwards the `classroomNumber` and
 * `mainItemEntity` extras from the intent that launched this screen.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.view.View;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.VideoAdapter;
import com.telvadex.wisdompen.databinding.ActivityVideoBinding;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.VideoPresenter;

import java.util.List;

/**
 * 课堂视频
 */
public class VideoActivity extends BaseActivity<Object, VideoRealm, ActivityVideoBinding>
        implements OnRecyclerItemClickListener<VideoRealm> {

    private VideoPresenter presenter;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("课堂视频");
        mTitle_bar.setBackgroundType(1);
        presenter = new VideoPresenter(this);
    }

    @Override
    public void getAdapterData(List<VideoRealm> datas) {
        super.getAdapterData(datas);
        // Each delivery builds a new adapter and grid rather than notifying an existing one.
        VideoAdapter adapter = new VideoAdapter(this, datas, null);
        setGridAdapter(binding.recyclerView, 2, adapter, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void getItem(View view, List<VideoRealm> list, int position) {
        //点击播放
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("position", position);
        // These two extras are copied unchanged from the launching intent, so the caller must
        // supply them for the player to receive them.
        intent.putExtra("classroomNumber", getIntent().getStringExtra("classroomNumber"));
        intent.putExtra("upState", adapterData.get(position).getUpState());
        intent.putExtra("mainItemEntity", getIntent().getSerializableExtra("mainItemEntity"));
        startActivity(intent);
    }
}
