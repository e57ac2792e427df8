/*
 * Backs the classroom management screen. It reads the classroom number and the serialized member
 * info from the launching Intent and shows the member list. Kick, mute and display commands go out
 * as JSON over MQTT, on topics prefixed by the classroom number. requestData sends a remove-member
 * request, and its reply shows a toast and refreshes the UI.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 课堂管理界面
 */
public class ManagePresenter extends BasePresenter<Object, ClassroomUserInfoEntity.UserListBean> {
    private final MQTTManager mqttManager;
    public UserInfoEntity userInfoEntity;
    private String classroomNumber;
    public ClassroomUserInfoEntity classroomUserInfoEntity;

    public ManagePresenter(BaseActivity activity) {
        super(activity);
        mqttManager = MQTTManager.getInstance();
        userInfoEntity = OverallData.getUserInfo();
        classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
        // getExtras() must be non-null here; if the entity extra is absent the list is simply not
        // filled.
        classroomUserInfoEntity = (ClassroomUserInfoEntity) activity.getIntent().getExtras().getSerializable("classroomUserInfoEntity");
        if (classroomUserInfoEntity != null) {
            getAdapterData(classroomUserInfoEntity.getUserList());
        }
    }

    /**
     * 移出成员口令
     */
    public void pushKit(ClassroomUserInfoEntity.UserListBean user) {
        // A kick carries only the target userId.
        Map<String, Object> pushMap = new HashMap();
        pushMap.put("userId", user.getUserId());
        mqttManager.publish(classroomNumber + "/kitState", gson.toJson(pushMap));
    }

    /**
     * 禁言口令
     */
    public void pushMuteAll(int type) {
        Map<String, Object> pushMap = new HashMap<>();
        // A userId of -1 addresses every member; operator 2 marks the host as the sender.
        pushMap.put("userId", -1);
        pushMap.put("voiceStatus", type);
        //音频操作方:1自己操作,2:主持人操作
        pushMap.put("operator", 2);
        mqttManager.publish(classroomNumber + "/neteasevoice", gson.toJson(pushMap));
    }

    /**
     * 禁言口令
     */
    public void pushMute(ClassroomUserInfoEntity.UserListBean user) {
        Map<String, Object> pushMap = new HashMap<>();
        pushMap.put("userId", user.getUserId());
        pushMap.put("voiceStatus", user.getUserVoiceStatus());
        pushMap.put("operator", 2);
        mqttManager.publish(classroomNumber + "/neteasevoice", gson.toJson(pushMap));
    }

    /**
     * 禁言口令
     */
    public void pushMyMute(ClassroomUserInfoEntity.UserListBean user) {
        //设置静音
        AVChatManager.getInstance().setMicrophoneMute(user.getUserVoiceStatus() != 1);

        // Same payload as pushMute but with operator 1 (self); the local microphone was muted
        // above whenever the status is not 1.
        Map<String, Object> pushMap = new HashMap();
        pushMap.put("userId", user.getUserId());
        pushMap.put("voiceStatus", user.getUserVoiceStatus());
        pushMap.put("operator", 1);
        mqttManager.publish(classroomNumber + "/neteasevoice", gson.toJson(pushMap));
    }

    /**
     * 展台口令
     */
    public void pushAllWrit(int status) {
        Map<String, Object> pushMap = new HashMap<>();
        // Only the status value is sent on the dataexchange topic.
        pushMap.put("status", status);

        mqttManager.publish(classroomNumber + "/dataexchange", gson.toJson(pushMap));
    }

    @Override
    public void requestData(Object... data) {
        // data[0] must be the request body; calling with no arguments throws an index exception.
        dataModel.getData("classroom/deleteUser", data[0], BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object data) {
        // The URL is not checked because this presenter sends only the deleteUser request.
        Toast.makeText(currentActivity, "移出成功", Toast.LENGTH_SHORT).show();
        refreshUI(null);
    }
}
