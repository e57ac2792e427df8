/*
 * Shows a classroom reservation screen in one of two modes, chosen by the "reserve" extra. Without
 * it, the presenter fetches a classroom number, and the user picks a start time, courseware and
 * two toggles. "完成" then builds a CreateClassroomEntity for reserveClassroom, and a tag-1 refresh
 * returns result 202 to the caller. With it, an existing MainItemEntity fills read-only fields,
 * and confirm opens NewCurriculumActivity. Both modes show a courseware summary read from
 * SharedPreferences under the classroom number, the same JSON that SelectCoursewareActivity
 * writes.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.databinding.ActivityReserveClassroomBinding;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.presenter.ReserveClassroomPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 预定课堂
 */
public class ReserveClassroomActivity extends BaseActivity<CreateClassroomEntity, Object, ActivityReserveClassroomBinding> implements TimePickerView.OnTimeSelectListener {
    /**
     * Both toggles start on. check1 becomes userVoiceStatus and check2 becomes the data-exchange
     * or write flag, each sent as 1 or 0.
     */
    private boolean check1 = true;
    private boolean check2 = true;
    private ReserveClassroomPresenter presenter;
    private UserInfoEntity userInfoEntity;
    /**
     * Set only in reserve mode, from the "mainItemEntity" extra. It stays null otherwise, and
     * confirm refuses to continue while it is null.
     */
    private MainItemEntity mainItemEntity;


    @Override
    public void initData() {
        mTitle_bar.setCentreText("预定课堂");
        // Expects OverallData.getUserInfo() to be non-null here; it is dereferenced without a
        // check.
        binding.tvName.setText(OverallData.getUserInfo().getUserName() + "  预定的会议");
        presenter = new ReserveClassroomPresenter(this);
        userInfoEntity = OverallData.getUserInfo();
        if (getIntent().getBooleanExtra("reserve", false)) {
            // In reserve mode only confirm and the two toggles are clickable, so the time and
            // courseware pickers stay inactive.
            setOnViewClick(binding.tvConfirm, binding.ivCheck1, binding.ivCheck2);
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.loginTopic.readonly();
            binding.loginTime.readonly();
            mainItemEntity = (MainItemEntity) getIntent().getSerializableExtra("mainItemEntity");
            if (mainItemEntity!=null){
                binding.tvTime.setText(mainItemEntity.getClassroomStartTime());
                binding.loginId.setEtText(mainItemEntity.getClassroomNumber());
                binding.loginTopic.setEtText(mainItemEntity.getClassroomTopic());
                binding.loginTime.setEtText(mainItemEntity.getClassroomMinutes() + "");
                showCourseware();
            }

        } else {
            mTitle_bar.setRight_tv("完成");
            // The classroom number field stays empty until refreshUI(entity) fills it. The
            // courseware button refuses to open while it is empty.
            presenter.requestData();
            setOnViewClick(binding.layoutCourseware, binding.layoutTime, binding.ivCheck1, binding.ivCheck2, mTitle_bar.getRight_tv());
        }
    }


    @Override
    public void refreshUI(CreateClassroomEntity entity) {
        super.refreshUI(entity);
        // Concatenating with "" turns the classroom number into text for the input field.
        binding.loginId.setEtText(entity.getClassroomNumber() + "");

    }

    @Override
    public void refreshUI(int tag, CreateClassroomEntity entity) {
        super.refreshUI(tag, entity);
        // Only tag 1 counts as a finished reservation: a toast, result code 202 for the caller,
        // then the screen closes. Other tags do nothing here.
        if (tag == 1) {
            Toast.makeText(this, "预定成功", Toast.LENGTH_SHORT).show();
            setResult(202);
            onBackPressed();
        }
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.iv_check1) {
            check1 = !check1;
            binding.ivCheck1.setImageResource(check1 ? R.mipmap.buttom_open : R.mipmap.button_close);
        } else if (v.getId() == R.id.iv_check2) {
            check2 = !check2;
            binding.ivCheck2.setImageResource(check2 ? R.mipmap.buttom_open : R.mipmap.button_close);
        } else if (v.getId() == R.id.layout_courseware) {//课件
            // Courseware is stored under the classroom number, so a number is required first.
            // Request code 101 makes onActivityResult refresh the summary.
            if (TextUtils.isEmpty(binding.loginId.getText())) {
                Toast.makeText(app, "您没有获取到课堂号,请重新预定课堂", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, PlayCoursewareActivity.class);
                intent.putExtra("classroomNumber", binding.loginId.getText());
                startActivityForResult(intent, 101);
            }
        } else if (v.getId() == R.id.layout_time) {
            // The picker shows year, month, day, hour and minute but no seconds, starts at the
            // current time and wraps its wheels. The result arrives in onTimeSelect.
            TimePickerView pvTime = new TimePickerView.Builder(this, this)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setContentSize(20).setLabel("", "", "", "时", "分", "")
                    .setLineSpacingMultiplier(2.2f).isDialog(true).isCyclic(true).build();
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        } else if (v.getId() == R.id.right_tv) {//完成
            // The placeholder text in tvTime stands for "no time chosen yet". Submitting is
            // allowed only after onTimeSelect has replaced it.
            if (!"请选择时间".equals(binding.tvTime.getText().toString())) {

                CreateClassroomEntity entity = new CreateClassroomEntity();
                entity.setClassroomCreateType(2);
                entity.setClassroomEnableDataExchangeFlag(check2 ? 1 : 0);
                entity.setClassroomHostUserId(userInfoEntity.getUserId());
                // An empty duration becomes 0. Text that is not an integer makes Integer.parseInt
                // throw NumberFormatException, and the reservation is refused.
                try {
                    entity.setClassroomMinutes(!TextUtils.isEmpty(binding.loginTime.getText()) ? Integer.parseInt(binding.loginTime.getText()) : 0);
                } catch (NumberFormatException e) {
                    Toast.makeText(app, "请输入正确的课堂时长", Toast.LENGTH_SHORT).show();
                    return;
                }
                entity.setClassroomNumber(binding.loginId.getText());
                // The picked text has no seconds field, so ":00" is appended as seconds.
                entity.setClassroomStartTime(binding.tvTime.getText().toString().trim() + ":00");
                // An empty topic is sent as "".
                entity.setClassroomTopic(TextUtils.isEmpty(binding.loginTopic.getText()) ? "" : binding.loginTopic.getText());
                entity.setUserName(userInfoEntity.getUserName());
                entity.setUserVoiceStatus(check1 ? 1 : 0);
                presenter.reserveClassroom(entity);
            } else {
                Toast.makeText(app, "请选择开始时间", Toast.LENGTH_SHORT).show();

            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (mainItemEntity!=null){
                // Passes the classroom number, topic, type 1, both toggle values and the minutes
                // to NewCurriculumActivity. This screen is then finished, so going back skips it.
                Intent intent = new Intent(this, NewCurriculumActivity.class);
                intent.putExtra("classroomNumber", binding.loginId.getText());
                intent.putExtra("classroomTopic", binding.loginTopic.getText());
                intent.putExtra("type", 1);
                intent.putExtra("userVoiceStatus",check1 ? 1 : 0);
                intent.putExtra("userWriteStatus",check2 ? 1:0);
                intent.putExtra("classroomMinutes",!TextUtils.isEmpty(binding.loginTime.getText()) ? Integer.parseInt(binding.loginTime.getText()) : 0);
                startActivity(intent);
                finish();
            }else{
                Toast.makeText(app,"课堂信息有误",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Writes the formatted date into tvTime, which the submit check reads.
        binding.tvTime.setText(StringUtil.getLongTimeToYMDHM(date.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the summary is re-read however the courseware screen
        // closed.
        if (requestCode == 101) {
            showCourseware();
        }
    }

    private void showCourseware() {
        // A missing or empty stored value leaves the summary unchanged. A null photo list or type
        // 2 shows the remote courseware's cloud file name. Otherwise it shows the photo count; for
        // example, 3 photos show "3张".
        String data = SharedPreferencesUtil.getStringData(binding.loginId.getText(), "");
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            PhotoContainersEntity entity = gson.fromJson(data, PhotoContainersEntity.class);
            if (entity.getPhotoEntities() == null || entity.getType() == 2) {
                binding.tvCourseware.setText(entity.getDistanceCoursewareEntity().getCloudFileName());
            } else {
                binding.tvCourseware.setText(entity.getPhotoEntities().size() + "张");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_classroom;
    }

}
