/*
 * Drives a contact-change screen. The constructor sends a verification code right away: to the
 * account's email when it contains "@", otherwise to its mobile. Then either requestData submits a
 * new mobile or modifyEmail submits a new email, each with the entered code and the value from the
 * "phone" intent extra. All requests fill the same dataEntity, so fields set by sendCode are still
 * on it at the later modify call. After a successful modify, the stored user info is updated from
 * dataEntity and the entity is passed to refreshUI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

public class ChangeCodePresenter extends BasePresenter<LoginEntity, Object> {

    /**
     * The value read from the "phone" extra, used as the new mobile in requestData and also as the
     * new email in modifyEmail.
     */
    private String phone;
    /**
     * A snapshot of the stored user info taken at construction; it supplies the user id and the
     * current email or mobile.
     */
    private UserInfoEntity userInfoEntity;

    public ChangeCodePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        phone = currentActivity.getIntent().getStringExtra("phone");

        userInfoEntity = OverallData.getUserInfo();

        //判断发送验证码类型
        int codeType = 1;
        // An account with an email containing "@" gets an email code (type 2); otherwise its
        // mobile gets a phone code (type 1).
        if (userInfoEntity.getUserEmail() != null && userInfoEntity.getUserEmail().contains("@"))
            codeType = 2;
        sendCode(codeType, codeType == 2 ? userInfoEntity.getUserEmail() : userInfoEntity.getUserMob());
    }

    /**
     * A type of 1 sets the account as the mobile and any other value sets it as the email; code
     * source and code type are always sent as 2.
     */
    public void sendCode(int type, String account) {//1手机 2邮箱
        dataEntity.setCodeSendWay(type);
        dataEntity.setCodeSource(2);
        dataEntity.setCodeType(2);
        if (type == 1)
            dataEntity.setUserMob(account);
        else
            dataEntity.setUserEmail(account);
        dataModel.getData("user/sendCode", dataEntity, BaseEntity.class);
    }

    @Override
    public void requestData(Object... obj) {
        // obj[0] must be the code string the user entered; any other type throws
        // ClassCastException.
        dataEntity.setSmsCode((String) obj[0]);
        dataEntity.setUserNewMob(phone);
        dataEntity.setUserId(userInfoEntity.getUserId());

        dataModel.getData("user/modifyMob", dataEntity, BaseEntity.class);
    }

    public void modifyEmail(String code) {
        dataEntity.setCode(code);
        dataEntity.setUserEmail(userInfoEntity.getUserEmail());
        dataEntity.setUserId(userInfoEntity.getUserId());
        dataEntity.setUserNewEmail(phone);
        dataModel.getData("user/modifyEmail", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if (url.equals("user/sendCode")) {
            Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
        } else if (url.equals("user/modifyMob") || url.equals("user/modifyEmail")) {
            Toast.makeText(currentActivity, baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            // The change is written to freshly read stored user info, not to the snapshot field,
            // and then saved back so later readers see the new email or mobile.
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            if (url.equals("user/modifyEmail"))
                userInfoEntity.setUserEmail(dataEntity.getUserNewEmail());
            else
                userInfoEntity.setUserMob(dataEntity.getUserNewMob());
            OverallData.setUserInfo(userInfoEntity);
            refreshUI(dataEntity);
        }
    }
}
