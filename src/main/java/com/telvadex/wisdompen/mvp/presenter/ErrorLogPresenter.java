/*
 * Uploads an error log text on construction, skipping null or empty text. On success it saves an
 * empty string under the local "errorLog" preference key.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ErrorLogEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

public class ErrorLogPresenter extends BasePresenter {
    private String errorLog;

    public ErrorLogPresenter(BaseActivity currentActivity, String errorLog) {
        super(currentActivity);
        this.errorLog = errorLog;
        LogUtils.i("上传日志", errorLog + "---错误日志");
        if (!TextUtils.isEmpty(errorLog))
            requestData();
    }

    @Override
    public void requestData(Object... obj) {
        ErrorLogEntity errorLogEntity = new ErrorLogEntity();
        errorLogEntity.setLogContent(errorLog);
        dataModel.getData("log/save", errorLogEntity, BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        // This runs for any successful URL; the key is overwritten with an empty string, not
        // removed.
        SharedPreferencesUtil.saveStringData("errorLog", "");
        LogUtils.i("上传日志", url + "---保存成功");
    }
}
