// Stand-in for NetEase AVChat's captured video frame (cloud video service, not served here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
    public int rotation;
}
