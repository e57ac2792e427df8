/*
 * First step of changing the account's phone number or email: it shows the current value from
 * OverallData's user info and checks the new one before handing it to ChangeCodeActivity as the
 * phone extra. Whether the stored email is empty decides both the labels and the check applied on
 * confirm.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityChangePhoneBinding;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.overall.OverallData;

public class ChangePhoneActivity extends BaseActivity<Object,Object, ActivityChangePhoneBinding> {

    /**
     * Read once in initData and used again by onViewClick, so both methods pick the same mode.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("更换手机号");
        userInfoEntity=OverallData.getUserInfo();
        if(TextUtils.isEmpty(userInfoEntity.getUserEmail())){
            binding.tvPhone.setText(String.format("当前手机号: %s",OverallData.getUserInfo().getUserMob()));
            binding.etPhone.setHint("请输入手机号");
        }else{
            binding.tvTitle.setText("更换邮箱号后，下次登录可使用新邮箱号登录。");
            binding.tvPhone.setText(String.format("当前邮箱号: %s",OverallData.getUserInfo().getUserEmail()));
            binding.etPhone.setHint("请输入邮箱号");
        }
        setOnViewClick(binding.tvConfirm);
    }

    @Override
    public void onViewClick(View view) {
        if(view.getId()==R.id.tv_confirm){
            if(TextUtils.isEmpty(userInfoEntity.getUserEmail())){
                if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    Toast.makeText(app,"请输入手机号",Toast.LENGTH_SHORT).show();
                }else if(binding.etPhone.getText().toString().trim().length()!=11){
                    Toast.makeText(app,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                }else{
                    // The trimmed entry is passed on, and finish removes this screen, so going
                    // back from the code screen skips it.
                    Intent intent=new Intent(ChangePhoneActivity.this, ChangeCodeActivity.class);
                    intent.putExtra("phone",binding.etPhone.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
            }else{
                // Email mode only requires a non-empty entry; ChangeCodeActivity later picks its
                // email path by the presence of an @ sign.
                if(TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                    Toast.makeText(app,"请输入邮箱号",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent=new Intent(ChangePhoneActivity.this, ChangeCodeActivity.class);
                    intent.putExtra("phone",binding.etPhone.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
