/*
 * Joins a classroom: validates the ID and name fields, asks AddCurriculumPresenter for the user
 * info for the entered ID, and opens a teacher or student screen depending on whether the returned
 * entity marks the user as host. A Runnable reposted every 500 ms on the shared OverallData.hd
 * handler keeps the confirm button's background in step with whether both fields are filled; it
 * starts in initData and is removed in onDestroy. The check1 toggle is sent as 1 or 0 both with
 * the request and, for students, in the launch intent.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityAddCurriculumBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.mvp.presenter.AddCurriculumPresenter;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 功能描述：加入课程
 **/
public class AddCurriculumActivity extends BaseActivity<ClassroomUserInfoEntity, Object, ActivityAddCurriculumBinding> implements Runnable {

    /**
     * Starts true, so 1 is sent unless the user toggles it off.
     */
    private boolean check1 = true;
    private AddCurriculumPresenter presenter;
    @Override
    public void initData() {
        mTitle_bar.setCentreText("加入课堂");
        binding.loginName.setEtText(OverallData.getUserInfo().getUserName());
        setOnViewClick(binding.ivCheck1, binding.tvConfirm);
        // Starts the polling loop in run(); it keeps reposting until onDestroy removes it from the
        // handler.
        OverallData.hd.postDelayed(this, 500);
        presenter = new AddCurriculumPresenter(this);
    }

    @Override
    public void refreshUI(ClassroomUserInfoEntity classroomUserInfoEntity) {
        // The base class stores the entity in dataEntity before routing.
        super.refreshUI(classroomUserInfoEntity);
        if (classroomUserInfoEntity.isHost()) {
            //老师进入逻辑
            Intent intent = new Intent(this, NewCurriculumActivity.class);
            // The classroom number comes from the typed field, not from the returned entity.
            intent.putExtra("classroomNumber", binding.loginId.getText());
            intent.putExtra("classroomTopic",classroomUserInfoEntity.getClassroomTopic());
            intent.putExtra("type", 1);
            intent.putExtra("userVoiceStatus",classroomUserInfoEntity.getClassroomAllVoiceStatus());
            intent.putExtra("userWriteStatus",classroomUserInfoEntity.getClassroomDataExchangeStatus());
            Bundle bundle = new Bundle();
            // Only the teacher path receives the whole entity, as a Serializable; the student path
            // gets the number, the voice flag and type 2.
            bundle.putSerializable("classroomUserInfoEntity", classroomUserInfoEntity);
            intent.putExtras(bundle);
            startActivity(intent);
            // Both branches finish, so this screen leaves the back stack once a role screen opens.
            finish();
        } else {
            //学生进入逻辑
            Intent intent = new Intent(this, NewAddCurriculumActivity.class);
            intent.putExtra("classroomNumber", binding.loginId.getText());
            intent.putExtra("userVoiceStatus", check1 ? 1 : 0);
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The ID is checked before the name; the name is prefilled in initData, so usually
                // only the ID can be empty.
                if (TextUtils.isEmpty(binding.loginId.getText())) {
                    Toast.makeText(app, "请输入ID", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.loginName.getText())) {
                    Toast.makeText(app, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else {
                    getUserInfos();
                }
                break;
            case R.id.iv_check1:
                check1 = !check1;
                binding.ivCheck1.setImageResource(check1 ? R.mipmap.buttom_open : R.mipmap.button_close);
                break;
        }
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(binding.loginId.getText()) && !TextUtils.isEmpty(binding.loginName.getText())) {
            binding.tvConfirm.setBackgroundResource(R.mipmap.button_click);
        } else {
            binding.tvConfirm.setBackgroundResource(R.mipmap.button_back);
        }
        OverallData.hd.postDelayed(this, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_curriculum;
    }

    public void getUserInfos(){
        presenter.requestData(binding.loginId.getText(),check1?1:0);
    }
    @Override
    public void getHttpError(String api, String errorMessage) {
        super.getHttpError(api, errorMessage);
       // Concatenating with an empty string turns a null message into the text "null".
       Toast.makeText(app,""+errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling loop so the handler no longer runs run() for this activity.
        OverallData.hd.removeCallbacks(this);
    }
}
