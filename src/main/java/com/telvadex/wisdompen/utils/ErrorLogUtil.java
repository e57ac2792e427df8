/*
 * Records a caught exception by printing its stack trace, logging its message and passing the
 * given text plus the full stack trace to FileUtil. FileUtil appends this to errorLog.txt under
 * the lxkjErrorLog folder when the global exception switch is on. A single shared instance is kept
 * in a static field.
 */
package com.telvadex.wisdompen.utils;

import android.util.Log;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.interfaces.HttpResponse;
import com.telvadex.wisdompen.mvp.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ErrorLogUtil implements HttpResponse {
    public static ErrorLogUtil errorLogUtil;
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private String errorLog;
    private BaseActivity activity;

    public ErrorLogUtil(BaseActivity activity) {
        this.activity = activity;
    }

    public static ErrorLogUtil getInstance(BaseActivity activity) {
        // The first activity passed in is kept; later calls return that same instance and ignore
        // their argument.
        if (errorLogUtil == null) errorLogUtil = new ErrorLogUtil(activity);
        return errorLogUtil;
    }


    /**
     * The content and the exception's stack trace are written to the error log.
     */
    public void sendErrorLog(Exception e, String content) {
        e.printStackTrace();
        LogUtils.i("捕获异常6", e.getMessage() + "");
        errorLog = content + "\n" + Log.getStackTraceString(e);
        FileUtil fileUtil = new FileUtil();
        fileUtil.saveErrorLog("lxkjErrorLog/", "errorLog.txt", errorLog);
        requestData();
    }

    private void requestData() {
    }

    @Override
    public void httpError(String path, String msg) {
    }

    @Override
    public void response(String path, BaseEntity o) {
    }
}
