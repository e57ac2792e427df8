/*
 * Manages a classroom's live audio and video room through the NetEase NIM SDK. Construction reads
 * the classroom number from the launching intent and joins the room at once. On success the
 * observers are registered, the speaker is enabled and the view gets tag 1 with the chat id. The
 * view then drives the presenter through logicMethod: tag 1 unregisters the observers and leaves
 * the room, and tag 2 mutes or unmutes the microphone. Results reach the view as refreshUI tags:
 * 19 when a user leaves, 20 with an error or closed-room message, and 22 once the room has been
 * left.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SimpleAVChatStateObserver;
import com.telvadex.wisdompen.view.HintDialogView;

public class AddNeteasePresenter extends BasePresenter<Object, ClassroomUserInfoEntity.UserListBean> {

    private HintDialogView closeDialog;
    /**
     * Room id used for joining, leaving and the chat-room calls. It comes from the intent extra
     * classroomNumber.
     */
    private String classroomNumber;
    private UserInfoEntity userInfoEntity;
    /**
     * Construction time in milliseconds. Join failures are shown to the view only while at most
     * 3000 ms have passed since it.
     */
    private long time;
    // 状态观察者
    protected AVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onLeaveChannel() {
            LogUtils.i("网易云状态", "onLeaveChannel");
        }

        @Override
        public void onAudioEffectPreload(int effectId, int error) {
            LogUtils.i("网易云状态", "onAudioEffectPreload--" + effectId + "---" + error);
        }

        @Override
        public void onAudioEffectPlayEvent(int effectId, int error) {
            LogUtils.i("网易云状态", "onAudioEffectPlayEvent--" + effectId + "---" + error);
        }

        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
            LogUtils.i("网易云状态", "onJoinedChannel---" + code + "---" + audioFile + "---" + videoFile + "----" + elapsed);
            if (code != 200) {
                LogUtils.i("网易云状态", "joined channel:" + code);
            }
        }

        @Override
        public void onFirstVideoFrameAvailable(String account) {
            LogUtils.i("网易云状态", "onFirstVideoFrameAvailable--" + account);
        }

        @Override
        public void onUserJoined(String account) {
        }

        // Every departure is forwarded as tag 19 with the leaving account, so the view decides
        // what a departure means.
        @Override
        public void onUserLeave(String account, int event) {
            refreshUI(19, account);
            LogUtils.i("网易云状态", "onUserLeave--" + account + "===" + userInfoEntity.getNeteaseAccId());
        }

        @Override
        public void onDisconnectServer(int code) {
            LogUtils.i("网易云状态", "onDisconnectServer" + code);
            // Only disconnect code 11004 reaches the view, as tag 20 with a closed-classroom
            // message; other codes are just logged.
            if (code == 11004) {
                refreshUI(20, "课堂已关闭");
            }
        }
    };

    public AddNeteasePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
        userInfoEntity = OverallData.getUserInfo();
        time = System.currentTimeMillis();
        // Joining starts inside the constructor, so creating the presenter is enough to enter the
        // room. time must be set before this, because the join callbacks compare against it.
        joinRoom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新开始音频系统
        AVChatManager.getInstance().setSpeaker(false);
        // The speaker is switched off at once and back on 100 ms later, so after resuming it
        // always ends switched on.
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                AVChatManager.getInstance().setSpeaker(true);
            }
        }, 100);
    }

    /**
     * Adds (true) or removes (false) all four listeners together: AV chat state, chat-room online
     * status, kick-out events and login status. It is called with true after a successful join,
     * and with false when leaving and on destroy.
     */
    public void registerObservers(boolean register) {

        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(userStatusObserver, register);

    }

    // 状态观察者
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogUtils.i("网易云状态", "onEvent" + code.getValue() + "---");
            // When the login status will not recover by itself, the chat room for this classroom
            // is exited; other status values are only logged.
            if (code.wontAutoLogin()) {
                NIMClient.getService(ChatRoomService.class).exitChatRoom(classroomNumber);
            }
        }
    };

    // 在线状态观察者
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData chatRoomStatusChangeData) {
            LogUtils.i("网易云状态", "chatRoomStatusChangeData" + chatRoomStatusChangeData.status);
            if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
                LogUtils.i("网易云状态", "连接中");
            } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
                // While logged out, enter error code 13002 is logged apart from a plain logged-out
                // state. Neither case changes any state or the view.
                if (NIMClient.getService(ChatRoomService.class).getEnterErrorCode(classroomNumber) == 13002) {
                    LogUtils.i("网易云状态", "连接异常");
                } else {
                    LogUtils.i("网易云状态", "未登录");
                }
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
                LogUtils.i("网易云状态", "登录中");
            } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
                LogUtils.i("网易云状态", "StatusCode.LOGINED");
            } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
                LogUtils.i("网易云状态", "网络不可用");
            }
        }
    };

    /**
     * Only logs why the user was removed from the chat room; no state or view change follows.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            LogUtils.i("网易云状态", "chatRoomKickOutEvent" + chatRoomKickOutEvent.getReason());
            if (chatRoomKickOutEvent.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                LogUtils.i("网易云状态", "这条不存在");
            } else if (chatRoomKickOutEvent.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                LogUtils.i("网易云状态", "你被老师请出会议");
            } else {
                LogUtils.i("网易云状态", "被踢出聊天室，reason:" + chatRoomKickOutEvent.getReason());
            }
        }
    };

    /**
     * Left empty because this presenter sends no server requests. Its work goes through the SDK
     * and logicMethod.
     */
    @Override
    public void requestData(Object... params) {

    }

    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object data) {

    }

    // 加入房间

    private void joinRoom() {
        // RTC and video are enabled and the parameters set before joinRoom2. An exception while
        // setting parameters is logged, and the join still goes ahead.
        AVChatManager manager = AVChatManager.getInstance();

        // enable rtc engine
        manager.enableRtc();
        // enable video module
        manager.enableVideo();
        try {
            manager.setParameter(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, false);
            manager.setParameter(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
            manager.setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        } catch (Exception e) {
            LogUtils.i("传感器", e.getMessage());
        }

        manager.joinRoom2(classroomNumber, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                LogUtils.i("网易云状态", "加入房间成功");
                // 注册监听
                registerObservers(true);
                // The audience role is disabled and the speaker enabled before the view is told of
                // the join with tag 1 and the chat id as a string.
                AVChatManager.getInstance().enableAudienceRole(false);
                AVChatManager.getInstance().setSpeaker(true);
                refreshUI(1, avChatData.getChatId() + "");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("网易云状态", "join channel failed, code:" + code);
                // Example: a failure 2500 ms after construction sends tag 20, while one after 4000
                // ms is only logged.
                if (System.currentTimeMillis() - time <= 3000) {
                    refreshUI(20, "无法进入该房间");
                }
            }

            @Override
            public void onException(Throwable throwable) {
                // An exception is shown as a failure is, within the same window.
                if (System.currentTimeMillis() - time <= 3000) {
                    refreshUI(20, "无法进入该房间");
                }
            }
        });

    }


    /**
     * 设置音频开关
     *
     * @param turnOn
     */
    private void setMute(boolean turnOn) {
        // Passes turnOn straight to setMicrophoneMute, so true mutes the microphone and false
        // opens it.
        AVChatManager.getInstance().setMicrophoneMute(turnOn);
    }

    /**
     * 离开房间
     */
    private void clearClassroom() {
        // 移除监听
        registerObservers(false);
        // After this, the view learns that the room was left only through tag 22 from leaveRoom.
        leaveRoom();
    }

    /**
     * 离开网易云房间
     */
    private void leaveRoom() {
        // The microphone is muted and RTC disabled before leaveRoom2 is called. Success, failure
        // and exception all send tag 22, so the view gets the leave signal whatever the outcome.
        AVChatManager.getInstance().setMicrophoneMute(true);
        //离开房间就disable rtc即可。
        AVChatManager.getInstance().disableRtc();
        AVChatManager.getInstance().leaveRoom2(classroomNumber, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.i("网易云状态", "离开了网易云");
                refreshUI(22, "离开网易云房间");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("网易云状态", "离开了网易云失败" + code);
                refreshUI(22, "离开网易云房间");
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.i("网易云状态", "离开了网易云" + throwable.getMessage());
                refreshUI(22, "离开网易云房间");
            }
        });

    }

    @Override
    public void logicMethod(int tag, Object... data) {
        // Tags other than 1 and 2 are ignored. Tag 2 needs a boolean in data[0].
        switch (tag) {
            case 1://离开
                clearClassroom();
                break;
            case 2://设置是否静音，true是静音
                setMute((boolean) data[0]);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are unregistered here as well, so they are removed even if the room was never
        // left through tag 1.
        registerObservers(false);
    }
}
