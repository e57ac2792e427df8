/*
 * Receives the WeChat SDK's callback intent. initData hides the title bar and passes the launching
 * intent to the SDK, which calls back onReq or onResp on this activity. The code from a successful
 * SendAuth response goes to WXLoginPresenter, which finishes the screen. Any other response
 * finishes it at once, and a failed exchange reported to getHttpError shows a toast first.
 */
package com.telvadex.wisdompen.wxapi;

import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityLaunchBinding;
import com.telvadex.wisdompen.mvp.presenter.WXLoginPresenter;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.IWXShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: a sign-in code is exchanged by WXLoginPresenter, which closes this screen.
 */
public class WXEntryActivity extends BaseActivity<Object, Object, ActivityLaunchBinding> implements IWXAPIEventHandler {

    @Override
    public void initData() {
        mTitle_bar.setVisibility(android.view.View.GONE);
        WXAPIFactory.createWXAPI(this, IWXShareUtil.APP_ID, true).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // An errCode of 0 means success. Cancelled or denied sign-ins and responses other than
        // SendAuth all just close the screen.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            new WXLoginPresenter(this).requestData(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    @Override
    public void getHttpError(String api, String error) {
        // Every failure gives the same authorisation-failed toast, whatever api and error are
        // passed in.
        Toast.makeText(this, "微信授权失败", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }
}
