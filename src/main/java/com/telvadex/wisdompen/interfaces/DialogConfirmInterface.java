/*
 * A single callback that delivers a content string when the user confirms.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 确认对话框对外接口
 */
public interface DialogConfirmInterface {
    void confirm(String content);
}
