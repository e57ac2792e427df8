/*
 * Reads and writes strings in the private "wisdompen" preferences file. OverallData.app must be
 * set before the first call.
 */
package com.telvadex.wisdompen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvadex.wisdompen.overall.OverallData;

/**
 * 本地键值存储, in the app's one SharedPreferences file.
 */
public class SharedPreferencesUtil {
    private static SharedPreferences sp() {
        return OverallData.app.getSharedPreferences("wisdompen", Context.MODE_PRIVATE);
    }

    public static String getStringData(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveStringData(String key, String value) {
        // apply saves to disk in the background, but a read right afterwards already sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }
}
