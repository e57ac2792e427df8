/*
 * Holds the common envelope of a server reply: a result code, a message and an untyped payload. It
 * has plain accessors. Being Serializable, it and subclasses such as UserInfoEntity can be put
 * into Intent extras.
 */
package com.telvadex.wisdompen.entity;

import java.io.Serializable;

/**
 * 服务器返回的基础实体类: resCode "000000" is success, "030000" an expired token.
 */
public class BaseEntity implements Serializable {
    private String resCode;
    private String resMessage;
    /**
     * Typed as Object, so readers must cast it to what the reply carries.
     */
    private Object resData;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMessage() {
        return resMessage;
    }

    public void setResMessage(String resMessage) {
        this.resMessage = resMessage;
    }

    public Object getResData() {
        return resData;
    }

    public void setResData(Object resData) {
        this.resData = resData;
    }
}
