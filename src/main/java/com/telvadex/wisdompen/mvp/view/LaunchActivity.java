package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityLaunchBinding;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.presenter.LaunchPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.view.ProtocolDialog;

/**
 * 启动页: after the terms are agreed, checks the stored login with the server and opens the home
 * screen, the profile screen or the login screen. It closes as soon as it opens any of them.
 */
public class LaunchActivity extends BaseActivity<LoginEntity, Object, ActivityLaunchBinding> {
    private boolean agreed;

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        // Only the stored value "1" counts as agreed. Any other value, or none, shows the terms
        // dialog again.
        if ("1".equals(SharedPreferencesUtil.getStringData("protocol", ""))) {
            checkLogin();
        } else {
            new ProtocolDialog().show(this, content -> {
                // Saved before the login check so the dialog does not return on the next launch.
                SharedPreferencesUtil.saveStringData("protocol", "1");
                checkLogin();
            });
        }
    }

    private void checkLogin() {
        // From here on, every screen this activity opens also closes it (see
        // startActivityForResult).
        agreed = true;
        // A missing user or token goes straight to login, with no server call.
        if (OverallData.getUserInfo() == null || OverallData.getUserInfo().getToken() == null) {
            startActivity(new Intent(this, LogInActivity.class));
        } else {
            // Checks the stored login with the server; refreshUI and getHttpError handle the two
            // outcomes.
            new LaunchPresenter(this);
        }
    }

    @Override
    public void refreshUI(LoginEntity loginEntity) {
        super.refreshUI(loginEntity);
        // isLogin 1 opens the home screen; any other value opens the profile screen.
        startActivity(new Intent(this, loginEntity.isLogin() == 1 ? MainActivity.class : SetUserInfoActivity.class));
    }

    @Override
    public void getHttpError(String api, String error) {
        // 030000 already opened the login screen, which closed this one
        if (!isFinishing()) {
            startActivity(new Intent(this, LogInActivity.class));
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // the terms' link returns to the dialog
        if (agreed) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }
}
