/*
 * Scans for pen devices over Bluetooth LE and connects to one. The constructor wires the scan
 * callback into the BluetoothUtil singleton and turns Bluetooth on. Each result whose name
 * contains SPEN is added once per name to adapterEntity, which is then pushed to the view. connect
 * hands a device to BluetoothUtil with a GATT callback that holds this presenter, and isConnected
 * reports the outcome to the view as a Boolean.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.bluetooth.MyBluetoothGattCallback;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.StringUtil;

public class BluetoothDevicePresenter extends BasePresenter<Boolean, BluetoothDevice> {

    public BluetoothUtil bluetoothUtil;

    public BluetoothDevicePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        bluetoothUtil = BluetoothUtil.getInstance();
        bluetoothUtil.setLeScanCallback(scanCallback, currentActivity);
        bluetoothUtil.openBluetooth();
    }

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice bluetoothDeviceTemp = result.getDevice();
            // Devices without a name are skipped. The match uses contains, so any name with SPEN
            // anywhere in it counts.
            if(!StringUtil.isEmpty(bluetoothDeviceTemp.getName())){
                if (bluetoothDeviceTemp.getName().contains("SPEN")) {
                    // Duplicates are judged by name, not by address, so two pens with the same
                    // name appear once. The list is pushed to the view for every matching result,
                    // even a repeat.
                    if (adapterEntity.size() != 0) {
                        boolean isSame = false;
                        for (int j = 0; j < adapterEntity.size(); j++) {
                            if (adapterEntity.get(j).getName().equals(bluetoothDeviceTemp.getName())) {
                                isSame = true;
                                break;
                            }
                        }
                        if (!isSame) {
                            adapterEntity.add(bluetoothDeviceTemp);
                        }
                    } else {
                        adapterEntity.add(bluetoothDeviceTemp);
                    }
                    getAdapterData(adapterEntity);
                }
            }
        }
    };

    public void connect(BluetoothDevice bluetoothDeviceTemp) {
        // A new callback object is made for each connect call, tied to this presenter.
        bluetoothUtil.connect(bluetoothDeviceTemp, new MyBluetoothGattCallback(bluetoothUtil,this));
    }

    @Override
    public void requestData(Object... params) {

    }

    @Override
    public void succeed(String api, BaseEntity baseEntity, Object data) {

    }

    public void isConnected(boolean isSuccess) {
        // Sends the result through refreshUI(T), with T as Boolean.
        refreshUI(isSuccess);
    }
}
