/*
 * One shared instance manages the pen connection. setLeScanCallback must run first, since it
 * supplies the scan callback and the activity that openBluetooth, stopScanLeDevice and connect
 * rely on. The receiver it registers routes its open and close callbacks to openBluetooth and
 * interrupt. connect stops the scan, drops any earlier link and opens a new GATT link.
 * MyBluetoothGattCallback later sets the package-visible connected flag on that link, and
 * isConnected requires both the handle and the flag.
 */
package com.telvadex.wisdompen.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;

import com.telvadex.wisdompen.interfaces.BluetoothListenerInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.receiver.BluetoothListenerReceiver;

import java.util.UUID;

/**
 * 蓝牙笔工具: BLE scan, connect and disconnect of the pen (one pen at a time).
 */
public class BluetoothUtil {
    //笔的服务和书写数据(通知)特征
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    //标准电量服务和电量特征
    public static final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    //通知开关描述符
    public static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BluetoothUtil bluetoothUtil;
    private ScanCallback scanCallback;
    private BaseActivity activity;
    private BluetoothListenerReceiver listenerReceiver;
    /**
     * Package-visible so MyBluetoothGattCallback can clear it when this same link drops, and set
     * connected once notifications are enabled.
     */
    BluetoothGatt gatt;
    boolean connected;

    public static synchronized BluetoothUtil getInstance() {
        if (bluetoothUtil == null) {
            bluetoothUtil = new BluetoothUtil();
        }
        return bluetoothUtil;
    }

    /**
     * Keeps the scan callback and listens on the activity for the adapter being switched on, which
     * starts the scan.
     */
    public void setLeScanCallback(ScanCallback scanCallback, BaseActivity activity) {
        this.scanCallback = scanCallback;
        this.activity = activity;
        listenerReceiver = new BluetoothListenerReceiver(new BluetoothListenerInterface() {
            @Override
            public void open() {
                openBluetooth();
            }

            @Override
            public void close() {
                interrupt();
            }
        });
        // Registered on the given activity, so unbindReceiver has to be called with that same
        // context.
        activity.registerReceiver(listenerReceiver, listenerReceiver.makeFilter());
    }

    /**
     * Asks the user to switch Bluetooth on, or (re)starts the LE scan when it is on.
     */
    public void openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        // Stopping first makes a repeat call restart the scan; a second start with a callback that
        // is already scanning would be refused.
        adapter.getBluetoothLeScanner().stopScan(scanCallback);
        adapter.getBluetoothLeScanner().startScan(scanCallback);
    }

    public void stopScanLeDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Skipped while the adapter is off or before setLeScanCallback, when there is no scan with
        // this callback to stop.
        if (adapter.isEnabled() && scanCallback != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    public void unbindReceiver(Context context) {
        context.unregisterReceiver(listenerReceiver);
        listenerReceiver = null;
        // With the activity dropped, openBluetooth and connect need a new setLeScanCallback before
        // they are used again.
        activity = null;
    }

    /**
     * Drops any old connection and connects to the pen; the callback reports the result.
     */
    public void connect(BluetoothDevice device, MyBluetoothGattCallback callback) {
        stopScanLeDevice();
        interrupt();
        // autoConnect is false, so this is a direct attempt rather than a background wait for the
        // pen. The callback reports success or failure to the presenter.
        gatt = device.connectGatt(activity.getApplicationContext(), false, callback);
    }

    public boolean isConnected() {
        return gatt != null && connected;
    }

    /**
     * 断开笔
     */
    public void interrupt() {
        if (gatt != null) {
            BluetoothGatt old = gatt;
            // The field is cleared before disconnect and close, so the callback's identity check
            // no longer matches this old handle and cannot reset a newer link stored later.
            gatt = null;
            connected = false;
            old.disconnect();
            old.close();
        }
    }
}
