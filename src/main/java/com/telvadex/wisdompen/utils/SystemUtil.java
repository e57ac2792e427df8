/*
 * Finds the name of the current process by matching its pid against the running app processes, and
 * keeps polling until a name is found.
 */
package com.telvadex.wisdompen.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 管理进程信息
 */
public class SystemUtil {

    /**
     * 当前进程名称
     *
     * @param context
     * @return
     */
    public static final String getProcessName(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Loops without limit: if no entry matches or the name is empty, it sleeps 100 ms and asks
        // again, so the call blocks until the pid appears. An interrupt only prints the trace, and
        // polling continues.
        while (true) {
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
