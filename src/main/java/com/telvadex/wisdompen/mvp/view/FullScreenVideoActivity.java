/*
 * Plays the video at the "path" extra full screen, starting at the "msec" offset, and reports the
 * playback position when it closes. Both the full-screen button and the back key put the current
 * position into a result intent with code 101, stop playback and finish, so the caller receives
 * where playback stopped.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityFullScreenVideoBinding;
import com.telvadex.wisdompen.utils.MyMediaController;

public class FullScreenVideoActivity extends BaseActivity<Object,Object,ActivityFullScreenVideoBinding> {
    private MyMediaController myMediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //获取窗口
        Window w = getWindow();
        //注意：一定要在setContentView之前调用。
        w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        myMediaController = new MyMediaController(this, this);
        binding.videoView.setMediaController(myMediaController);
        // A missing "msec" extra starts at 0; seeking before start makes playback begin at the
        // offset.
        binding.videoView.seekTo(getIntent().getIntExtra("msec",0));
        binding.videoView.start();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.image_full_screen) {
            Intent intent=new Intent();
            // The position is read before stopPlayback, because once playback is stopped VideoView
            // no longer reports where it was.
            intent.putExtra("msec",binding.videoView.getCurrentPosition());
            binding.videoView.stopPlayback();
            setResult(101,intent);
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        Intent intent=new Intent();
        intent.putExtra("msec",binding.videoView.getCurrentPosition());
        binding.videoView.stopPlayback();
        setResult(101,intent);
        // setResult runs before super.onBackPressed finishes the activity, so the result is set
        // while it can still reach the caller.
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_screen_video;
    }

}
