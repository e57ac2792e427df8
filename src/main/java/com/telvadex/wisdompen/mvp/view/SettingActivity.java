/*
 * Settings screen that shows the stored profile (avatar, name, school, class, bound email, pen
 * name and battery level) and sends each row to its editor. Name edits (dialog), school and class
 * edits (`AmendInfoActivity` result) and avatar picks all end in `settingPresenter.requestData`
 * with the current `path` and all three text fields, so every change resends the whole profile. In
 * `onResume` it registers itself as the Bluetooth disconnect listener. The battery text comes both
 * from the static `MyBluetoothGattCallback.electric` and from `getElectric` callbacks.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.MyBluetoothGattCallback;
import com.telvadex.wisdompen.databinding.ActivitySettingBinding;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.presenter.SettingPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.PicUtil;
import com.telvadex.wisdompen.view.AmendNameDialog;
import com.telvadex.wisdompen.view.FeedbackDialog;
import com.telvadex.wisdompen.view.HeadPopupWindow;

/**
 * @description 设置
 */
public class SettingActivity extends BaseActivity<Object, Object, ActivitySettingBinding>
        implements BlueToothReceiver.OnBlueDisconnected, DialogConfirmInterface {

    private HeadPopupWindow headPopupWindow;
    private SettingPresenter settingPresenter;
    /**
     * Starts as "", so name, school or class updates made before any avatar pick send an empty
     * path. Each picker result overwrites it.
     */
    private String path = "";

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        setWindowStatusBarColor();
        setOnViewClick(binding.quitLogin, binding.layoutChangePhone, binding.ivUserHead, binding.ivAmendName, binding.layoutSchool,
                binding.layoutClassroom, binding.layoutSelectPen, binding.layoutBack, binding.layoutProtocol, binding.tvUpload,
                binding.layoutFeedback, binding.layoutChangePsw);
        initUi();
    }

    //沉浸式
    private void setWindowStatusBarColor() {
        try {
            // `setStatusBarColor` needs API 21. Any exception here is only printed, and the screen
            // keeps the default bar colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.gray_8398FF));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUi() {
        UserInfoEntity userInfo = OverallData.getUserInfo();
        // An account with an email shows the "bound email" wording. An account with a `wxId` and
        // no email hides the email, phone and password rows and their separator lines. If both are
        // set, the email branch wins.
        if (!TextUtils.isEmpty(userInfo.getUserEmail())) {
            binding.tvPhoneTitle.setText("已绑定邮箱");
            binding.tvModify.setText("更换邮箱号");
        } else if (!TextUtils.isEmpty(userInfo.getWxId())) {
            binding.layoutBindingEmail.setVisibility(View.GONE);
            binding.layoutChangePhone.setVisibility(View.GONE);
            binding.layoutChangePsw.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        }
        GlideUtil.loadImage(this, binding.ivUserHead, userInfo.getUserHeadImageUrl(), R.mipmap.setting_head);
        binding.tvUserName.setText(userInfo.getUserName());
        binding.tvSchool.setText(userInfo.getUserSchoolName());
        binding.tvClassroom.setText(userInfo.getUserClassName());
        // The presenter is created last; it is first used by the later edit callbacks.
        settingPresenter = new SettingPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is a static field, so disconnect events go to whichever listener registered most
        // recently; setting it on each resume reclaims it from other screens.
        BlueToothReceiver.onBlueDisconnected = this;
        //显示绑定的邮箱
        if (TextUtils.isEmpty(OverallData.getUserInfo().getWxId())) {
            binding.tvPhone.setText(OverallData.getUserInfo().getUserEmail());
        } else {
            binding.tvPhone.setText("");
        }

        binding.tvPenName.setText(OverallData.getUserInfo().getPenName());
        // The cached battery level is shown only when non-empty; otherwise the existing text is
        // kept.
        if (!TextUtils.isEmpty(MyBluetoothGattCallback.electric)) {
            binding.tvElectricalQuantity.setText(MyBluetoothGattCallback.electric + "%");
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.quit_login) {//退出登录
            // Logout stores an empty user entity before opening the login screen and closing the
            // other activities.
            OverallData.setUserInfo(new UserInfoEntity());
            startActivity(new Intent(this, LogInActivity.class));
            finishAll();
        } else if (view.getId() == R.id.layout_change_phone) {//更换手机号
            startActivity(new Intent(this, ChangePhoneActivity.class));
        } else if (view.getId() == R.id.iv_userHead) {
            if (headPopupWindow == null) {
                headPopupWindow = new HeadPopupWindow();
            }
            headPopupWindow.show(this, this, 1);
        } else if (view.getId() == R.id.tv_1) {//选择图片
            PicUtil.openPhoto(this);
            headPopupWindow.dismiss();
        } else if (view.getId() == R.id.tv_2) {//相机
            PicUtil.openCamera(this);
            headPopupWindow.dismiss();
        } else if (view.getId() == R.id.iv_amend_name) {//修改昵称
            new AmendNameDialog(this, this);
        } else if (view.getId() == R.id.layout_school || view.getId() == R.id.layout_classroom) {//修改学校或者班级
            Intent intent = new Intent(this, AmendInfoActivity.class);
            // School uses type and request code 1 with the label 学校, and classroom uses 2 with 班级.
            // The current text is passed as the starting value, and the matching request code lets
            // `onActivityResult` tell which field came back.
            intent.putExtra("type", view.getId() == R.id.layout_school ? 1 : 2);
            intent.putExtra("key", view.getId() == R.id.layout_school ? "学校" : "班级");
            intent.putExtra("value", view.getId() == R.id.layout_school ? binding.tvSchool.getText().toString() : binding.tvClassroom.getText().toString());
            startActivityForResult(intent, view.getId() == R.id.layout_school ? 1 : 2);
        } else if (view.getId() == R.id.layout_select_pen) {//选择智笔
            Intent intent = new Intent(this, BluetoothDeviceActivity.class);
            // The device picker is opened in portrait orientation.
            intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            startActivity(intent);
        } else if (view.getId() == R.id.layout_back) {//退出
            finish();
        } else if (view.getId() == R.id.layout_protocol) {//智笔云课堂服务条款与协议
            startActivity(new Intent(this, ServiceActivity.class));
        } else if (view.getId() == R.id.tv_upload) {//检查更新
            Toast.makeText(app, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.layout_feedback) {//意见反馈
            new FeedbackDialog(this);
        }  else if (view.getId() == R.id.layout_change_psw) {//修改密码
            startActivity(new Intent(this, ChangePswActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is treated as a confirmed edit: the returned value replaces the field,
        // then the full profile is resent.
        if (requestCode == 1 && resultCode == 1) {
            binding.tvSchool.setText(data.getStringExtra("value"));
            settingPresenter.requestData(path, binding.tvUserName.getText().toString(), binding.tvSchool.getText().toString(), binding.tvClassroom.getText().toString());
        } else if (requestCode == 2 && resultCode == 1) {
            binding.tvClassroom.setText(data.getStringExtra("value"));
            settingPresenter.requestData(path, binding.tvUserName.getText().toString(), binding.tvSchool.getText().toString(), binding.tvClassroom.getText().toString());
        } else {
            // Any other result is handed to the image picker helper. If it returns null, `path`
            // becomes null and nothing is loaded or sent.
            path = (String) PicUtil.onActivityResult(this, requestCode, resultCode, data, true);
            if (path != null) {
                GlideUtil.loadImage(this, binding.ivUserHead, path, R.mipmap.setting_head);
                settingPresenter.requestData(path, binding.tvUserName.getText().toString(), binding.tvSchool.getText().toString(), binding.tvClassroom.getText().toString());
            }
        }
    }

    @Override
    public void confirm(String name) {
        // Called by `AmendNameDialog` through `DialogConfirmInterface` with the new name, which is
        // shown and then sent with the rest of the profile.
        binding.tvUserName.setText(name);
        settingPresenter.requestData(path, binding.tvUserName.getText().toString(), binding.tvSchool.getText().toString(), binding.tvClassroom.getText().toString());
    }

    @Override
    public void getHttpError(String api, String error) {
        // Concatenating with "" turns a null error into the text "null", and any HTTP error closes
        // the screen after the toast.
        Toast.makeText(app, "" + error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getElectric(String electric) {
        super.getElectric(electric);
        // An empty level clears the text; otherwise "%" is appended, so "80" displays as "80%".
        if (TextUtils.isEmpty(electric)) {
            binding.tvElectricalQuantity.setText("");
        } else {
            binding.tvElectricalQuantity.setText(electric + "%");
        }
    }

    @Override
    public void disconnected() {
        // The pen label is refreshed only when the stored name is the "未连接笔" placeholder; the
        // battery text is always cleared.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.tvPenName.setText(OverallData.getUserInfo().getPenName());
        }
        binding.tvElectricalQuantity.setText("");
    }
}
