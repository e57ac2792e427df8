// Stand-in for WeChat OpenSDK's request base class (a sign-in and share service, not served here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
