/*
 * Screen that links an email address or a WeChat account to an already registered phone number,
 * switching between the two forms with the tv_email and tv_wx tabs. The confirm handler checks the
 * fields of the active form. The email form then sends a bind request through
 * BindingMobilePresenter.changeMobile with login way 2, while the WeChat form only starts a WeChat
 * login through IWXShareUtil.wxLogin. A login way 3 bind request is built in onResume instead,
 * whenever OverallData's user info carries a WeChat id. The field type records which form is
 * active and is read only when confirm is tapped.
 */
package com.telvadex.wisdompen.mvp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityBindingMobileBinding;
import com.telvadex.wisdompen.entity.BindingMobileReqEntity;
import com.telvadex.wisdompen.mvp.presenter.BindingMobilePresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.IWXShareUtil;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.view.HintDialogView;

public class BindingMobileActivity extends BaseActivity<BindingMobileReqEntity,Object, ActivityBindingMobileBinding> {

    private BindingMobilePresenter presenter;
    /**
     * Active form: 1 is the email-and-password form shown at start, 2 is the WeChat form; only the
     * tab taps in onViewClick change it.
     */
    private int type=1;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("绑定邮箱");
        presenter=new BindingMobilePresenter(this);
        // The code input is handed this activity and the phone input, and the confirm button and
        // both tabs are routed to onViewClick by the next line.
        binding.logInlayoutViewCode.setOnClick(this,binding.logInlayoutViewUser);
        setOnViewClick(binding.layoutConfirm,binding.tvEmail,binding.tvWx);
        // The dialog shows itself when it is constructed.
        new HintDialogView(BindingMobileActivity.this, null,"由于系统升级，之前通过手机号注册的账户已无法登陆，您可以绑定新邮箱到已注册手机号，绑定成功后可以使用邮箱和密码的方式登录",false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, first start included, and sends only when a WeChat id is stored;
        // it is the only place a login way 3 request is built, with that id as the account. The
        // code and phone are read as they stand, without the checks the confirm handler applies.
        if(OverallData.getUserInfo()!=null&& !TextUtils.isEmpty(OverallData.getUserInfo().getWxId())){
            dataEntity=new BindingMobileReqEntity();
            dataEntity.setCode(binding.logInlayoutViewCode.getText());
            dataEntity.setDeviceUniqueNo(StringUtil.getDeviceId(OverallData.app));
            dataEntity.setLoginWay(3);
            dataEntity.setUserAccount(OverallData.getUserInfo().getWxId());
            dataEntity.setUserMob(binding.logInlayoutViewUser.getText());
            presenter.changeMobile(dataEntity);
        }
    }

    @Override
    public void onViewClick(View view) {
        // Passes argument 1 and the typed phone number to the presenter; the number's length is
        // not checked here.
        if(view.getId()==R.id.tv_1){
            presenter.requestData(1,binding.logInlayoutViewUser.getText());
        }else if(view.getId()==R.id.layout_confirm){//确认
            if(type==1){
                // The phone must be exactly 11 characters: 13800000000 passes, while a
                // 10-character entry shows the prompt and stops.
                if(TextUtils.isEmpty(binding.logInlayoutViewUser.getText())||binding.logInlayoutViewUser.getText().length()!=11){
                    Toast.makeText(app,"请输入已注册手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The email check only requires a non-empty value containing an @ sign, so a@b
                // passes.
                if(TextUtils.isEmpty(binding.logInlayoutViewEmail.getText())||!binding.logInlayoutViewEmail.getText().contains("@")){
                    Toast.makeText(app,"请输入邮箱号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(binding.logInlayoutViewCode.getText())){
                    Toast.makeText(app,"请输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(binding.logInlayoutViewPsw.getText())){
                    Toast.makeText(app,"请输入密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // All four checks passed; the email becomes the account and the phone the number
                // it is bound to.
                dataEntity=new BindingMobileReqEntity();
                dataEntity.setCode(binding.logInlayoutViewCode.getText());
                dataEntity.setDeviceUniqueNo(StringUtil.getDeviceId(OverallData.app));
                dataEntity.setLoginWay(2);
                dataEntity.setUserAccount(binding.logInlayoutViewEmail.getText());
                dataEntity.setUserMob(binding.logInlayoutViewUser.getText());
                dataEntity.setUserPassword(binding.logInlayoutViewPsw.getText());
                presenter.changeMobile(dataEntity);
            }else if(type==2){
                if(TextUtils.isEmpty(binding.logInlayoutViewUser.getText())||binding.logInlayoutViewUser.getText().length()!=11){
                    Toast.makeText(app,"请输入已注册手机号",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(binding.logInlayoutViewCode.getText())){
                    Toast.makeText(app,"请输入验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the phone and code are checked on this form, and no bind request is sent
                // here; the WeChat login is started instead.
                IWXShareUtil.wxLogin(this);
            }
        }else if (view.getId()==R.id.tv_email){
            // Switching tabs restyles both tabs and shows the email and password fields again;
            // text typed into them before they were hidden is still there.
            type=1;
            binding.tvEmail.setBackgroundResource(R.drawable.binding_type_shape1);
            binding.tvEmail.setTextColor(ContextCompat.getColor(BindingMobileActivity.this,R.color.white));
            binding.tvWx.setBackgroundResource(R.drawable.binding_type_shape3);
            binding.tvWx.setTextColor(ContextCompat.getColor(BindingMobileActivity.this,R.color.gray_b4));

            binding.logInlayoutViewEmail.setVisibility(View.VISIBLE);
            binding.logInlayoutViewPsw.setVisibility(View.VISIBLE);
            binding.ivWx.setVisibility(View.GONE);
        }else if(view.getId()==R.id.tv_wx){
            type=2;
            binding.tvEmail.setBackgroundResource(R.drawable.binding_type_shape2);
            binding.tvEmail.setTextColor(ContextCompat.getColor(BindingMobileActivity.this,R.color.gray_b4));
            binding.tvWx.setBackgroundResource(R.drawable.binding_type_shape4);
            binding.tvWx.setTextColor(ContextCompat.getColor(BindingMobileActivity.this,R.color.white));

            // Hides the email and password fields, which the WeChat path never reads, and shows
            // the WeChat icon.
            binding.logInlayoutViewEmail.setVisibility(View.GONE);
            binding.logInlayoutViewPsw.setVisibility(View.GONE);
            binding.ivWx.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_mobile;
    }

}
