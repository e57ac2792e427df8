/*
 * Reserves a classroom in two steps. First, requestData stamps the current user as host on
 * dataEntity and asks the server for a classroom number, which succeed stores and hands to
 * refreshUI. Then reserveClassroom posts the caller's entity to classroom/create. On success, an
 * AVChat room named after dataEntity's number is created, and a created room is reported as
 * refreshUI(1, dataEntity).
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;

public class ReserveClassroomPresenter extends BasePresenter<CreateClassroomEntity,Object>{

    public ReserveClassroomPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        dataEntity.setClassroomHostUserId(OverallData.getUserInfo().getUserId());
        dataModel.getData("classroom/generateNumber",String.class);
    }

    public void reserveClassroom(CreateClassroomEntity createClassroomEntity){
        dataModel.getData("classroom/create",createClassroomEntity,BaseEntity.class);
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        if(tag.equals("classroom/generateNumber")){
            dataEntity.setClassroomNumber((String)succeedData);
            refreshUI(dataEntity);
        }else if(tag.equals("classroom/create")){
            // Uses the number kept on dataEntity from generateNumber, not a field of the entity
            // posted to classroom/create.
            createClassroom(dataEntity.getClassroomNumber());
        }
    }

    private void createClassroom(String classroomNumber){
        AVChatManager.getInstance().createRoom(classroomNumber,"", new AVChatCallback<AVChatChannelInfo>() {
                        @Override
                        public void onSuccess(AVChatChannelInfo data) {
                            LogUtils.i("网易云状态","创建网易云房间成功");
                            refreshUI(1,dataEntity);
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtils.i("网易云状态","重复创建"+code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Toast.makeText(currentActivity, "创建云课堂失败", Toast.LENGTH_SHORT).show();
                            currentActivity.finish();
                            LogUtils.i("网易云状态",""+exception.getMessage());
                        }
                    });
    }
}
