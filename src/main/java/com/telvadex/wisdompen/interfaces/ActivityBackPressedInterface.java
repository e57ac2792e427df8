/*
 * A single no-argument callback for handling the back key.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 返回键监听接口
 */
public interface ActivityBackPressedInterface {
    void onBackPressed();
}
