// Stand-in for NetEase NIM's com.netease.nimlib.sdk.Observer (cloud IM service, not served here).
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
