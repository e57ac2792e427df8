/*
 * Submits a password change built by the caller. On success it writes the new password into the
 * stored user info, shows the server message and leaves the screen.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ChangePswReqEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

public class ChangePswPresenter extends BasePresenter<ChangePswReqEntity, Object> {
    public ChangePswPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... params) {
        // params[0] must be a ChangePswReqEntity; it replaces dataEntity so that succeed reads the
        // new password from this same request.
        dataEntity = (ChangePswReqEntity) params[0];
        dataModel.getData("user/modifyPassword", dataEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if (url.equals("user/modifyPassword")) {
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            userInfoEntity.setUserPsw(dataEntity.getUserNewPassword());
            OverallData.setUserInfo(userInfoEntity);
            // String concatenation turns a null message into the text "null".
            Toast.makeText(currentActivity, "" + baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
            currentActivity.onBackPressed();
        }
    }
}
