/*
 * A callback pair for network availability and loss, each receiving the android.net.Network
 * involved.
 */
package com.telvadex.wisdompen.interfaces;

import android.net.Network;

/**
 * 网络连接接口
 */
public interface NetworkConnectInterface {
    void onAvailable(Network network);
    void onLost(Network network);
}
