// Stand-in for NetEase AVChat's session type (cloud video service, not served here).
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    VIDEO
}
