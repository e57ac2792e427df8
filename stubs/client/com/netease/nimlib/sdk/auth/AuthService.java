// Stand-in for NetEase NIM's com.netease.nimlib.sdk.auth.AuthService (cloud IM service, not
// served here): login accepts any non-empty account and token, reports LOGINING then LOGINED (or
// PWD_ERROR and code 302) to the AuthServiceObserver observers, and answers the callback on the
// main looper.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    public InvocationFuture<LoginInfo> login(final LoginInfo info) {
        final boolean ok = !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
        account = ok ? info.getAccount() : null;
        setStatus(StatusCode.LOGINING);
        // Both states are posted at once, so observers see LOGINING followed directly by the
        // result, with no server round trip.
        setStatus(ok ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
        return new InvocationFuture<LoginInfo>() {
            @Override
            public void setCallback(final RequestCallback<LoginInfo> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(info);
                        } else {
                            callback.onFailed(302);
                        }
                    }
                });
            }
        };
    }

    private void setStatus(StatusCode code) {
        status = code;
        NIMClient.getService(AuthServiceObserver.class).notify(code);
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }
}
