// Stand-in for NetEase AVChat's com.netease.nimlib.sdk.avchat.AVChatCallback (cloud video
// service, not served here).
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
