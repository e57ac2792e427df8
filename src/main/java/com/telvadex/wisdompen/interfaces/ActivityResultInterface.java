/*
 * A callback that mirrors the activity result signature: request code, result code and the
 * returned Intent.
 */
package com.telvadex.wisdompen.interfaces;

import android.content.Intent;

/**
 * 返回结果
 */
public interface ActivityResultInterface {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
