/*
 * A callback pair for socket traffic: either a data string or an error message.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 自定义的Socket接口
 */
public interface SocketInterface {
    void data(String data);

    void errorMessage(String errorMessage);
}
