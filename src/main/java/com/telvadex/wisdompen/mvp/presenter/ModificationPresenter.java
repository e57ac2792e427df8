/*
 * Sends a new member limit for the classroom named in the launching Intent and passes the server's
 * string reply to the UI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

public class ModificationPresenter extends BasePresenter<String, Object> {
    public ModificationPresenter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void requestData(Object... data) {
        CreateClassroomEntity entity = new CreateClassroomEntity();
        entity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
        // The caller must pass an Integer as data[0]; any other type fails the cast.
        entity.setClassroomMemberLimitCount((Integer) data[0]);
        dataModel.getData("classroom/modifyMemberLimitCount", entity, String.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object data) {
        if (url.equals("classroom/modifyMemberLimitCount")) {
            // The reply is passed to refreshUI as a string via toString().
            refreshUI(data.toString());
        }
    }

}
