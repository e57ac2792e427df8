// Stand-in for NetEase AVChat's session parameter keys (cloud video service, not served here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatParameters {
    public static final String KEY_AUDIO_CALL_PROXIMITY = "audio_call_proximity";
    public static final String KEY_SESSION_MULTI_MODE_USER_ROLE = "session_multi_mode_user_role";
    public static final String KEY_VIDEO_QUALITY = "video_quality";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rending";
    public static final String KEY_VIDEO_FRAME_FILTER = "video_frame_filter";
}
