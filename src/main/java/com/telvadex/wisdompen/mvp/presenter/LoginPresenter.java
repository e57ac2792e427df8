/*
 * Builds a login request from device details and caller-supplied credentials and sends it to
 * "user/login". On success it copies request fields into the returned user record, stores that
 * record in OverallData and hands the request entity back to the view with a login flag. The same
 * success callback also reports a "user/sendCode" result, choosing a toast or a dialog from the
 * send way held in the shared request entity.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.view.HintDialogView;

public class LoginPresenter extends BasePresenter<LoginEntity, Object> {

    public LoginPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... args) {
        dataEntity.setAppVersion(StringUtil.getVersionName(currentActivity));
        dataEntity.setDeviceModel(StringUtil.getModel());
        dataEntity.setDeviceUniqueNo(StringUtil.getDeviceId(OverallData.app));
        dataEntity.setUserAccount((String) args[0]);
        dataEntity.setUserPassword((String) args[1]);
        dataEntity.setUserLoginSource(2);//登录来源
        dataEntity.setUserNewPassword((String) args[2]);
        dataEntity.setUserLoginWay((Integer) args[3]);
        dataModel.getData("user/login", dataEntity, UserInfoEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object data) {
        if (url.equals("user/sendCode")) {//发送登录验证码
            if (this.dataEntity.getCodeSendWay() == 1) {//手机验证码
                Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            } else {//邮箱验证码
                new HintDialogView(currentActivity, null, "一封内容为\"登录验证码\"的邮件已发往你设置的登录邮箱，请您及时查收", false);
            }
        } else if (url.equals("user/login")) {//登录
            UserInfoEntity userInfoEntity = (UserInfoEntity) data;
            // The typed account goes into the field for the login way: 1 sets the mobile field, 2
            // the email and 3 the wx id. Any other way leaves all three unset.
            if (this.dataEntity.getUserLoginWay() == 1) {
                userInfoEntity.setUserMob(this.dataEntity.getUserAccount());
            } else if (this.dataEntity.getUserLoginWay() == 2) {
                userInfoEntity.setUserEmail(this.dataEntity.getUserAccount());
            } else if (this.dataEntity.getUserLoginWay() == 3) {
                userInfoEntity.setWxId(this.dataEntity.getUserAccount());
            }
            userInfoEntity.setVerificationCode("");
            userInfoEntity.setUserPsw(this.dataEntity.getUserPassword());
            OverallData.setUserInfo(userInfoEntity);
            // Flag 1 is used only when both user name and head image URL came back non-empty; if
            // either is null or empty the flag is 2.
            if (!TextUtils.isEmpty(userInfoEntity.getUserName()) && !TextUtils.isEmpty(userInfoEntity.getUserHeadImageUrl())) {
                this.dataEntity.setLogin(1);
            } else {
                this.dataEntity.setLogin(2);
            }
            refreshUI(this.dataEntity);
        }
    }

}
