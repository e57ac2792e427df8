/*
 * Create-classroom screen: the user toggles voice and writing switches, copies the classroom
 * number, and confirms with that number plus an optional topic and duration through
 * CreateCurriculumPresenter. refreshUI covers two outcomes. A null entity opens
 * NewCurriculumActivity with the same form values and closes this screen. A non-null entity fills
 * in the classroom number, or closes the screen if that number is empty. A failure on
 * "classroom/generateNumber" also closes the screen, and onDestroy stores an empty string under
 * the current classroom number.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityCreateCurriculumBinding;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.mvp.presenter.CreateCurriculumPresenter;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;

public class CreateCurriculumActivity extends BaseActivity<CreateClassroomEntity,Object,ActivityCreateCurriculumBinding> {
    /**
     * Both switches start on; each is sent as 1 when on and 0 when off, both to the presenter and
     * to NewCurriculumActivity.
     */
    private boolean check1=true;
    private boolean check2=true;
    private CreateCurriculumPresenter presenter;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("创建课堂");
        setOnViewClick(binding.ivCheck1,binding.ivCheck2,binding.tvConfirm,binding.loginId.getRightView());
        presenter=new CreateCurriculumPresenter(this);
    }

    @Override
    public void refreshUI(CreateClassroomEntity entityT) {
        super.refreshUI(entityT);
        if(entityT==null){
            Intent intent=new Intent(this,NewCurriculumActivity.class);
            intent.putExtra("classroomNumber",binding.loginId.getText());
            intent.putExtra("classroomTopic",binding.loginTopic.getText());
            intent.putExtra("type",1);
            intent.putExtra("userVoiceStatus",check1?1:0);
            intent.putExtra("userWriteStatus",check2?1:0);
            // An empty duration is sent as 0; text that is no whole number was refused on confirm.
            intent.putExtra("classroomMinutes",TextUtils.isEmpty(binding.loginTime.getText())?0:Integer.parseInt(binding.loginTime.getText()));
            startActivity(intent);
            // Finishing right after startActivity drops this form from the back stack, so going
            // back from NewCurriculumActivity does not return here.
            finish();
        }else{
            if(TextUtils.isEmpty(entityT.getClassroomNumber())){
                finish();
            }else{
                binding.loginId.setEtText(""+entityT.getClassroomNumber());
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        if(v.getId()==R.id.iv_check1){
            check1=!check1;
            // The icon is swapped after the flag flips, so it always shows the new state.
            binding.ivCheck1.setImageResource(check1?R.mipmap.buttom_open:R.mipmap.button_close);

        }else if(v.getId()==R.id.iv_check2){
            check2=!check2;
            binding.ivCheck2.setImageResource(check2?R.mipmap.buttom_open:R.mipmap.button_close);

        }else if(v.getId()==R.id.tv_confirm){
            if(!TextUtils.isEmpty(binding.loginId.getText())){
            // A duration that is not a whole number is refused.
            try {
            // The fourth argument is 0 here, while NewCurriculumActivity is later launched with
            // type 1. An empty topic is sent as "" and an empty duration as 0. Example: duration
            // text "45" sends 45, while "4.5" makes parseInt throw and lands in the catch below.
            presenter.requestData(binding.loginId.getText(),
                    TextUtils.isEmpty(binding.loginTopic.getText())?"":binding.loginTopic.getText(),
                    TextUtils.isEmpty(binding.loginTime.getText())?0:Integer.parseInt(binding.loginTime.getText()),0,
                    check1?1:0,check2?1:0);
            } catch (NumberFormatException e) {
                Toast.makeText(app, "请输入正确的课堂时长", Toast.LENGTH_SHORT).show();
            }
            }else{
                Toast.makeText(app, "没有课堂号", Toast.LENGTH_SHORT).show();
            }
        }else if(v.getId()==R.id.tv_right){
            if(!TextUtils.isEmpty(binding.loginId.getText())) {
                // Copying is skipped when the classroom-number field is empty, so no toast appears
                // in that case.
                StringUtil.copyText(this,binding.loginId.getText());
                Toast.makeText(app, "复制成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getHttpError(String api, String error) {
        super.getHttpError(api, error);
        // Only a failure of the number-generation call closes the screen; errors from any other
        // api leave the form open.
        if(api.equals("classroom/generateNumber")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The classroom number is used as the preferences key and its value is set to an empty
        // string; DistanceCoursewareActivity writes its selection under a classroom-number key in
        // the same way.
        SharedPreferencesUtil.saveStringData(binding.loginId.getText(),"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_curriculum;
    }
}
