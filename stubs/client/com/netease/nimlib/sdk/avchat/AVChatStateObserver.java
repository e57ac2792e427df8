// Stand-in for NetEase AVChat's com.netease.nimlib.sdk.avchat.AVChatStateObserver (cloud video
// service, not served here): the session events the app listens to.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

public interface AVChatStateObserver {
    void onLeaveChannel();

    void onAudioEffectPreload(int effectId, int err);

    void onAudioEffectPlayEvent(int effectId, int event);

    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onFirstVideoFrameAvailable(String account);

    void onUserLeave(String account, int event);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onAVRecordingCompletion(String account, String filePath);

    void onDisconnectServer(int code);
}
