/*
 * Replays pen drawing data for one user at a chosen speed. The title shows the userName extra, and
 * tvPage shows the page label text passed in by the caller. The three speed buttons highlight the
 * one chosen and set PlayPenPresenter.strokeDelay. The play button flips presenter.isPlay, swaps
 * its icon and calls requestData. Results come back through refreshUI(tag, data), where tag 1
 * draws a DrawDataEntity and tag -1 ends playback.
 */
package com.telvadex.wisdompen.mvp.view;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityPlayPenBinding;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.mvp.presenter.PlayPenPresenter;

public class PlayPenActivity extends BaseActivity<Object, MQDataEntity, ActivityPlayPenBinding> {
    private PlayPenPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_pen;
    }

    @Override
    public void initData() {
        mTitle_bar.setCentreText(getIntent().getStringExtra("userName"));
        binding.tvPage.setText(getIntent().getStringExtra("page"));
        setOnViewClick(binding.tvBeisu1, binding.tvBeisu2, binding.tvBeisu3, binding.ivPlay);
        presenter = new PlayPenPresenter(this);

    }

    @Override
    public void refreshUI(int tag, Object data) {
        // Only data is passed to the base class; the tag is handled solely by the branches below,
        // and tags other than -1 and 1 do nothing.
        super.refreshUI(data);
        // tag -1 marks playback as ended, resetting the flag and the icon so the next tap starts
        // playing again.
        if (tag == -1) {
            presenter.isPlay = false;
            binding.ivPlay.setImageResource(R.mipmap.play);
        } else if(tag== 1){
            binding.magnifyRelativeLayout.setFixedData((DrawDataEntity) data);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_beisu1) {
            // Each speed branch restyles all three buttons, so exactly one shows the highlighted
            // background and white text.
            binding.tvBeisu1.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            // strokeDelay is set to 1000, 500 or 200 for the first, second and third speed buttons; a
            // smaller value is taken here to mean faster playback.
            presenter.strokeDelay = 1000;
        } else if (view.getId() == R.id.tv_beisu2) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.tvBeisu3.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            presenter.strokeDelay = 500;
        } else if (view.getId() == R.id.tv_beisu3) {
            binding.tvBeisu1.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu1.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            binding.tvBeisu2.setBackgroundResource(R.drawable.beisu_back_shap);
            binding.tvBeisu2.setTextColor(ContextCompat.getColor(this,R.color.gray_7485FE));
            binding.tvBeisu3.setBackgroundResource(R.mipmap.beisu_back);
            binding.tvBeisu3.setTextColor(ContextCompat.getColor(this,R.color.white));
            presenter.strokeDelay = 200;
        } else if (view.getId() == R.id.iv_play) {
            // The flag is flipped before requestData runs, so the presenter is called on every tap
            // with the new state; going from false to true shows the stop icon.
            presenter.isPlay = !presenter.isPlay;
            binding.ivPlay.setImageResource(presenter.isPlay ? R.mipmap.stop : R.mipmap.play);
            presenter.requestData();
        }
    }
}
