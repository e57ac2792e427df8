/*
 * Reports whether the active network is connected; with no active network, as in airplane mode, it
 * returns false. OverallData.app must be set first.
 */
package com.telvadex.wisdompen.utils.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvadex.wisdompen.overall.OverallData;

/**
 * 网络状态
 */
public class NetworkUtils {
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) OverallData.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
