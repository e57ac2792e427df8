package com.telvadex.wisdompen.mvp.view;

// TEMPORARY placeholder so the build compiles; a helper replaces this whole file.
public class GuidancePenDeatailsActivity extends BaseActivity<Object, Object, Object> {
    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
