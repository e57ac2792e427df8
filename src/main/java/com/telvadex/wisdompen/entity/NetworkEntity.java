/*
 * Holds a network type and a connection status as ints; both start at -1 rather than 0, which
 * marks them as unset until a setter runs.
 */
package com.telvadex.wisdompen.entity;

/**
 * content:网络信息
 */
public class NetworkEntity {

    private int networkType = -1; //网络类型
    private int connectStatus = -1; //网络连接状态

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }
}
