package com.telvadex.wisdompen.overall;

import android.app.Application;
import android.os.Environment;

import com.telvadex.wisdompen.utils.CrashHandler;

import java.io.Serializable;

import io.realm.Realm;

/**
 * 应用入口: sets the global data and starts what the screens rely on (Realm, the crash handler).
 */
public class BaseApplication extends Application implements Serializable {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: SharedPreferencesUtil and NetworkUtils reach the Context through
        // OverallData.app.
        OverallData.app = this;
        // The trailing "/" lets file names be appended directly.
        OverallData.sdkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        // Realm must be initialised before any screen opens a Realm.
        Realm.init(this);
        CrashHandler.getInstance().register(this);
    }
}
