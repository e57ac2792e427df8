// Stand-in for the WeChat app behind the OpenSDK (a sign-in and share service, not reachable
// here). It answers each request at once, as WeChat would after the user agreed, by starting
// <package>.wxapi.WXEntryActivity with extras that handleIntent turns into a success response.
// A sign-in answers the code "code_<openid>", where openid is this device's WeChat user, made once
// and kept in SharedPreferences. The last share request is kept in lastShare.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXApiImpl implements IWXAPI {
    public static SendMessageToWX.Req lastShare;
    private final Context context;

    WXApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        String pkg = context.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("wx_type", req.getType());
        if (req instanceof SendAuth.Req) {
            SharedPreferences sp = context.getSharedPreferences("wx_stand_in", Context.MODE_PRIVATE);
            String id = sp.getString("openid", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("openid", id).apply();
            }
            intent.putExtra("wx_code", "code_" + id);
        } else {
            lastShare = (SendMessageToWX.Req) req;
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra("wx_type")) {
            return false;
        }
        BaseResp resp;
        if (intent.getIntExtra("wx_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra("wx_code");
            resp = auth;
        } else {
            // A share here always comes back with errCode 0, as if the user sent it; WeChat can
            // also report a cancel or failure.
            resp = new SendMessageToWX.Resp();
        }
        handler.onResp(resp);
        return true;
    }
}
