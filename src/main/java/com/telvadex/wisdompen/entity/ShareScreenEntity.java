/*
 * Immutable pair of a sharing state code and the account it refers to, both set once in the
 * constructor.
 */
package com.telvadex.wisdompen.entity;

/**
 * 共享屏幕状态 and the account that shares.
 */
public class ShareScreenEntity {
    private int state;
    private String account;

    public ShareScreenEntity(int state, String account) {
        this.state = state;
        this.account = account;
    }

    public int getState() {
        return state;
    }

    public String getAccount() {
        return account;
    }
}
