/*
 * Runs one classroom video session on the NIM AVChat SDK for its hosting activity: it creates or
 * joins a room named by the classroom number, shares the screen, records the lesson and leaves.
 * The activity drives it through logicMethod codes and gets results back as refreshUI codes.
 * Sharing and recording use one screen-capture permission Intent and the isShare and isRecord
 * flags, so whichever starts second skips the permission request and builds its capturer from the
 * stored Intent. When a recording finishes, the state observer reads the file's length and either
 * stores it as a Realm video row or deletes it. Observers are registered in the constructor and
 * removed in onDestroy, and also on leaving when no recording is running.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatScreenCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.DataBaseRealmInterface;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SimpleAVChatStateObserver;
import com.telvadex.wisdompen.view.HintDialogView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * requestData and succeed are empty, so all work arrives through logicMethod, onResume, onDestroy
 * and the SDK observers.
 */
public class NeteasePresenter extends BasePresenter<Object, ClassroomUserInfoEntity.UserListBean> {
    /**
     * Read once in the constructor; its NIM account id names the recording that saveVideo starts
     * and closeRecordClassRoom stops.
     */
    public UserInfoEntity userInfoEntity;
    //分享
    public boolean isShare;
    //录课
    public boolean isRecord;
    /**
     * Holds the last finished recording, prepared only to read its length; it is released before a
     * new one is made, on leave and on destroy.
     */
    private MediaPlayer player;
    /**
     * Screen-capture permission result; openScreenView and saveVideo both build their capturer
     * from it, so onActivityResult must have stored it before either runs.
     */
    private Intent data;
    /**
     * Tags the projection permission request; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int CAPTURE_PERMISSION_REQUEST_CODE = 11;
    /**
     * Set by logicMethod 1 or 2 before the room is created or joined; leaveRoom2 and the chat room
     * error lookup use the same value.
     */
    private String classroomNumber;
    /**
     * Channel id from joinRoom2, handed to the UI as a string with code 1.
     */
    private long chatId;
    /**
     * Set by logicMethod 4 and 5 just before sharing or recording toggles; both capture paths
     * render the local preview into it.
     */
    private AVChatTextureViewRenderer avChatTextureViewRenderer;

    /**
     * Observers are registered here, before any room exists, so the matching
     * registerObservers(false) in onDestroy must run to remove them.
     */
    public NeteasePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        userInfoEntity = OverallData.getUserInfo();
        registerObservers(true);
    }

    @Override
    public void requestData(Object... info) {
    }

    @Override
    public void succeed(String method, BaseEntity entity, Object data) {
    }

    //创建房间
    private void createRoom() {
        // On success this chains straight into joinRoom, so logicMethod 1 means create then join;
        // failure or exception shows a toast and finishes the activity.
        AVChatManager.getInstance().createRoom(classroomNumber, "", new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo success) {
                LogUtils.i("网易云状态", "创建网易云房间成功");
                joinRoom();
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("网易云状态", "重复创建" + code);
                Toast.makeText(currentActivity, "创建云课堂失败", Toast.LENGTH_SHORT).show();
                currentActivity.finish();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(currentActivity, "创建云课堂失败", Toast.LENGTH_SHORT).show();
                currentActivity.finish();
                LogUtils.i("网易云状态", "" + exception.getMessage());
            }
        });
    }

    /**
     * Turns the speaker off, then on again 100 ms later on the shared OverallData.hd handler, so
     * the end state is speaker on; reversing the two calls would leave it off.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置不走扬声器
        AVChatManager.getInstance().setSpeaker(false);
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置走扬声器
                AVChatManager.getInstance().setSpeaker(true);
            }
        }, 100);
    }

    /**
     * One flag adds or removes all four observers together; leaving without a recording and then
     * destroying calls it with false twice.
     */
    public void registerObservers(boolean register) {
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    //加入房间
    private void joinRoom() {
        // RTC and video are enabled before any parameter is set or the room joined.
        AVChatManager chatManager = AVChatManager.getInstance();
        chatManager.enableRtc();
        chatManager.enableVideo();
        // One try covers all parameters: the first exception skips the ones after it and is only
        // logged, and joinRoom2 still runs.
        try {
            //设置关闭近距离传感器
            chatManager.setParameter(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, false);
            chatManager.setParameter(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
            //设置720p
            chatManager.setParameter(AVChatParameters.KEY_VIDEO_QUALITY, 5);
            chatManager.setParameter(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, true);
            //开启视频帧过滤，在回调中旋转画面
            AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        } catch (Exception ex) {
            LogUtils.i("传感器", ex.getMessage());
        }
        // Success stores the chat id and reports it with code 1; failure or exception shows a
        // toast and finishes the activity.
        AVChatManager.getInstance().joinRoom2(classroomNumber, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                chatId = data.getChatId();
                refreshUI(1, chatId + "");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("加入房间", "" + code);
                Toast.makeText(currentActivity, "加入课堂失败，请重新加入", Toast.LENGTH_SHORT).show();
                currentActivity.finish();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.i("加入房间", "" + exception.getMessage());
                Toast.makeText(currentActivity, "加入课堂报错，请重新加入", Toast.LENGTH_SHORT).show();
                currentActivity.finish();
            }
        });
    }

    //分享屏幕
    private void clickShareScreen() {
        // The flag flips before openShareScreen or closeShareScreen runs, so both see the new
        // value.
        isShare = !isShare;
        if (isShare) {
            openShareScreen();
        } else {
            closeShareScreen();
        }
    }

    //录制课堂
    private void clickRecordClassRoom() {
        // Stopping a recording asks for confirmation; isRecord turns false only when it is given.
        if (!isRecord) {
            isRecord = true;
            openRecordClassRoom();
        } else {
            new HintDialogView(currentActivity, new DialogConfirmInterface() {
                @Override
                public void confirm(String info) {
                    isRecord = false;
                    closeRecordClassRoom();
                }
            }, "是否停止录课", true);
        }
    }

    /**
     * Below Lollipop only a toast appears. Otherwise local video is unmuted; if a recording
     * already holds the permission Intent the share view starts at once, else permission is
     * requested and the share starts in onActivityResult.
     */
    public void openShareScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(currentActivity, "手机版本过低，不支持屏幕共享", Toast.LENGTH_SHORT).show();
        } else {
            AVChatManager.getInstance().muteLocalVideo(false);
            if (isRecord) {
                openScreenView();
            } else {
                tryStartScreenCapturer();
            }
        }
    }

    /**
     * While recording, local video stays unmuted because the recording still uses it, and the UI
     * gets no code 7.
     */
    public void closeShareScreen() {
        if (!isRecord) {
            AVChatManager.getInstance().muteLocalVideo(true);
            refreshUI(7, "");
        }
    }

    /**
     * Mirrors openShareScreen: when sharing already holds the permission Intent, recording starts
     * at once; otherwise it waits for onActivityResult.
     */
    public void openRecordClassRoom() {
        AVChatManager.getInstance().muteLocalVideo(false);
        if (isShare) {
            saveVideo();
        } else {
            tryStartScreenCapturer();
        }
    }

    public void closeRecordClassRoom() {
        // While sharing, the preview on the shared capturer must stay on, so only the recording
        // stops.
        if (!isShare) {
            AVChatManager.getInstance().stopVideoPreview();
        }
        // Uses the same account id as startAVRecording; the finished file arrives later in
        // onAVRecordingCompletion.
        AVChatManager.getInstance().stopAVRecording(userInfoEntity.getNeteaseAccId());
        refreshUI(10, "");
    }

    private void tryStartScreenCapturer() {
        MediaProjectionManager manager = (MediaProjectionManager) OverallData.app.getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        // The result returns to the activity, which has to forward it through logicMethod code 8,
        // the only path into onActivityResult.
        Intent intent = manager.createScreenCaptureIntent();
        currentActivity.startActivityForResult(intent, CAPTURE_PERMISSION_REQUEST_CODE);
    }

    //屏幕共享回调
    private void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE_PERMISSION_REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            if (isRecord) {
                isRecord = false;
            }
            if (isShare) {
                isShare = false;
            }
            AVChatManager.getInstance().muteLocalVideo(true);
            refreshUI(8, "");
            Toast.makeText(currentActivity, "你拒绝了分享的权限", Toast.LENGTH_SHORT).show();
        } else {
            // 保存 data 变量
            this.data = data;
            if (isShare) {
                openScreenView();
            }
            if (isRecord) {
                saveVideo();
            }
        }
    }

    //分享屏幕
    public void openScreenView() {
        // Each call builds a new capturer from the stored Intent, installs it with the renderer,
        // sets the quality strategy and starts the preview; code 6 then tells the UI sharing is
        // live.
        AVChatScreenCapturer capturer = AVChatVideoCapturerFactory.createScreenVideoCapturer(data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
            }
        });
        AVChatManager.getInstance().setupVideoCapturer(capturer);
        AVChatManager.getInstance().setupLocalVideoRender(avChatTextureViewRenderer, false, 0);
        AVChatManager.getInstance().setVideoQualityStrategy(3);
        AVChatManager.getInstance().startVideoPreview();

        refreshUI(6, "");
    }

    //录制课堂
    private void saveVideo() {
        // Same capturer and preview setup as openScreenView, followed by starting the recording
        // under the user's account.
        AVChatScreenCapturer capturer = AVChatVideoCapturerFactory.createScreenVideoCapturer(data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
            }
        });
        AVChatManager.getInstance().setupVideoCapturer(capturer);
        AVChatManager.getInstance().setupLocalVideoRender(avChatTextureViewRenderer, false, 0);
        AVChatManager.getInstance().setVideoQualityStrategy(3);
        AVChatManager.getInstance().startVideoPreview();

        //开启录课
        AVChatManager.getInstance().startAVRecording(userInfoEntity.getNeteaseAccId());

        // Code 3 tells the UI the recording has started.
        refreshUI(3, "开启录课");
    }

    /**
     * Order: release the player, mute local video, stop the recording or drop the observers, mute
     * the microphone, disable video and RTC, then leave the channel.
     */
    void leaveRoom() {
        if (player != null) {
            player.release();
        }
        AVChatManager.getInstance().muteLocalVideo(true);
        // A running recording is stopped, and the observers then stay until onDestroy, so its
        // completion still saves the video. Otherwise they are removed here and again in
        // onDestroy, so both leaving and destroying stop the callbacks.
        if (isRecord) {
            isRecord = false;
            closeRecordClassRoom();
        } else {
            registerObservers(false);
        }
        AVChatManager.getInstance().setMicrophoneMute(true);
        AVChatManager.getInstance().disableVideo();
        AVChatManager.getInstance().disableRtc();
        // Success, failure and exception all report code 31, so the UI moves on even when leaving
        // fails on the SDK side.
        AVChatManager.getInstance().leaveRoom2(classroomNumber, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                refreshUI(31, "离开房间");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.i("网易云状态", "离开网易云" + code);
                refreshUI(31, "离开房间");
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.i("网易云状态", "离开网易云" + throwable.getMessage());
                refreshUI(31, "离开房间");
            }
        });
    }

    /**
     * Dispatches on what and casts args[0] to the type each code expects; a wrong type throws
     * ClassCastException. Code 6 forces isShare false before closing, while code 4 toggles it.
     * Code 8 expects (Integer requestCode, Integer resultCode, Intent data).
     */
    @Override
    public void logicMethod(int what, Object... args) {
        if (what == 1) {
            //创建房间
            classroomNumber = (String) args[0];
            createRoom();
        } else if (what == 2) {
            //加入房间
            classroomNumber = (String) args[0];
            joinRoom();
        } else if (what == 3) {
            // args[0] is unboxed from Boolean, so a null argument throws NullPointerException.
            AVChatManager.getInstance().setMicrophoneMute((Boolean) args[0]);
        } else if (what == 4) {
            //分享屏幕
            avChatTextureViewRenderer = (AVChatTextureViewRenderer) args[0];
            clickShareScreen();
        } else if (what == 5) {
            //录课
            avChatTextureViewRenderer = (AVChatTextureViewRenderer) args[0];
            clickRecordClassRoom();
        } else if (what == 6) {
            isShare = false;
            closeShareScreen();
        } else if (what == 7) {
            leaveRoom();
        } else if (what == 8) {
            //屏幕共享回调
            onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
        }
    }

    @Override
    public void onDestroy() {
        // Runs even when leaveRoom already unregistered, covering the case where a recording kept
        // the observers alive.
        registerObservers(false);
        // The player of a recording stopped on leaving is made after leaveRoom, so it is released
        // here.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Most overrides only log; onUserLeave forwards the account as code 11, onVideoFrameFilter
     * rotates frames and onAVRecordingCompletion keeps or deletes the file.
     */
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
            // Logs the classroom number from the activity's intent extra, not the field; any code
            // other than 200 adds a second log line.
            LogUtils.i("网易云状态", "onJoinedChannel---" + currentActivity.getIntent().getStringExtra("classroomNumber"));
            if (code != 200) {
                LogUtils.i("网易云状态", "joined channel:" + code);
            }
        }

        @Override
        public void onUserJoined(String account) {
            LogUtils.i("网易云状态", "onUserJoined---" + account);
        }

        @Override
        public void onFirstVideoFrameAvailable(String account) {
            LogUtils.i("网易云状态", "onFirstVideoFrameAvailable--" + currentActivity.getIntent().getStringExtra("classroomNumber"));
        }

        @Override
        public void onUserLeave(String account, int event) {
            LogUtils.i("网易云状态", "onUserLeave---" + account);
            refreshUI(11, account);
        }

        @Override
        public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            // Adds 90 to each frame's rotation without reducing it modulo 360, so 0 becomes 90 and
            // 270 becomes 360.
            frame.rotation += 90;
            return true;
        }

        @Override
        public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
            LogUtils.i("网易云状态", "onReportSpeaker---" + mixedEnergy);
        }

        @Override
        public void onAVRecordingCompletion(String account, final String filePath) {
            super.onAVRecordingCompletion(account, filePath);
            // A null account or a null or empty path is only logged as the recording having ended.
            if (account != null && filePath != null && filePath.length() > 0) {
                if (player != null) {
                    player.release();
                }
                // Prepared synchronously on the callback thread just to read the duration; an
                // IOException is only printed and the duration check still runs.
                player = new MediaPlayer();
                try {
                    player.setDataSource(filePath);
                    player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Duration is in milliseconds and kept only between 5000 and 100000000. A 4200 ms
                // file goes to the delete branch; a 90500 ms file is stored.
                if (player.getDuration() >= 5000 && player.getDuration() <= 100000000) {
                    //保存视频到数据库
                    RealmResults realmResults = dataBaseUtil.getQuerySomeData(VideoRealm.class, "filePath", filePath);
                    if (realmResults.size() == 0) {
                        dataBaseUtil.addData(new DataBaseRealmInterface() {
                            @Override
                            public void getRealm(Realm realm, String type) {
                                VideoRealm videoRealm = new VideoRealm();
                                videoRealm.setClassRoom(currentActivity.getIntent().getStringExtra("classroomNumber"));
                                videoRealm.setFilePath(filePath);
                                // Integer division stores whole seconds, so 90500 ms becomes 90.
                                videoRealm.setDuration(player.getDuration() / 1000);
                                videoRealm.setUpState("未上传");
                                realm.copyToRealm(videoRealm);
                                LogUtils.i("网易云状态", filePath + "-----" + (new File(filePath).length()) + "添加成功" + currentActivity.getIntent().getStringExtra("classroomNumber"));
                            }
                        }, "video");
                    }
                } else {
                    // The file is deleted on a new thread and the result of delete is not checked.
                    new Thread() {
                        @Override
                        public void run() {
                            File file = new File(filePath);
                            //删除对应视频
                            file.delete();
                        }
                    }.start();
                }
            } else {
                LogUtils.i("网易云状态", "录制已结束");
            }
        }
    };

    /**
     * Logs each login status change; on LOGINED it also logs the current chat id.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            LogUtils.i("网易云状态", code.getValue() + "---");
            if (code.equals(StatusCode.LOGINED)) {
                LogUtils.i("网易云状态", "网易云会话id" + AVChatManager.getInstance().getCurrentChatId());
            }
        }
    };

    /**
     * Maps chat room statuses to log lines only; for UNLOGIN, a specific enter error code for
     * classroomNumber picks the message.
     */
    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData status) {
            if (status.status == StatusCode.CONNECTING) {
                LogUtils.i("网易云状态", "连接中");
            } else if (status.status == StatusCode.UNLOGIN) {
                if (NIMClient.getService(ChatRoomService.class).getEnterErrorCode(classroomNumber) == 13002) {
                    LogUtils.i("网易云状态", "连接异常");
                } else {
                    LogUtils.i("网易云状态", "未登录");
                }
            } else if (status.status == StatusCode.LOGINING) {
                LogUtils.i("网易云状态", "登录中");
            } else if (status.status == StatusCode.LOGINED) {
                LogUtils.i("网易云状态", "StatusCode.LOGINED");
            } else if (status.status == StatusCode.NET_BROKEN) {
                LogUtils.i("网易云状态", "网络不可用");
            }
        }
    };

    /**
     * Only logs the kick-out reason; it neither leaves the room nor finishes the activity.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent event) {
            if (event.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                LogUtils.i("网易云状态", "这条不存在");
            } else if (event.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
                LogUtils.i("网易云状态", "你被老师请出会议");
            } else {
                LogUtils.i("网易云状态", "被踢出聊天室，reason:" + event.getReason());
            }
        }
    };

}
