/*
 * Plays class videos stored as VideoRealm records. initData sets up the title bar, reads the start
 * index and upload state from the intent, and hands the binding to a VideoPlayPresenter. When the
 * list arrives in getAdapterData, it becomes adapterData, is shown vertically, and the entry at
 * position starts playing. The field position is the one cursor that play, row taps and every
 * button use, so they all act on the video now playing. Going full screen pauses playback here and
 * later resumes at the returned millisecond.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.VideoPlayAdapter;
import com.telvadex.wisdompen.databinding.ActivityVideoPlayBinding;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.VideoPlayPresenter;
import com.telvadex.wisdompen.utils.MyMediaController;

import java.util.List;

/**
 * 视频播放: plays the tapped class video above the classroom's list; uploads a local recording,
 * shares the video's link through WeChat and goes full screen.
 */
public class VideoPlayActivity extends BaseActivity<MainItemEntity, VideoRealm, ActivityVideoPlayBinding>
        implements OnRecyclerItemClickListener<VideoRealm> {
    private VideoPlayPresenter presenter;
    /**
     * Index into adapterData of the playing video. getItem changes it before play reads it.
     */
    private int position;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("课堂视频");
        mTitle_bar.setRight_tv("分享");
        setOnViewClick(mTitle_bar.getRight_tv(), binding.tvUpload);
        position = getIntent().getIntExtra("position", 0);
        setUpload(getIntent().getStringExtra("upState"));
        binding.videoView.setMediaController(new MyMediaController(this, this));
        presenter = new VideoPlayPresenter(this, binding);
    }

    @Override
    public void getAdapterData(List<VideoRealm> datas) {
        super.getAdapterData(datas);
        // This activity is the item listener, so a row tap lands in getItem.
        setLinearAdapter(binding.recyclerView, LinearLayoutManager.VERTICAL, new VideoPlayAdapter(this, datas, null), this);
        play();
    }

    //已上传的视频不显示上传按钮
    private void setUpload(String upState) {
        binding.tvUpload.setVisibility("已上传".equals(upState) ? View.GONE : View.VISIBLE);
    }

    private void play() {
        // Requires position to fall inside the list, including the index taken from the intent.
        binding.videoView.setVideoPath(adapterData.get(position).getFilePath());
        binding.videoView.start();
    }

    @Override
    public void getItem(View view, List<VideoRealm> list, int position) {
        this.position = position;
        setUpload(list.get(position).getUpState());
        play();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.right_tv) {
            presenter.getVideos(adapterData.get(position));
        } else if (v.getId() == R.id.tv_upload) {
            presenter.requestData(adapterData.get(position));
        } else if (v.getId() == R.id.image_full_screen) {
            binding.videoView.pause();
            Intent intent = new Intent(this, FullScreenVideoActivity.class);
            intent.putExtra("path", adapterData.get(position).getFilePath());
            intent.putExtra("msec", binding.videoView.getCurrentPosition());
            // Uses request code 101. The full-screen screen is expected to answer with result code
            // 101 and the "msec" it reached.
            startActivityForResult(intent, 101);
        }
    }

    //全屏返回时从其播放到的位置继续
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            binding.videoView.seekTo(data.getIntExtra("msec", 0));
            binding.videoView.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
