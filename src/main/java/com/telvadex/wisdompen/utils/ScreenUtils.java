/*
 * Caches the display size in pixels as read from an activity's window. Both getters return 0 until
 * initScreen has run, and each later call, such as after a rotation, overwrites the values.
 */
package com.telvadex.wisdompen.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高, read from an activity and shared by all views.
 */
public class ScreenUtils {
    private static int screenW;
    private static int screenH;

    public static void initScreen(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    public static int getScreenW() {
        return screenW;
    }

    public static int getScreenH() {
        return screenH;
    }
}
