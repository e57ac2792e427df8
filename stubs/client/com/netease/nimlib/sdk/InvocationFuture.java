// Stand-in for NetEase NIM's com.netease.nimlib.sdk.InvocationFuture (cloud IM service, not
// served here): the pending result of a service call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
