package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.WXTokenRepEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * Handles the WeChat authorization result by exchanging the code for a token and storing the union
 * ID.
 */
public class WXLoginPresenter extends BasePresenter {

    private String tokenUrl = OverallData.WX_TOKEN_URL;

    public WXLoginPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    /**
     * 请求网络数据的封装方法
     */
    @Override
    public void requestData(Object... obj) {
        // obj[0] must be the authorization code returned by WeChat. It is appended unencoded to
        // the token URL. The app secret stays with the server behind the token URL, not in the app.
        dataModel.getDataPenInfo("wx_get_token",tokenUrl+"appid=YOUR_WX_APP_ID&code="+obj[0]+"&grant_type=authorization_code",BaseEntity.class);
    }

    /**
     * 成功返回值的封装方法
     *
     * @param flag       接口对应标识
     * @param baseEntity 返回的基础实体类
     */
    @Override
    public void succeed(String flag, BaseEntity baseEntity, Object entity) {
        if (flag.equals("wx_get_token")){
            // 获取wx用户数据
            WXTokenRepEntity tokenEntity = gson.fromJson(baseEntity.getResMessage(),WXTokenRepEntity.class);
            if (tokenEntity!=null && !TextUtils.isEmpty(tokenEntity.getUnionid())){
                UserInfoEntity infoEntity = OverallData.getUserInfo();
                // Creates user info when none is stored yet, so the WeChat ID can still be saved.
                if (infoEntity == null){
                    infoEntity = new UserInfoEntity();
                }
                infoEntity.setWxId(tokenEntity.getUnionid());
                OverallData.setUserInfo(infoEntity);
            }else {
                Toast.makeText(currentActivity,"微信授权失败",Toast.LENGTH_SHORT).show();
            }
            // The activity finishes on both success and failure.
            currentActivity.finish();
        }
    }
}
