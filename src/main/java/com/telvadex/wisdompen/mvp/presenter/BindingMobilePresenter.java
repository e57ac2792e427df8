/*
 * Binds a new login account (mobile, email or WeChat id) to the current user. requestData sends a
 * verification code. changeMobile stores the request as dataEntity, writes the mobile to the local
 * user and sends user/modifyLoginWay. succeed handles each api, and a successful rebind saves the
 * returned user, sets result 102 and closes the activity.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.BindingMobileReqEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

public class BindingMobilePresenter extends BasePresenter<BindingMobileReqEntity, Object> {


    public BindingMobilePresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        LoginEntity sendCodeEntity = new LoginEntity();
        sendCodeEntity.setCodeSendWay((int) params[0]);//第一个参数是验证码发送的途径，2手机(短信),3邮箱
        sendCodeEntity.setCodeSource(2);//验证码发送来源(0:未知1:WEB 2:ANDROID 3:IOS)
        // Code type 4 is fixed. The account goes into the mobile field even when the send way is
        // email.
        sendCodeEntity.setCodeType(4);
        sendCodeEntity.setUserMob((String) params[1]);//第2个参数是手机的时候，可传邮箱
        dataModel.getData("user/sendCode", sendCodeEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String api, BaseEntity baseEntity, Object data) {
        if("user/sendCode".equals(api)){
            Toast.makeText(currentActivity,"验证码已发送，请注意查收",Toast.LENGTH_SHORT).show();
        }else if("user/modifyLoginWay".equals(api)){
            // Relies on changeMobile having set dataEntity. Login way 2 copies the account to the
            // email, 3 copies it to the WeChat id, and any other way leaves the returned user
            // unchanged.
            UserInfoEntity userInfoEntity= (UserInfoEntity) data;
            if (dataEntity.getLoginWay() == 2) {
                userInfoEntity.setUserEmail(dataEntity.getUserAccount());
            } else if (dataEntity.getLoginWay() == 3) {
                userInfoEntity.setWxId(dataEntity.getUserAccount());
            }
            //更新到本地
            OverallData.setUserInfo(userInfoEntity);
            currentActivity.setResult(102);
            currentActivity.finish();
        }
    }

    public void changeMobile(BindingMobileReqEntity bindingMobileReqEntity) {
        dataEntity = bindingMobileReqEntity;
        UserInfoEntity userInfoEntity=OverallData.getUserInfo();
        if(userInfoEntity==null){
            userInfoEntity=new UserInfoEntity();
        }
        // The mobile is saved locally before the request is sent, so the local record holds it
        // even if the server call fails. A missing local user is replaced by a new empty one.
        userInfoEntity.setUserMob(dataEntity.getUserMob());
        OverallData.setUserInfo(userInfoEntity);
        dataModel.getData("user/modifyLoginWay",bindingMobileReqEntity, UserInfoEntity.class);
    }

    @Override
    public void getHttpError(String api, String error) {
        super.getHttpError(api, error);
        // Adds a toast on top of the view's own error handling; a null error shows as the text
        // null.
        Toast.makeText(currentActivity,""+error,Toast.LENGTH_SHORT).show();
    }
}
