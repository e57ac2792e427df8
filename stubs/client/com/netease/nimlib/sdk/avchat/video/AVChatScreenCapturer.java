// Stand-in for NetEase AVChat's screen capturer (cloud video service, not served here). Nothing
// is captured here, so it carries no state.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatScreenCapturer {
}
