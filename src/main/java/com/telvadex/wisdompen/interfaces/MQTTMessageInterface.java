package com.telvadex.wisdompen.interfaces;

/**
 * 自定义MQTT消息接口
 */
public interface MQTTMessageInterface {
    //返回MQTT订阅消息
    void getMessage(String topic, String message);

    //返回MQTT消息的异常
    void errMessage(Throwable exception);
}
