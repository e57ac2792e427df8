/*
 * Confirmation screen after a change, showing the account's current email, or its phone number
 * when no email is stored, from OverallData's user info; the right title button closes it.
 */
package com.telvadex.wisdompen.mvp.view;

import android.text.TextUtils;
import android.view.View;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityChangeCompleteBinding;
import com.telvadex.wisdompen.overall.OverallData;

public class ChangeCompleteActivity extends BaseActivity<Object,Object, ActivityChangeCompleteBinding> {

    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换成功");
        mTitle_bar.setRight_tv("完成");
        // The email takes priority, and an empty one falls back to the phone number.
        if(TextUtils.isEmpty(OverallData.getUserInfo().getUserEmail())){
            binding.tvPhone.setText(String.format("当前绑定手机号: %s",OverallData.getUserInfo().getUserMob()));
        }else{
            binding.tvPhone.setText(String.format("当前绑定邮箱号: %s",OverallData.getUserInfo().getUserEmail()));
        }

        setOnViewClick(mTitle_bar.getRight_tv());
    }

    @Override
    public void onViewClick(View view) {
        if(view.getId()==R.id.right_tv){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_complete;
    }
}
