package com.telvadex.wisdompen.entity;

/**
 * 微信 access_token 返回; only unionid is read.
 */
public class WXTokenRepEntity {
    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
