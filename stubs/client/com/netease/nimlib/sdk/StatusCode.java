// Stand-in for NetEase NIM's com.netease.nimlib.sdk.StatusCode (cloud IM service, not served
// here): the login state of the account.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, PWD_ERROR;

    public int getValue() {
        return ordinal();
    }

    /** A rejected account or token is not retried. */
    public boolean wontAutoLogin() {
        return this == PWD_ERROR;
    }
}
