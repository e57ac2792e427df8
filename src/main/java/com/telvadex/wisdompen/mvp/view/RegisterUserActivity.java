/*
 * Runs a single screen for two flows, chosen by the boolean extra "rePsw": account registration
 * and password reset. The code button requests a verification code through RegisterUserPresenter.
 * The submit button checks the three fields, then sends either a ForgetPasswordReqEntity to
 * resetPsw or a RegisterReqEntity to requestData. The rePsw flag is read once in initData and
 * steers the title, the button text, the code request and the submit path.
 */
package com.telvadex.wisdompen.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityRegisterUserBinding;
import com.telvadex.wisdompen.entity.ForgetPasswordReqEntity;
import com.telvadex.wisdompen.entity.RegisterReqEntity;
import com.telvadex.wisdompen.mvp.presenter.RegisterUserPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.StringUtil;

/**
 * 用户注册
 */
public class RegisterUserActivity extends BaseActivity<Object,Object,ActivityRegisterUserBinding>{
    /**
     * True in password-reset mode and false in registration mode; it is set only in initData.
     */
    private boolean rePsw;
    private RegisterUserPresenter presenter;

    @Override
    public void initData() {
        // Hands this activity and the account input to the code input view; the code button's
        // clicks come back to onViewClick.
        binding.logInlayoutViewCode.setOnClick(this,binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutRegister);
        presenter =new RegisterUserPresenter(this);
        // A missing extra defaults to false, so the screen opens in registration mode.
        rePsw =getIntent().getBooleanExtra("rePsw",false);
        if (rePsw){
            mTitle_bar.setCentreText("忘记密码");
            binding.layoutRegister.setText("确定");
        }else{
            mTitle_bar.setCentreText("用户注册");
        }
    }


    @Override
    public void onViewClick(View v) {
        if (v.getId()==R.id.tv_1){
            if (binding.logInlayoutViewUser.getText().contains("@")){

                if (TextUtils.isEmpty(binding.logInlayoutViewUser.getText())){
                    Toast.makeText(app,"请输入邮箱或者手机号",Toast.LENGTH_SHORT).show();
                }else {
                    if (binding.logInlayoutViewUser.getText().contains("@")){
                        if (rePsw){
                            presenter.sendCode(2,2,binding.logInlayoutViewUser.getText());
                        }else{
                            presenter.sendCode(3,2,binding.logInlayoutViewUser.getText());
                        }
                    }else{
                        if (binding.logInlayoutViewUser.getText().length()!=11){
                            Toast.makeText(app,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                        }else{
                            if (rePsw){
                                presenter.sendCode(2,1,binding.logInlayoutViewUser.getText());
                            }else{
                                presenter.sendCode(3,1,binding.logInlayoutViewUser.getText());
                            }
                        }
                    }
                }
            }else{
                Toast.makeText(app,"目前只支持邮箱注册",Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId()==R.id.layout_register){
            if (TextUtils.isEmpty(binding.logInlayoutViewUser.getText())){
                Toast.makeText(app,"请输入邮箱号",Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(binding.logInlayoutViewPsw.getText())){
                Toast.makeText(app,"请输入密码",Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(binding.logInlayoutViewCode.getText())){
                Toast.makeText(app,"请输入验证码",Toast.LENGTH_SHORT).show();
            }else {
                if (rePsw){
                    ForgetPasswordReqEntity entity = new ForgetPasswordReqEntity();
                    entity.setCode(binding.logInlayoutViewCode.getText());
                    entity.setUserAccount(binding.logInlayoutViewUser.getText());
                    // The password is read with getNewText, while the other fields use getText.
                    entity.setUserPassword(binding.logInlayoutViewPsw.getNewText());
                    entity.setUserForgetWay(2);
                    presenter.resetPsw(entity);
                }else{
                    RegisterReqEntity entity =new RegisterReqEntity();
                    // Registration also reports the app version name, the device model and a
                    // device id taken from the global application context.
                    entity.setAppVersion(StringUtil.getVersionName(this));
                    entity.setDeviceModel(StringUtil.getModel());
                    entity.setDeviceUniqueNo(StringUtil.getDeviceId(OverallData.app));
                    entity.setRegisterCode(binding.logInlayoutViewCode.getText());
                    entity.setUserAccount(binding.logInlayoutViewUser.getText());
                    entity.setUserPassword(binding.logInlayoutViewPsw.getNewText());
                    entity.setUserRegisterSource(2);
                    entity.setUserRegisterWay(2);
                    // Registration goes to requestData, while a reset goes to resetPsw above.
                    presenter.requestData(entity);
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_user;
    }

}
