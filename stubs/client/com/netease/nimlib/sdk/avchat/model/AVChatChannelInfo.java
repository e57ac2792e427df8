// Stand-in for NetEase AVChat's created-room info (cloud video service, not served here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
}
