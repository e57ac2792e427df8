/*
 * Handles whatever broadcasts it is registered for and acts only when the intent's device name
 * contains "SPEN". It marks the saved user info as having no pen, clears the shared battery string
 * in MyBluetoothGattCallback, and notifies one static listener.
 */
package com.telvadex.wisdompen.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 笔断开监听: on ACTION_ACL_DISCONNECTED of a pen it stores "未连接笔", clears the battery level
 * and tells the current screen.
 */
public class BlueToothReceiver extends BroadcastReceiver {
    /**
     * Static, so only the last assignment is notified; while it is null the reset still happens
     * but nobody is told.
     */
    public static OnBlueDisconnected onBlueDisconnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        //只处理笔
        if (device == null || device.getName() == null || !device.getName().contains("SPEN")) {
            return;
        }
        // Without saved user info the pen-name update is skipped, yet the battery reset and the
        // callback still run.
        UserInfoEntity userInfo = OverallData.getUserInfo();
        if (userInfo != null) {
            userInfo.setPenName("未连接笔");
            OverallData.setUserInfo(userInfo);
        }
        MyBluetoothGattCallback.electric = "";
        if (onBlueDisconnected != null) {
            onBlueDisconnected.disconnected();
        }
    }

    public interface OnBlueDisconnected {
        void disconnected();
    }
}
