/*
 * Joins a classroom by its number: requestData builds a join request from the given number, the
 * voice flag and the stored user, and sends it to classroom/join. succeed then marks whether the
 * current user is the room's host and hands the result to the view through refreshUI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 通过课号加入课堂
 */
public class AddCurriculumPresenter extends BasePresenter<ClassroomUserInfoEntity, Object> {
    /**
     * Read once from OverallData in the constructor, so a later user change is not seen here. Its
     * name and id go into the join request, and its id is matched against the host list.
     */
    private final UserInfoEntity userInfoEntity;

    public AddCurriculumPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        userInfoEntity = OverallData.getUserInfo();
    }


    /**
     * @param params [课号,是否可说话]
     */
    @Override
    public void requestData(Object... params) {
        // params must be a String classroom number followed by an int voice status, or the casts
        // throw. The same number is sent as both the classroom number and the room id.
        CreateClassroomEntity joinEntity = new CreateClassroomEntity();
        joinEntity.setClassroomNumber((String) params[0]);
        joinEntity.setNeteaseRoomId((String) params[0]);
        joinEntity.setUserName(userInfoEntity.getUserName());
        joinEntity.setUserId(userInfoEntity.getUserId());
        joinEntity.setUserVoiceStatus((int) params[1]);
        dataModel.getData("classroom/join", joinEntity, ClassroomUserInfoEntity.class);
    }


    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object data) {
        ClassroomUserInfoEntity classroomUserInfoEntity = (ClassroomUserInfoEntity) data;
        if (classroomUserInfoEntity != null && classroomUserInfoEntity.getUserList() != null) {
            for (int i = 0; i < classroomUserInfoEntity.getUserList().size(); i++) {
                // Host ends true only if some entry has isHost 1 and the current user's id. Each
                // entry that does not match sets false until a match breaks the loop, and an empty
                // list leaves the flag untouched.
                if (classroomUserInfoEntity.getUserList().get(i).getIsHost() == 1 && userInfoEntity.getUserId() == classroomUserInfoEntity.getUserList().get(i).getUserId()) {
                    classroomUserInfoEntity.setHost(true);
                    break;
                } else {
                    classroomUserInfoEntity.setHost(false);
                }
            }
            // Nothing is refreshed when the result or its user list is null.
            refreshUI(classroomUserInfoEntity);
        }
    }


}
