/*
 * Creates a classroom in two steps. Construction marks the shared entity with the current user as
 * host and asks the server for a classroom number, which is passed to refreshUI when it arrives.
 * requestData then fills in the remaining settings, with the current time as the start time, and
 * submits the creation, which ends in refreshUI(null).
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.StringUtil;

/**
 * 创建课堂
 */

public class CreateCurriculumPresenter extends BasePresenter<CreateClassroomEntity, Object> {
    public CreateCurriculumPresenter(BaseActivity activity) {
        super(activity);

        initClassroomId();
    }

    private void initClassroomId() {
        dataEntity.setClassroomHostUserId(OverallData.getUserInfo().getUserId());
        //请求课程号
        dataModel.getData("classroom/generateNumber", String.class);
    }


    @Override
    public void requestData(Object... obj) {
        // obj must hold, in order, the number and topic as Strings, then minutes, member limit,
        // voice status and data exchange flag as Integers; a wrong type throws ClassCastException.
        dataEntity.setClassroomNumber((String) obj[0]);
        dataEntity.setClassroomTopic((String) obj[1]);
        dataEntity.setClassroomMinutes((int) obj[2]);
        dataEntity.setClassroomMemberLimitCount((int) obj[3]);
        dataEntity.setUserVoiceStatus((int) obj[4]);
        dataEntity.setClassroomEnableDataExchangeFlag((int) obj[5]);
        dataEntity.setUserName(OverallData.getUserInfo().getUserName());
        dataEntity.setClassroomStartTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));

        dataModel.getData("classroom/create", dataEntity, CreateClassroomEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if (url.equals("classroom/generateNumber")) {
            // The generated number is kept on dataEntity, and requestData later overwrites it with
            // obj[0].
            dataEntity.setClassroomNumber((String) object);
            refreshUI(dataEntity);
        } else if (url.equals("classroom/create")) {
            refreshUI(null);
        }
    }

    //网络连接异常
    @Override
    public void getHttpError(String url, String error) {
        super.getHttpError(url, error);
    }
}
