/*
 * Second step of changing the account's phone number or email: the user types a code across six
 * input fields, and the joined code is sent through ChangeCodePresenter. The phone extra decides
 * the path: a value containing @ is treated as an email and goes to modifyEmail, and anything else
 * goes to requestData. The activity is the text watcher of all six fields and moves focus forward
 * as each one is filled. A successful reply reaches refreshUI, which opens ChangeCompleteActivity
 * and closes this screen, and errors are shown as a toast.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityChangeCodeBinding;
import com.telvadex.wisdompen.entity.LoginEntity;
import com.telvadex.wisdompen.mvp.presenter.ChangeCodePresenter;

public class ChangeCodeActivity extends BaseActivity<LoginEntity,Object, ActivityChangeCodeBinding> implements TextWatcher {


    private ChangeCodePresenter presenter;
    private String phone;
    /**
     * Index 1 to 6 of the field that last received a character; afterTextChanged recomputes it
     * from the changed text.
     */
    private int position=1;

    @Override
    public void initData() {
        mTitle_bar.setCentreText("填写验证码");
        // The extra must be non-null and at least three characters long, because substring masks
        // it below.
        phone=getIntent().getStringExtra("phone");
        if(phone.contains("@")){
            binding.tvTitle.setText("为了确认您的身份，需要验证邮箱号");
            // Masking keeps the first three and the last two characters: 13812345678 is shown as
            // 138******78.
            binding.tvPhone.setText("验证码已经发送至你的邮箱: "+phone.substring(0,3)+"******"+phone.substring(phone.length()-2));
        }else{
            binding.tvTitle.setText("为了确认您的身份，需要验证手机号");
            binding.tvPhone.setText("验证码已经发送至你的手机: "+phone.substring(0,3)+"******"+phone.substring(phone.length()-2));
        }
        setOnViewClick(binding.tvConfirm);
        presenter=new ChangeCodePresenter(this);
        binding.et1.addTextChangedListener(this);
        binding.et2.addTextChangedListener(this);
        binding.et3.addTextChangedListener(this);
        binding.et4.addTextChangedListener(this);
        binding.et5.addTextChangedListener(this);
        binding.et6.addTextChangedListener(this);
    }

    @Override
    public void refreshUI(LoginEntity entity) {
        super.refreshUI(entity);
        startActivity(new Intent(ChangeCodeActivity.this, ChangeCompleteActivity.class));
        finish();
    }

    @Override
    public void onViewClick(View view) {
        if(view.getId()==R.id.tv_confirm){
            if(phone.contains("@")){
                // The fields are joined in order from first to sixth, and only the second one is
                // trimmed.
                presenter.modifyEmail(binding.et1.getText().toString()+
                        binding.et2.getText().toString().trim()+
                        binding.et3.getText().toString()+
                        binding.et4.getText().toString()+
                        binding.et5.getText().toString()+
                        binding.et6.getText().toString());
            }else{
                presenter.requestData(binding.et1.getText().toString()+
                        binding.et2.getText().toString().trim()+
                        binding.et3.getText().toString()+
                        binding.et4.getText().toString()+
                        binding.et5.getText().toString()+
                        binding.et6.getText().toString());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a field holding exactly one character moves focus, so deleting its character leaves
        // the field empty and focus stays where it is.
        if(s.length()==1){
            // position is taken from the field that changed, so after deleting or tapping a field
            // focus moves on from that field.
            position=s==binding.et1.getText()?1:s==binding.et2.getText()?2:s==binding.et3.getText()?3
                    :s==binding.et4.getText()?4:s==binding.et5.getText()?5:6;
            // Each field hands focus to the next one, and filling the sixth sends focus back to
            // the first.
            if(position==1){
                binding.et1.clearFocus();
                binding.et2.requestFocus();
                position=2;
            }else if(position==2){
                binding.et2.clearFocus();
                binding.et3.requestFocus();
                position=3;
            }else if(position==3){
                binding.et3.clearFocus();
                binding.et4.requestFocus();
                position=4;
            }else if(position==4){
                binding.et4.clearFocus();
                binding.et5.requestFocus();
                position=5;
            }else if(position==5){
                binding.et5.clearFocus();
                binding.et6.requestFocus();
                position=6;
            }else if(position==6){
                binding.et6.clearFocus();
                binding.et1.requestFocus();
                position=1;
            }
        }
    }

    @Override
    public void getHttpError(String api, String message) {
        super.getHttpError(api, message);
        // Concatenating with an empty string shows a null message as the text null instead of
        // throwing.
        Toast.makeText(app,""+message,Toast.LENGTH_SHORT).show();
    }
}
