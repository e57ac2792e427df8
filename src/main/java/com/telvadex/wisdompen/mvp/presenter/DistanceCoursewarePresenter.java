/*
 * Requests the current user's cloud file listing as soon as the presenter is built and passes the
 * returned file list to getAdapterData.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.FilesEntity;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 网盘目录
 */

public class DistanceCoursewarePresenter extends BasePresenter<Object, DistanceCoursewareEntity> {
    public DistanceCoursewarePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        requestData();
    }

    @Override
    public void requestData(Object... parm) {
        LoginEntity loginEntity = new LoginEntity();
        // Only the user id is set on the request body.
        loginEntity.setUserId(OverallData.getUserInfo().getUserId());
        dataModel.getData("cloud/list", loginEntity, FilesEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if (url.equals("cloud/list")) {
            FilesEntity filesEntity = (FilesEntity) object;
            // A response with no file list leaves the adapter data untouched, so the earlier
            // contents stay.
            if (filesEntity.getResData() != null) {
                getAdapterData(filesEntity.getResData());
            }
        }
    }
}
