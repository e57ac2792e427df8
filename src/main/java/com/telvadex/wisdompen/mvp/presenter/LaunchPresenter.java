/*
 * At startup, asks the server to verify the login status. On success it checks the stored user
 * info: when there is a token, it marks login 1 if both the user name and head image URL are
 * present, otherwise 2, and passes the entity to refreshUI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 启动页
 */
public class LaunchPresenter extends BasePresenter<LoginEntity, Object> {
    public LaunchPresenter(BaseActivity activity) {
        super(activity);
        requestData();
    }


    @Override
    public void requestData(Object... parms) {
        dataModel.getData("user/verifyLoginStatus", BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        // Without stored info or a token nothing is passed on, and the response itself is never
        // read.
        if (OverallData.getUserInfo() != null && OverallData.getUserInfo().getToken() != null) {
            if (!TextUtils.isEmpty(OverallData.getUserInfo().getUserName()) && !TextUtils.isEmpty(OverallData.getUserInfo().getUserHeadImageUrl())) {//登录验证通过
                dataEntity.setLogin(1);
            } else {//登陆验证不通过验证码登陆
                dataEntity.setLogin(2);
            }
            refreshUI(dataEntity);
        }
    }
}
