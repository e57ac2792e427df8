/*
 * Shows a horizontally scrolling strip of PhotoEntity images with the title bar hidden, and
 * tapping the background layout goes back. CheckHistoryPresenter is built with this activity in
 * initData, and each call to getAdapterData builds a fresh ImageAdapter over the list it is given.
 */
package com.telvadex.wisdompen.mvp.view;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.ImageAdapter;
import com.telvadex.wisdompen.databinding.ActivityCheckHistoryBinding;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.mvp.presenter.CheckHistoryPresenter;

import java.util.List;

public class CheckHistoryActivity extends BaseActivity<Object, PhotoEntity, ActivityCheckHistoryBinding> {
    private CheckHistoryPresenter presenter;

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.layoutBackground);
        presenter = new CheckHistoryPresenter(this);
    }

    @Override
    public void getAdapterData(List<PhotoEntity> adapterData) {
        super.getAdapterData(adapterData);
        // A new adapter is made on every call, so the recycler view is rebound each time instead
        // of being notified of changes.
        ImageAdapter adapter = new ImageAdapter(this, adapterData, null);
        setLinearAdapter(binding.recyclerView, LinearLayoutManager.HORIZONTAL, adapter, null);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.layout_background) {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_history;
    }
}
