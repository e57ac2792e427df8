// Stand-in for NetEase AVChat's video renderer view (cloud video service, not served here): a
// plain TextureView usable in layouts; no video reaches it here.
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AVChatTextureViewRenderer extends TextureView {
    public AVChatTextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
