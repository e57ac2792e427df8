/*
 * Handles runtime permissions one at a time through a singleton. checkPermissions calls back at
 * once when the permission is already granted; otherwise it stores the callback and permission
 * under a fresh request code and asks the system. The activity must forward its
 * onRequestPermissionsResult here, where the code is looked up and removed, then onSuccess or
 * onError is called.
 */
package com.telvadex.wisdompen.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限: a granted permission answers onSuccess at once, otherwise the request's result does.
 */
public class PermissionsManager {
    private static final PermissionsManager instance = new PermissionsManager();
    private final SparseArray<CheckCallBack> callBacks = new SparseArray<>();
    private final SparseArray<String> permissions = new SparseArray<>();
    private int requestCode = 1;

    public static PermissionsManager get() {
        return instance;
    }

    public void checkPermissions(Activity activity, String permission, CheckCallBack callBack) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.onSuccess(permission);
        } else {
            // Codes count up from 1, so two pending requests never share a callback.
            int code = requestCode++;
            callBacks.put(code, callBack);
            permissions.put(code, permission);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CheckCallBack callBack = callBacks.get(requestCode);
        String permission = this.permissions.get(requestCode);
        // Codes not issued here, or already answered, are ignored.
        if (callBack == null) {
            return;
        }
        callBacks.remove(requestCode);
        this.permissions.remove(requestCode);
        // An empty result, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onSuccess(permission);
        } else {
            callBack.onError(permission);
        }
    }

    public interface CheckCallBack {
        void onSuccess(String permission);

        void onError(String permission);
    }
}
