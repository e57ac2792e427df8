// Stand-in for WeChat OpenSDK's response base class (a sign-in and share service, not served
// here). errCode 0 is success.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
