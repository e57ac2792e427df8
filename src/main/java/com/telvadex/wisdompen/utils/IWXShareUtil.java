/*
 * Sends WeChat OpenSDK requests. wxLogin asks for an authorization with the user-info scope, and
 * the two share methods wrap text or a web link in a message that share sends to a chat. Each send
 * first creates a new IWXAPI and registers it with APP_ID.
 */
package com.telvadex.wisdompen.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录和分享; the answers arrive in wxapi.WXEntryActivity.
 */
public class IWXShareUtil {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private static IWXAPI api(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    public static void wxLogin(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with its answer, so the receiver can match the answer to the
        // request.
        req.state = "wisdompen";
        api(activity).sendReq(req);
    }

    //分享课堂号
    public static void shareText(String text, Activity activity) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        share(activity, message);
    }

    //分享视频链接
    public static void shareWebUrl(Activity activity, String url) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = "课堂视频";
        share(activity, message);
    }

    private static void share(Activity activity, WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Using the current millis as the transaction gives each request its own id for matching
        // the answer.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // WXSceneSession sends the message to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api(activity).sendReq(req);
    }
}
