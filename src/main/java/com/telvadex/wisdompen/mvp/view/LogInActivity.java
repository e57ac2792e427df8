/*
 * Login screen: it checks the email and password form, passes valid input to LoginPresenter, and
 * opens MainActivity or SetUserInfoActivity based on the isLogin code that the presenter returns
 * through refreshUI. On start it fills in the email from the stored user info and begins a chain
 * of runtime permission checks. Each granted permission asks for the next one, and any denial
 * closes the screen. Clicks registered with setOnViewClick arrive in onViewClick.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityLogInBinding;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.presenter.LoginPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.IWXShareUtil;
import com.telvadex.wisdompen.utils.PermissionsManager;

public class LogInActivity extends BaseActivity<LoginEntity, Object, ActivityLogInBinding> implements PermissionsManager.CheckCallBack {
    private LoginPresenter presenter;

    @Override
    public void initData() {
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.layoutLogIn, binding.tvService, binding.tvRegister, binding.tvChangePsw,
                binding.tvBindingEmail, binding.wxLogin);

        // Both checks matter: stored user info can be null, and an empty stored email is not
        // copied into the field.
        if (OverallData.getUserInfo() != null && !TextUtils.isEmpty(OverallData.getUserInfo().getUserEmail())) {
            binding.logInlayoutViewUser.setEtText(OverallData.getUserInfo().getUserEmail());
        }
        // onResume calls presenter.requestData, so this assignment must have run before the
        // activity resumes.
        presenter = new LoginPresenter(this);
        // Only the first permission is requested here; onSuccess requests each following one in
        // turn.
        PermissionsManager.get().checkPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first. If the stored user has a wxId but an
        // empty mobile number, it sends a login request of type 3 with the wxId as the account and
        // two empty password arguments.
        if (OverallData.getUserInfo() != null && !TextUtils.isEmpty(OverallData.getUserInfo().getWxId())&&TextUtils.isEmpty(OverallData.getUserInfo().getUserMob())){
            presenter.requestData(OverallData.getUserInfo().getWxId(),"","",3);
        }
    }

    @Override
    public void refreshUI(LoginEntity loginEntity) {
        super.refreshUI(loginEntity);
        // isLogin is an int code: 1 opens the main screen and 2 opens SetUserInfoActivity. Any
        // other value leaves this screen open, and finish() keeps login out of the back stack.
        if (loginEntity.isLogin() == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (loginEntity.isLogin() == 2) {
            startActivity(new Intent(this, SetUserInfoActivity.class));
            finish();
        }
    }

    @Override
    public void onViewClick(View view) {
        // Checks run in order and stop at the first failure: empty email, empty password,
        // unchecked agreement box, then a missing '@'. Only input that passes all four reaches the
        // presenter, as type 2 with both getText and getNewText of the password view.
        if (view.getId() == R.id.layout_logIn) {
            if (TextUtils.isEmpty(binding.logInlayoutViewUser.getText())) {
                Toast.makeText(app, "请输入邮箱号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.logInlayoutViewPsw.getText())) {
                Toast.makeText(app, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (!binding.checkbox.isChecked()) {
                Toast.makeText(app, "请同意服务协议和隐私政策", Toast.LENGTH_SHORT).show();
            } else {
                // The only format check is whether '@' is present: "a@b" is sent, while "abc"
                // shows a toast.
                if (binding.logInlayoutViewUser.getText().contains("@")) {
                    presenter.requestData(binding.logInlayoutViewUser.getText(), binding.logInlayoutViewPsw.getText(),binding.logInlayoutViewPsw.getNewText(), 2);
                } else {
                    Toast.makeText(app, "请输入邮箱账号", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view.getId() == R.id.tv_service) {
            startActivity(new Intent(this, ServiceActivity.class));
        } else if (view.getId() == R.id.tv_register) {
            startActivity(new Intent(this, RegisterUserActivity.class));
        } else if (view.getId() == R.id.tv_change_psw) {
            Intent intent = new Intent(this, RegisterUserActivity.class);
            // This opens the same screen as tv_register; the two cases differ only by the boolean
            // rePsw extra.
            intent.putExtra("rePsw",true);
            startActivity(intent);
        }else if (view.getId()==R.id.tv_binding_email){
            // Request code 103 is never compared in onActivityResult, which looks only at
            // resultCode.
            startActivityForResult(new Intent(this, BindingMobileActivity.class),103);
        }else if (view.getId()==R.id.wx_login){
            IWXShareUtil.wxLogin(this);
        }
    }


    @Override
    public void getHttpError(String api, String message) {
        super.getHttpError(api, message);
        // This request gets its own message. Every other server error shows the server's
        // message as is.
        if (api.equals("user/existEmail")) {
            Toast.makeText(app, "邮箱号不存在，请输入正确邮箱号", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSuccess(String permission) {
        // Fixed order: read storage, write storage, fine location, record audio, camera, phone
        // state, then MODIFY_AUDIO_SETTINGS. The last one has no successor, so the chain stops
        // there.
        if (permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", this);
        } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.ACCESS_FINE_LOCATION", this);
        } else if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.RECORD_AUDIO", this);
        } else if (permission.equals("android.permission.RECORD_AUDIO")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.CAMERA", this);
        } else if (permission.equals("android.permission.CAMERA")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.READ_PHONE_STATE", this);
        } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
            PermissionsManager.get().checkPermissions(this, "android.permission.MODIFY_AUDIO_SETTINGS", this);
        }
    }

    @Override
    public void onError(String permission) {

        // A denial of any permission in the chain closes the login screen, whichever permission it
        // was.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 102 is acted on, whatever the requestCode; it goes straight to
        // MainActivity and removes login.
        if (resultCode==102){
            Toast.makeText(this,"绑定成功",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_in;
    }

}
