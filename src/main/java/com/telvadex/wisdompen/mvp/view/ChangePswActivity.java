/*
 * Change-password screen: tapping the confirm layout builds a ChangePswReqEntity from the
 * signed-in user's id and the two password fields, then passes it to
 * ChangePswPresenter.requestData. The presenter is created in initData, so onViewClick depends on
 * initData having run first. HTTP errors are shown as a short toast.
 */
package com.telvadex.wisdompen.mvp.view;

import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityChangePswBinding;
import com.telvadex.wisdompen.entity.ChangePswReqEntity;
import com.telvadex.wisdompen.mvp.presenter.ChangePswPresenter;
import com.telvadex.wisdompen.overall.OverallData;

public class ChangePswActivity extends BaseActivity<ChangePswReqEntity,Object,ActivityChangePswBinding> {
    private ChangePswPresenter pswPresenter;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("修改密码");
        pswPresenter = new ChangePswPresenter(this);
        setOnViewClick(binding.layoutConfirm);
    }

    @Override
    public void onViewClick(View v) {
        if(v.getId()==R.id.layout_confirm){
            dataEntity = new ChangePswReqEntity();
            dataEntity.setUserId(OverallData.getUserInfo().getUserId());
            // Field 1 is sent as the current password and field 2 as the new one; nothing here
            // checks for empty or matching text.
            dataEntity.setUserPassword(binding.logInlayoutViewPsw1.getText());
            dataEntity.setUserNewPassword(binding.logInlayoutViewPsw2.getText());
            pswPresenter.requestData(dataEntity);
        }
    }

    @Override
    public void getHttpError(String api, String message) {
        super.getHttpError(api, message);
        // Concatenating with an empty string turns a null message into the text "null" rather than
        // failing.
        Toast.makeText(app, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psw;
    }
}
