/*
 * Two no-argument callbacks, one for an open event and one for a close event.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 蓝牙监听接口
 */
public interface BluetoothListenerInterface {
    void open();
    void close();
}
