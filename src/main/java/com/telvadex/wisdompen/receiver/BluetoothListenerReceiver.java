/*
 * Receives Bluetooth adapter state broadcasts and turns the final on and off states into open()
 * and close() calls on the listener given at construction. The two transitional states are only
 * logged. makeFilter supplies the filter to register this receiver with, so it receives only
 * adapter state changes.
 */
package com.telvadex.wisdompen.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvadex.wisdompen.interfaces.BluetoothListenerInterface;
import com.telvadex.wisdompen.utils.LogUtils;

/**
 * Name:      BluetoothListenerReceiver
 * Bluetooth state
 *
 */

public class BluetoothListenerReceiver extends BroadcastReceiver {
    /**
     * Must be non-null, because the on and off branches call it without a check.
     */
    private BluetoothListenerInterface bluetoothListenerInterface;
    public  BluetoothListenerReceiver(BluetoothListenerInterface bluetoothListenerInterface){
        this.bluetoothListenerInterface = bluetoothListenerInterface;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A switch on a String throws NullPointerException if the intent carries no action.
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // 获取本地蓝牙适配器的新状态
                int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // A missing EXTRA_STATE yields 0, which matches no case, so nothing is called or
                // logged.
                switch (btState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtils.i("蓝牙断开", "BluetoothAdapter.STATE_TURNING_ON");
                        break;
                    //Bluetooth turned on
                    case BluetoothAdapter.STATE_ON:
                        bluetoothListenerInterface.open();
                        LogUtils.i("蓝牙断开", "BluetoothAdapter.STATE_ON");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtils.i("蓝牙断开", "BluetoothAdapter.STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothListenerInterface.close();
                        LogUtils.i("蓝牙断开", "BluetoothAdapter.STATE_TURNING_OFF");
                        break;

                }
                break;
            default:
                break;
        }
    }
    /**
     * Only ACTION_STATE_CHANGED is added, so the default branch is reached only if the receiver is
     * registered with some other filter.
     */
    public IntentFilter makeFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

}
