// Stand-in for WeChat OpenSDK's request/response type codes (a sign-in and share service, not
// served here).
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
}
