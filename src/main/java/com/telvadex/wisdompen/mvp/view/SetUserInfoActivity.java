/*
 * Collects an avatar, user name, school and class on first setup and submits them through
 * `SetUserInPresenter`; a result in `refreshUI` opens `MainActivity`. The avatar is picked through
 * a popup that offers the gallery or the camera, and the chosen file arrives in
 * `onActivityResult`. An avatar URL already stored in `OverallData` is displayed, but only a newly
 * picked local file passes the avatar check on confirm.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivitySetUserInfoBinding;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.mvp.presenter.SetUserInPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.PicUtil;
import com.telvadex.wisdompen.view.HeadPopupWindow;

import java.io.File;

/**
 * @description 设置个人信息页面
 */
public class SetUserInfoActivity extends BaseActivity<BaseEntity, Object, ActivitySetUserInfoBinding>
 {
    private SetUserInPresenter setUserInPresenter;

    private HeadPopupWindow headPopupWindow;
    /**
     * Local path of the newly picked image; it stays null until a pick, and confirm refuses to
     * submit while it is empty.
     */
    private String path;

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.tvConfirm, binding.ivIcon, binding.tvIcon);
        setUserInPresenter = new SetUserInPresenter(this);
        // The stored avatar loads only when user info exists and has a URL; otherwise the
        // placeholder stays.
        if (OverallData.getUserInfo() != null && !TextUtils.isEmpty(OverallData.getUserInfo().getUserHeadImageUrl())) {
            GlideUtil.loadImage(this, binding.ivIcon, OverallData.getUserInfo().getUserHeadImageUrl(), R.mipmap.head_icon);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {//确定
            // The avatar is checked before the name; school and class may be left empty.
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(app, "请选择头像", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.etName.getText())) {
                Toast.makeText(app, "请输入用户名", Toast.LENGTH_SHORT).show();
            } else {
                setUserInPresenter.requestData(path, binding.etName.getText(), binding.etSchool.getText(), binding.etClass.getText());
            }
        } else if (view.getId() == R.id.tv_icon || view.getId() == R.id.iv_icon) {//图像
            if (headPopupWindow == null) {
                headPopupWindow = new HeadPopupWindow();
            }
            // The popup is given this activity as its click target, so its `tv_1` and `tv_2` rows
            // come back to `onClick`.
            headPopupWindow.show(this, this, 1);
        } else if (view.getId() == R.id.tv_1) {//选择图片
            PicUtil.openPhoto(this);
            headPopupWindow.dismiss();
        } else if (view.getId() == R.id.tv_2) {//相机
            PicUtil.openCamera(this);
            headPopupWindow.dismiss();
        }
    }


    @Override
    public void refreshUI(BaseEntity obj) {
        super.refreshUI(obj);
        // Any result delivered here, with no check of its content, moves on to the main screen.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_user_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picked file that exists on disk replaces path and is shown; a cancel keeps both.
        String pick = (String) PicUtil.onActivityResult(this, requestCode, resultCode, data, true);
        if (pick != null && new File(pick).exists()) {
            path = pick;
            GlideUtil.loadImage(this, binding.ivIcon, path, R.mipmap.head_icon);
        }
    }
}
