/*
 * Installs a process-wide handler for uncaught exceptions that saves a crash report and then
 * restarts the app. register has to run first so that this handler replaces the default one. On
 * any uncaught throwable, saveErrorLog builds a report from the time, the current user info and
 * the stack traces. It stores the report under the preference key "errorLog" and logs it. exit
 * then schedules LaunchActivity through AlarmManager, finishes the activities tracked in
 * OverallData.activitys and ends the process with status 1.
 */
package com.telvadex.wisdompen.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.LaunchActivity;
import com.telvadex.wisdompen.overall.OverallData;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Context mContext;
    private static CrashHandler mInstance;

    private CrashHandler() {
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static CrashHandler getInstance() {
        if (mInstance == null) {
            synchronized (CrashHandler.class) {
                if (mInstance == null) {
                    mInstance = new CrashHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces any earlier default handler, which is neither kept nor called, so after this call
     * every uncaught exception ends in this class.
     */
    public void register(Context context) {
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The log must be saved first, because exit ends the process and nothing after it runs.
        saveErrorLog(throwable);
        exit();
    }

    /**
     * Each call saves its report under the same key "errorLog", and returns the same text it
     * stores and logs.
     */
    public String saveErrorLog(Throwable throwable) {
        UserInfoEntity userInfoEntity = OverallData.getUserInfo();
        StringBuilder builder = new StringBuilder();
        builder.append("\n-----Crash Log Begin-----\n");
        builder.append(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        builder.append("\n");
        if (userInfoEntity != null) {
            builder.append(userInfoEntity.toString());
            builder.append("\n");
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // The first trace already holds its "Caused by" sections, so each cause is then printed
        // again as its own block.
        Throwable cause = throwable.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        builder.append(stringWriter.toString());
        builder.append("-----Crash Log End-----\n");
        SharedPreferencesUtil.saveStringData("errorLog", builder.toString());
        LogUtils.i("报错日志", builder.toString());
        return builder.toString();
    }

    private void exit() {
        //重启应用
        Intent intent = new Intent(OverallData.app.getApplicationContext(), LaunchActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(OverallData.app.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager) OverallData.app.getSystemService(Context.ALARM_SERVICE);
        // The alarm lives in the system, not in this process, so it can still start LaunchActivity
        // after System.exit below.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), restartIntent);
        // Skips activities already finishing or destroyed. The list is cleared after the loop, not
        // during it, so the indexes stay valid.
        for (int i = 0; i < OverallData.activitys.size(); i++) {
            if (!OverallData.activitys.get(i).isDestroyed() && !OverallData.activitys.get(i).isFinishing()) {
                OverallData.activitys.get(i).finish();
            }
        }
        OverallData.activitys.clear();
        System.exit(1);
    }
}
