// Stand-in for NetEase AVChat's capturer factory (cloud video service, not served here).
package com.netease.nimlib.sdk.avchat.video;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class AVChatVideoCapturerFactory {
    public static AVChatScreenCapturer createScreenVideoCapturer(Intent mediaProjectionData,
                                                                 MediaProjection.Callback callback) {
        // Both arguments are ignored here; nothing is captured from the screen.
        return new AVChatScreenCapturer();
    }
}
