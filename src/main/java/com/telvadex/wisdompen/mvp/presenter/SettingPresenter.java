/*
 * Updates the user's name, school and class, and optionally the head image. requestData fills
 * dataEntity and sends it to user/modifyInfo, attaching the image file only when a path is given.
 * succeed copies the edited fields onto the stored user and saves it.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.File;

public class SettingPresenter extends BasePresenter<UserInfoEntity,Object>{

    /**
     * Image path of the current request, kept for succeed; an empty value means no image was sent.
     */
    private String path;

    public SettingPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        path=(String) requestData[0];
        dataEntity.setUserId(OverallData.getUserInfo().getUserId());
        dataEntity.setUserName((String) requestData[1]);
        dataEntity.setUserSchoolName((String) requestData[2]);
        dataEntity.setUserClassName((String) requestData[3]);
        if(TextUtils.isEmpty(path)){
            dataModel.getData("user/modifyInfo",dataEntity,String.class);
        }else{
            dataModel.getData("user/modifyInfo",dataEntity,new File(path),String.class);
        }
    }

    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        // The stored user as it is now, so edits made meanwhile (email, pen) are kept.
        UserInfoEntity userInfoEntity= OverallData.getUserInfo();
        if(!TextUtils.isEmpty(path)){
            userInfoEntity.setUserHeadImageUrl(path);
        }
        userInfoEntity.setUserName(dataEntity.getUserName());
        userInfoEntity.setUserSchoolName(dataEntity.getUserSchoolName());
        userInfoEntity.setUserClassName(dataEntity.getUserClassName());
        String imgUrl=(String)succeedData;
        // A non-empty URL from the server overrides the local path set above. When the reply
        // carries no URL, the local path stays as the head image; with no path either, the old
        // image is kept.
        if(!TextUtils.isEmpty(imgUrl)){
            userInfoEntity.setUserHeadImageUrl(imgUrl);
        }
        OverallData.setUserInfo(userInfoEntity);
        Toast.makeText(currentActivity, ""+baseEntity.getResMessage(), Toast.LENGTH_SHORT).show();
    }
}
