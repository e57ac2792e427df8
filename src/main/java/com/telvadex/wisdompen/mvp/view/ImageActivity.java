/*
 * Shows the serializable photo container from the intent as a horizontal, swipeable list, which is
 * also kept in adapterData, and jumps to the image that was tapped.
 */
package com.telvadex.wisdompen.mvp.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.ImageAdapter;
import com.telvadex.wisdompen.databinding.ActivityImageBinding;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;

/**
 * 查看大图: the images of extra "data" side by side, opened at extra "position".
 */
public class ImageActivity extends BaseActivity<Object, PhotoEntity, ActivityImageBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("查看图片");
        PhotoContainersEntity photos = (PhotoContainersEntity) getIntent().getSerializableExtra("data");
        adapterData = photos.getPhotoEntities();
        setLinearAdapter(binding.recyclerView, LinearLayoutManager.HORIZONTAL, new ImageAdapter(this, adapterData, null), null);
        // This runs after the adapter is set, so the index has an item to land on. Without a
        // "position" extra the list stays on the first image.
        binding.recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }
}
