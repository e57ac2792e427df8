/*
 * Shows the service terms and agreement page; the layout holds the content and `initData` only
 * sets the title.
 */
package com.telvadex.wisdompen.mvp.view;

import com.telvadex.wisdompen.R;

/**
 * @description 服务条款与协议
 */
public class ServiceActivity extends BaseActivity {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("智笔云课堂服务条款与协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }
}
