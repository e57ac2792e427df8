/*
 * Wraps android.util.Log behind the global isDebug switch, and nothing is printed while it is
 * false. Methods without a tag use one fixed tag, while every method that takes a tag writes at
 * info level.
 */
package com.telvadex.wisdompen.utils;

import android.util.Log;

/**
 * Log便捷类
 */
public class LogUtils {
    private LogUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * 是否需要打印bug，可以在application的onCreate函数里面初始化
     */
    public static boolean isDebug = true;
    private static final String TAG = "LXKJ_TDGS";

    // 下面四个是默认tag的函数
    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }


    // 下面是传入自定义tag的函数
    public static void i(String tag, String msg) {
        if (isDebug)
            if (msg.length() > 2500){
                int intNumber = msg.length()/2500;
                for (int i = 0; i <=intNumber ; i++) {
                    int start=i*2500;
                    int end=i<msg.length()/2500?start+2500:msg.length();
                    Log.i(tag, msg.substring(start,end));

                }
            }else Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }
}
