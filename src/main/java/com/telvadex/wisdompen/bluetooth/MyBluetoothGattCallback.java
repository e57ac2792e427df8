/*
 * The pen link is set up step by step after connectGatt. A connect starts service discovery,
 * discovery enables notifications on the pen's data characteristic, and that descriptor write then
 * enables battery notifications. Only the second write marks the link ready, saves the pen name,
 * reports success to the presenter and reads the battery once. After that, battery notifications
 * update the shared electric string and are posted to its listener through OverallData.hd. All
 * other notifications become uppercase hex and go to ReadDataUtil.
 */
package com.telvadex.wisdompen.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.ElectricQuantityInterface;
import com.telvadex.wisdompen.mvp.presenter.BluetoothDevicePresenter;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 笔的GATT回调: enables the pen's notifications, hands each data packet (as hex) to ReadDataUtil
 * and reports the battery level.
 */
public class MyBluetoothGattCallback extends BluetoothGattCallback {
    //最近一次的电量(百分比)
    public static String electric;
    public static ElectricQuantityInterface electricQuantityInterface;
    private BluetoothUtil bluetoothUtil;
    private BluetoothDevicePresenter presenter;
    private ReadDataUtil readDataUtil = new ReadDataUtil();
    /**
     * Becomes true once both notification descriptors are written. A disconnect while it is still
     * false is reported as a failed connection, and every disconnect resets it.
     */
    private boolean ready;

    public MyBluetoothGattCallback(BluetoothUtil bluetoothUtil, BluetoothDevicePresenter presenter) {
        this.bluetoothUtil = bluetoothUtil;
        this.presenter = presenter;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            gatt.close();
            // Clears the shared handle only if it still points at this link, so an old link's
            // disconnect cannot wipe a newer connection.
            if (bluetoothUtil.gatt == gatt) {
                bluetoothUtil.gatt = null;
                bluetoothUtil.connected = false;
            }
            //还没连上就断了: 连接失败
            if (!ready) {
                presenter.isConnected(false);
            }
            ready = false;
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(BluetoothUtil.SERVICE_UUID);
        if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
            // A failed discovery, or a device without the pen service, is dropped. The resulting
            // disconnect reaches the branch above, where ready is still false, so failure is
            // reported.
            gatt.disconnect();
            return;
        }
        enableNotification(gatt, service.getCharacteristic(BluetoothUtil.NOTIFY_UUID));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The writes are chained because a GATT client handles one pending operation at a time,
        // and a second write issued before the first completes would be refused. Any other
        // descriptor write, which in this chain is the battery one, completes the setup.
        if (BluetoothUtil.NOTIFY_UUID.equals(descriptor.getCharacteristic().getUuid())) {
            //书写数据通知已打开, 再打开电量通知
            enableNotification(gatt, battery(gatt));
            return;
        }
        ready = true;
        bluetoothUtil.connected = true;
        UserInfoEntity userInfo = OverallData.getUserInfo();
        userInfo.setPenName(gatt.getDevice().getName());
        OverallData.setUserInfo(userInfo);
        presenter.isConnected(true);
        // Reads the current level once; later changes arrive through onCharacteristicChanged.
        gatt.readCharacteristic(battery(gatt));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            setElectric(characteristic.getValue());
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (BluetoothUtil.BATTERY_UUID.equals(characteristic.getUuid())) {
            setElectric(value);
            return;
        }
        // Example: bytes 0x0A and 0xFF (-1 as a Java byte) become "0AFF". The %02X format reads a
        // byte as unsigned and pads it to two digits.
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02X", b));
        }
        readDataUtil.onReadData(hex.toString());
    }

    private BluetoothGattCharacteristic battery(BluetoothGatt gatt) {
        return gatt.getService(BluetoothUtil.BATTERY_SERVICE_UUID).getCharacteristic(BluetoothUtil.BATTERY_UUID);
    }

    private void enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Enabling locally only routes notifications to this callback. The descriptor write asks
        // the pen to send them, and its completion comes back in onDescriptorWrite.
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothUtil.CCC_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor);
    }

    private void setElectric(byte[] value) {
        // Only the first byte is used, and masking reads it as unsigned, so 0xFF gives "255"
        // rather than "-1".
        electric = String.valueOf(value[0] & 0xff);
        // The listener call is posted through OverallData.hd rather than made on the GATT callback
        // thread. The listener field is read when the post runs, so one set in the meantime still
        // receives the value.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if (electricQuantityInterface != null) {
                    electricQuantityInterface.getElectric(electric);
                }
            }
        });
    }
}
