/*
 * Implements AVChatStateObserver with do-nothing callbacks, so a listener can extend it and
 * override only the events it handles, such as a user joining or leaving, or a server disconnect.
 */
package com.telvadex.wisdompen.utils;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

/**
 * Empty AVChatStateObserver: subclasses override only the callbacks they need.
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {
    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onAudioEffectPreload(int effectId, int err) {
    }

    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    // true keeps the frame
    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        // This is the only callback here with a return value, so it alone needs a default. A
        // subclass that wants to filter frames must override it.
        return true;
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {
    }

    @Override
    public void onDisconnectServer(int code) {
    }
}
