/*
 * Holds app-wide static state: server addresses, the pen page size, the main-thread handler and
 * activity references. The current user lives in SharedPreferences as Gson JSON, so getUserInfo
 * and setUserInfo read and write it on every call.
 */
package com.telvadex.wisdompen.overall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.view.HintDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局数据: settings, the current user and the activity stack, shared by every screen.
 */
public class OverallData {
    //后台地址, 默认指向本机 (the backend stand-in)
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static String MQTT_HOST = "tcp://127.0.0.1:1883";
    //微信换取token的地址
    public static String WX_TOKEN_URL = BASE_URL + "sns/oauth2/access_token?";

    //密码加密的key
    public static String pswKey = "wisdompen";
    public static String newPswKey = "wisdompen_new";

    //笔的有效书写区域(笔坐标单位), 一页宽138
    public static int ACTIVE_PAGE_X = 138;
    public static int ACTIVE_PAGE_Y = 195;

    /**
     * Main-looper handler; BaseHttpModule posts network answers through it so they run on the main
     * thread.
     */
    public static Handler hd = new Handler(Looper.getMainLooper());
    public static BaseApplication app;
    public static BaseActivity activity;
    public static List<Activity> activitys = new ArrayList<>();
    public static boolean exceptionSwitch;
    public static HintDialogView electricDialog;
    public static String sdkPath;

    private static final String USER_KEY = "UserInfoEntity";

    /**
     * Parses a fresh object on each call, so edits to the result are lost until it is passed to
     * setUserInfo.
     */
    public static UserInfoEntity getUserInfo() {
        String json = SharedPreferencesUtil.getStringData(USER_KEY, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoEntity.class);
    }

    public static void setUserInfo(UserInfoEntity userInfo) {
        // Gson writes null as the text "null", which getUserInfo parses back to null.
        SharedPreferencesUtil.saveStringData(USER_KEY, new Gson().toJson(userInfo));
    }
}
