// Stand-in for NetEase AVChat's com.netease.nimlib.sdk.avchat.AVChatManager (a cloud video
// service, not served here). It keeps the session state locally: rooms by name with a chat id,
// the joined room and mute flags. Results and events go to the callbacks and registered observers
// on the main looper. No media flows here, so the engine, parameter, speaker, capture and preview
// switches have nothing to act on. A recording is a small file written to
// <external storage>/Android/data/<package of the local renderer>/files/record/ (the app's external
// files dir on a device) and reported through onAVRecordingCompletion when it stops.
package com.netease.nimlib.sdk.avchat;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.video.AVChatScreenCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVChatManager {
    private static final AVChatManager instance = new AVChatManager();
    private final Map<String, Long> rooms = new HashMap<>();
    private final List<AVChatStateObserver> observers = new ArrayList<>();
    private String room;
    private long chatId;
    private boolean microphoneMute, localVideoMute;
    private AVChatTextureViewRenderer localRender;
    private File recording;

    public static AVChatManager getInstance() {
        return instance;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private long roomId(String name) {
        Long id = rooms.get(name);
        if (id == null) {
            // Chat ids here are 1, 2, 3 in order of each name's first use and last only for this
            // process; the SDK's ids come from its server.
            id = rooms.size() + 1L;
            rooms.put(name, id);
        }
        return id;
    }

    public void createRoom(String roomName, String extra, final AVChatCallback<AVChatChannelInfo> callback) {
        roomId(roomName);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new AVChatChannelInfo());
            }
        });
    }

    /** Rooms created on another device are joined as if they existed here. */
    public void joinRoom2(String roomName, AVChatType type, final AVChatCallback<AVChatData> callback) {
        room = roomName;
        chatId = roomId(roomName);
        final long id = chatId;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new AVChatData(id));
                for (AVChatStateObserver o : new ArrayList<>(observers)) {
                    o.onJoinedChannel(200, null, null, 0);
                }
            }
        });
    }

    public void leaveRoom2(String roomName, final AVChatCallback<Void> callback) {
        if (roomName != null && roomName.equals(room)) {
            room = null;
            chatId = 0;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(null);
                for (AVChatStateObserver o : new ArrayList<>(observers)) {
                    o.onLeaveChannel();
                }
            }
        });
    }

    /** The chat id of the joined room, 0 when none. */
    public long getCurrentChatId() {
        return chatId;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void enableRtc() {
    }

    public void disableRtc() {
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }

    public void setParameter(String key, Object value) {
    }

    public void setSpeaker(boolean on) {
    }

    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isMicrophoneMute() {
        return microphoneMute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMute = mute;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMute;
    }

    public void enableAudienceRole(boolean on) {
    }

    public void setupVideoCapturer(AVChatScreenCapturer capturer) {
    }

    public void setupLocalVideoRender(AVChatTextureViewRenderer render, boolean mirror, int scalingType) {
        localRender = render;
    }

    public void setupRemoteVideoRender(String account, AVChatTextureViewRenderer render, boolean mirror,
                                       int scalingType) {
    }

    public void setVideoQualityStrategy(int strategy) {
    }

    public void startVideoPreview() {
    }

    public void stopVideoPreview() {
    }

    public void startAVRecording(String account) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + localRender.getContext().getPackageName() + "/files/record");
        dir.mkdirs();
        recording = new File(dir, account + "_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(("recording of " + account + " in room " + room).getBytes("UTF-8"));
        } catch (IOException e) {
            recording = null;
        }
    }

    public void stopAVRecording(final String account) {
        final String path = recording == null ? "" : recording.getAbsolutePath();
        recording = null;
        post(new Runnable() {
            @Override
            public void run() {
                for (AVChatStateObserver o : new ArrayList<>(observers)) {
                    o.onAVRecordingCompletion(account, path);
                }
            }
        });
    }
}
