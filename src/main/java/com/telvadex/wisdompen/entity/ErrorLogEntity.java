/*
 * Wraps a single log text for upload; it has only a setter, so nothing here reads the text back.
 */
package com.telvadex.wisdompen.entity;

/**
 * Request of log/save.
 */
public class ErrorLogEntity {
    private String logContent; //日志内容

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
