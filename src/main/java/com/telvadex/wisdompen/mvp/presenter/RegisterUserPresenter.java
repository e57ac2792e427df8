/*
 * Handles registration, password reset and verification-code sending through dataModel, each with
 * a BaseEntity reply. succeed tells the replies apart by tag: register and forgetPassword show a
 * message and close the activity, while sendCode only notifies the user. Every HTTP error is shown
 * as a toast.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ForgetPasswordReqEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.view.HintDialogView;

public class RegisterUserPresenter extends BasePresenter<LoginEntity,Object>{
    public RegisterUserPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        dataModel.getData("user/register",requestData[0],BaseEntity.class);
    }
    public void resetPsw(ForgetPasswordReqEntity forgetPasswordReqEntity){
        dataModel.getData("user/forgetPassword",forgetPasswordReqEntity,BaseEntity.class);
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        if(tag.equals("user/sendCode")){
            // Reads the way that sendCode stored on dataEntity: way 1 gets a toast with the server
            // message, and any other way gets a dialog about the email sent.
            if(dataEntity.getCodeSendWay()==1){
                Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            }else{
              new HintDialogView(currentActivity,null,"一封内容为\"登录验证码\"的邮件已发往你设置的登录邮箱，请您及时查收",false);
            }
        }else if(tag.equals("user/register")){
            Toast.makeText(currentActivity, "注册成功", Toast.LENGTH_SHORT).show();
            currentActivity.finish();
        }else if(tag.equals("user/forgetPassword")){
            Toast.makeText(currentActivity, ""+baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            currentActivity.finish();
        }
    }
    @Override
    public void getHttpError(String tag, String errorMessage) {
        Toast.makeText(currentActivity, ""+errorMessage, Toast.LENGTH_SHORT).show();
    }
    public void sendCode(int codeSource,int codeSendWay,String editText){
        // The codeSource argument is stored as the code type, while the code source is fixed at 2.
        // Way 1 puts the text in the mobile field; any other way puts it in the email field.
        dataEntity.setCodeSendWay(codeSendWay);
        dataEntity.setCodeSource(2);
        dataEntity.setCodeType(codeSource);
        if(codeSendWay==1){
            dataEntity.setUserMob(editText);

        }else{
            dataEntity.setUserEmail(editText);
        }
        dataModel.getData("user/sendCode",dataEntity,BaseEntity.class);
    }
}
