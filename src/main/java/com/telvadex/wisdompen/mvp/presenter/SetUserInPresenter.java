/*
 * Saves the edited profile. requestData writes four arguments (head image path, name, school and
 * class) onto the user from OverallData and sends them, with the image file, to user/modifyInfo.
 * succeed stores the returned image URL on that user, saves the user back and passes it to
 * refreshUI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.File;

public class SetUserInPresenter extends BasePresenter<UserInfoEntity,Object>{

    public SetUserInPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        dataEntity=OverallData.getUserInfo();
        if(dataEntity!=null){
            dataEntity.setUserHeadImageUrl((String) requestData[0]);
            dataEntity.setUserName((String) requestData[1]);
            // A null school or class is sent as an empty string; the name and image path are used
            // as given.
            dataEntity.setUserSchoolName(requestData[2]==null?"":(String) requestData[2]);
            dataEntity.setUserClassName(requestData[3]==null?"":(String) requestData[3]);
            dataModel.getData("user/modifyInfo",dataEntity,new File(dataEntity.getUserHeadImageUrl()),String.class);
        }
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        Toast.makeText(currentActivity, ""+baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
        dataEntity.setUserHeadImageUrl((String)succeedData);
        OverallData.setUserInfo(dataEntity);
        refreshUI(dataEntity);
    }
}
