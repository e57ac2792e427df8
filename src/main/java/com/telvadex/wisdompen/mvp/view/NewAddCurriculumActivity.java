/*
 * Runs a participant's screen in a live classroom, where pen strokes, member lists, mute states
 * and screen sharing arrive as results keyed by integers. The presenters report results through
 * refreshUI, which updates the host panel, the member grid and the drawing canvas, and often
 * passes work on to the classroom, audio or messaging presenter by another integer key. Several
 * fields are shared across all of these paths: the member list (adapterData), the host
 * (compereUser), the member whose pen data is shown (selectUser), and the whole-class write and
 * voice flags. Class info (key 4) starts a one-second clock on the shared handler, which runs
 * until onDestroy and stops forwarding pen data once the class time limit is reached. Short taps
 * anywhere outside the bars show or hide the top and bottom bars.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.MemberAdapter;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.databinding.ActivityNewAddCurriculumBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.ShareScreenEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.mvp.presenter.AddNeteasePresenter;
import com.telvadex.wisdompen.mvp.presenter.BasePresenter;
import com.telvadex.wisdompen.mvp.presenter.MQTTPresenter;
import com.telvadex.wisdompen.mvp.presenter.NewAddCurriculumPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.view.AnimationUtil;
import com.telvadex.wisdompen.view.HintDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the Bluetooth disconnect callback, the dialog confirm callback and the grid item
 * click callback, and implements Runnable as the class clock that is posted on OverallData.hd.
 */
public class NewAddCurriculumActivity extends BaseActivity<Object, ClassroomUserInfoEntity.UserListBean, ActivityNewAddCurriculumBinding> implements BlueToothReceiver.OnBlueDisconnected, DialogConfirmInterface, OnRecyclerItemClickListener<ClassroomUserInfoEntity.UserListBean>, Runnable {

    private MemberAdapter adapter;
    private BasePresenter mqttPresenter, addNeteasePresenter;
    private Point point;
    /**
     * classroomMinutes and runTime hold milliseconds once key 4 has converted them; for example, a
     * 45-minute class gives 2,700,000 and 90 used seconds give 90,000.
     */
    private int classroomMinutes, runTime, myUserId;
    private String classroomNumber, neteaseRoomId;
    /**
     * A value of 1 means enabled. The mute button acts only while both allVoice and myVoice are 1,
     * and allWrite 0 blocks picking members from the grid.
     */
    public int allWrite = 1, allVoice = 1, myVoice = 1;
    /**
     * compereUser is the host, kept apart from the grid; selectUser is the person whose pen data
     * is on the canvas, and it starts as the host.
     */
    private ClassroomUserInfoEntity.UserListBean compereUser, selectUser;
    /**
     * isRefreshUserList becomes true after the delayed user-list fetch has run, so later joins
     * schedule no further fetch; isStopPen becomes true at the time limit and stops key 7
     * forwarding.
     */
    private boolean isRefreshUserList, isStopPen;

    /**
     * Each dialog is built at most once: closeDialog for key 20 and hintDialogView for the time
     * limit, so repeated triggers or clock ticks do not stack dialogs.
     */
    private HintDialogView closeDialog, hintDialogView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before any presenter result arrives, because it creates all three presenters and
     * measures the screen that getAdapterData and dispatchTouchEvent read.
     */
    @Override
    public void initData() {
        classroomNumber = getIntent().getStringExtra("classroomNumber");
        point = new Point();
        // point receives the screen size in pixels; the grid column count and the tap zone for
        // toggling the bars are both computed from it.
        getWindowManager().getDefaultDisplay().getSize(point);
        mTitle_bar.setVisibility(View.GONE);
        myUserId = OverallData.getUserInfo().getUserId();
        setOnViewClick(binding.tvTitle, binding.ivStop, binding.layoutManage, binding.layoutCompere, binding.layoutHistory, binding.layoutMute, binding.ivBottom);
        basePresenter = new NewAddCurriculumPresenter(this);
        addNeteasePresenter = new AddNeteasePresenter(this);
        mqttPresenter = new MQTTPresenter(this);
        // Registers this screen as the static disconnect hook; onDestroy clears it only if no
        // later screen has replaced it.
        BlueToothReceiver.onBlueDisconnected = this;
    }

    /**
     * Dispatches presenter results by key; each branch casts data to the type that key carries, so
     * a key sent with the wrong payload type fails the cast.
     */
    @Override
    public void refreshUI(int methodKey, Object data) {
        if (methodKey == 1) {
            // Key 1 carries the audio room id, which is kept for the delayed user-list fetch and
            // handed to the classroom presenter.
            neteaseRoomId = (String) data;
            basePresenter.logicMethod(1, neteaseRoomId);
        } else if (methodKey == 2) {
            // Key 2 sets the host as both host and selection; setCompereInfo with type 1 then
            // loads the host's pen data.
            compereUser = (ClassroomUserInfoEntity.UserListBean) data;
            selectUser = compereUser;
            setCompereInfo(1, compereUser);
            showMemberCount();
        } else if (methodKey == 3) {
            shareScreen(1, (String) data);
        } else if (methodKey == 4) {
            // Key 4 carries the class info: it converts the times to milliseconds, fills the
            // title, starts the clock and starts messaging through method 1.
            ClassroomUserInfoEntity entity = (ClassroomUserInfoEntity) data;
            allVoice = entity.getClassroomAllVoiceStatus();
            runTime = entity.getClassroomUsedTime() * 1000;
            classroomMinutes = entity.getClassroomMinutes() * 60 * 1000;
            allWrite = entity.getClassroomDataExchangeStatus();
            // The topic is shown after the class number unless the topic equals the number, which
            // avoids showing the number twice.
            binding.tvTitle.setText("课堂ID一一" + classroomNumber + "  " + (classroomNumber.equals(entity.getClassroomTopic()) ? "" : entity.getClassroomTopic()));
            OverallData.hd.postDelayed(this, 1000);
            mqttPresenter.logicMethod(1, false);
        } else if (methodKey == 5) {
            // A member joined. Removing and reposting the fetch delays it until 500 ms after the
            // latest join; for example, joins at 0 and 300 ms lead to one fetch at 800 ms, and
            // none after the first fetch has run.
            OverallData.hd.removeCallbacks(getUserListRunnable);
            ClassroomUserInfoEntity.UserListBean userListBean = (ClassroomUserInfoEntity.UserListBean) data;
            // A joining host replaces compereUser and the selection instead of getting a grid
            // tile.
            if (userListBean.getIsHost() == 1) {
                compereUser = userListBean;
                selectUser = userListBean;
                setCompereInfo(1, userListBean);
            } else if (adapterData != null) {
                // Checks the user id against the grid first, so a repeated join notice does not
                // add a second tile.
                boolean isContain = false;
                for (int i = 0; i < adapterData.size(); i++) {
                    if (userListBean.getUserId() == adapterData.get(i).getUserId()) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    adapterData.add(userListBean);
                    adapter.notifyDataSetChanged();
                    showMemberCount();
                }
            }
            if (!isRefreshUserList) {
                OverallData.hd.postDelayed(getUserListRunnable, 500);
            }
        } else if (methodKey == 6) {
            setMyMute((ClassroomUserInfoEntity.UserListBean) data);
        } else if (methodKey == 7) {
            // Key 7 is pen data from the messaging side; it is dropped once the time limit has set
            // isStopPen.
            if (!isStopPen) {
                mqttPresenter.logicMethod(5, data);
            }
        } else if (methodKey == 28) {
            // Key 28 marks a user as writing; only the first tile with that id is updated.
            if (adapterData != null && adapterData.size() > 0) {
                int userId = (int) data;
                for (int i = 0; i < adapterData.size(); i++) {
                    if (adapterData.get(i).getUserId() == userId) {
                        adapterData.get(i).setUserWriteStatus(1);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (methodKey == 9) {
            // Key 9 is a new page: it clears the canvas, makes the classroom presenter switch to
            // the new page id, and then passes the message to messaging method 6.
            clearData();
            MQDataEntity mqDataEntity = (MQDataEntity) data;
            basePresenter.logicMethod(3, mqDataEntity.getPageId());
            mqttPresenter.logicMethod(6, data);
        } else if (methodKey == 10) {
            mqttPresenter.logicMethod(13, data);
        } else if (methodKey == 11) {
            // Key 11 is the result of a new-page request: on success it clears the canvas; on
            // failure the last page had no writing.
            if ((boolean) data) {
                Toast.makeText(this, "新页创建成功", Toast.LENGTH_SHORT).show();
                mqttPresenter.logicMethod(11);
                binding.magnifyRelativeLayout.clearView();
            } else {
                Toast.makeText(this, "最后一页没有书写，无法创建新页", Toast.LENGTH_SHORT).show();
            }
        } else if (methodKey == 29) {
            // Key 29 is live drawing. If its page differs from the current page held by the
            // classroom presenter, that presenter is switched first, and then the bitmap is drawn
            // at the given scroll offset.
            DrawDataEntity drawDataEntity = (DrawDataEntity) data;
            if (drawDataEntity.getPagerId() != basePresenter.logicBackMethodInt(3)) {
                basePresenter.logicMethod(3, drawDataEntity.getPagerId());
            }
            binding.magnifyRelativeLayout.setDynamicData(drawDataEntity.getBitmap(), drawDataEntity.getScrollY());
        } else if (methodKey == 13) {
            // Key 13 is a page change: it clears the current strokes before the presenter loads
            // the page.
            mqttPresenter.logicMethod(11);
            binding.magnifyRelativeLayout.clearView();
            MQDataEntity mqDataEntity = (MQDataEntity) data;
            basePresenter.logicMethod(3, mqDataEntity.getPageId());
        } else if (methodKey == 14) {
            closeMute((ClassroomUserInfoEntity.UserListBean) data);
        } else if (methodKey == 15) {
            kickClassroom((ClassroomUserInfoEntity.UserListBean) data);
        } else if (methodKey == 16) {
            // Key 16 is the whole-class write switch. Turning it off clears the canvas and moves
            // the selection back to the host, because members can no longer be picked.
            allWrite = (int) data;
            compereUser.setDataExchangeStatus(allWrite);
            Toast.makeText(this, allWrite == 1 ? "全体开启笔迹" : "全体关闭笔迹", Toast.LENGTH_SHORT).show();
            if (allWrite == 0) {
                mqttPresenter.logicMethod(11);
                binding.magnifyRelativeLayout.clearView();
                setSelectCompereStyle(1, compereUser);
            }
        } else if (methodKey == 17) {
            ShareScreenEntity shareScreenEntity = (ShareScreenEntity) data;
            shareScreen(shareScreenEntity.getState(), shareScreenEntity.getAccount());
        } else if (methodKey == 18) {
            // nothing to do for this key
        } else if (methodKey == 19) {
            removeUser((String) data);
        } else if (methodKey == 20) {
            // Key 20 builds its dialog only the first time; its confirm runs requestData, as the
            // leave prompt does in confirm.
            if (closeDialog == null) {
                closeDialog = new HintDialogView(this, new DialogConfirmInterface() {
                    @Override
                    public void confirm(String type) {
                        basePresenter.requestData();
                    }
                }, "" + data.toString(), false);
            }
        } else if (methodKey == 21) {
            // Key 21 detaches the stroke listener and resets the repeat page before stopping
            // messaging (method 7) and audio (method 1).
            ReadDataUtil.strokesDataInterface = null;
            ReadDataUtil.repetitionPage = new NewPageEntity();
            mqttPresenter.logicMethod(7);
            addNeteasePresenter.logicMethod(1);
        } else if (methodKey == 22) {
            // Key 22 returns to MainActivity with extra "202" set to 1 and closes this screen.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("202", 1);
            startActivity(intent);
            finish();
        } else if (methodKey == 23) {
            // Key 23 merges a full user list. An empty grid takes the list as it is; otherwise
            // only unseen ids are appended, and existing tiles are neither updated nor removed.
            // For example, a grid of {3,5} and an incoming {5,8} gives {3,5,8}.
            List<ClassroomUserInfoEntity.UserListBean> userListBeans = (List<ClassroomUserInfoEntity.UserListBean>) data;
            if (adapterData.size() == 0) {
                adapterData.addAll(userListBeans);
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < userListBeans.size(); i++) {
                    boolean isContain = false;
                    for (int j = 0; j < adapterData.size(); j++) {
                        if (userListBeans.get(i).getUserId() == adapterData.get(j).getUserId()) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        adapterData.add(userListBeans.get(i));
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            showMemberCount();
        } else if (methodKey == 32) {
            binding.magnifyRelativeLayout.setFixedData((DrawDataEntity) data);
        } else if (methodKey == 33) {
            binding.magnifyRelativeLayout.clearView();
        }
    }

    /**
     * Removes the first tile whose account matches. If that user was selected, the selection falls
     * back to the host, or, with no host, to this user's own tile and pen data.
     */
    private void removeUser(String account) {
        for (int i = 0; i < adapterData.size(); i++) {
            if (adapterData.get(i).getNeteaseAccId().equals(account)) {
                adapterData.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
        if (account.equals(selectUser.getNeteaseAccId())) {
            if (compereUser != null) {
                setSelectCompereStyle(1, compereUser);
            } else {
                for (int i = 0; i < adapterData.size(); i++) {
                    if (myUserId == adapterData.get(i).getUserId()) {
                        adapterData.get(i).setSelect(true);
                        getPenData(myUserId);
                    } else {
                        adapterData.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * userId -1 means a whole-class voice change, which sets every tile and this user's own mic.
     * Otherwise the change goes to one of three places: this user's own state, the host's mic
     * icon, or one grid tile.
     */
    private void closeMute(ClassroomUserInfoEntity.UserListBean listBean) {
        if (listBean.getUserId() == -1 && adapterData != null) {
            allVoice = listBean.getVoiceStatus();
            compereUser.setAllVoiceStatus(allVoice);
            Toast.makeText(this, allVoice == 1 ? "全体关闭静音" : "全体开启静音", Toast.LENGTH_SHORT).show();
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setUserVoiceStatus(listBean.getVoiceStatus());
                if (adapterData.get(i).getUserId() == myUserId) {
                    setMyMute(getMyUserInfo(listBean.getVoiceStatus()));
                }
            }
        } else {
            if (adapterData != null) {
                // Only a change for this user with operator 2 updates myVoice, which gates the
                // mute button; a change for this user with another operator updates the mic but
                // leaves myVoice alone.
                if (listBean.getUserId() == myUserId && listBean.getOperator() == 2) {
                    myVoice = listBean.getVoiceStatus();
                    setMyMute(getMyUserInfo(listBean.getVoiceStatus()));
                } else {
                    if (listBean.getUserId() == compereUser.getUserId()) {
                        compereUser.setUserVoiceStatus(listBean.getVoiceStatus());
                        binding.ivMic.setImageResource(compereUser.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
                    } else {
                        if (listBean.getUserId() == myUserId) {
                            LogUtils.i("4", listBean.toString());
                            setMyMute(getMyUserInfo(listBean.getVoiceStatus()));
                        } else {
                            setUserVoiceAdapter(listBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds this user's tile and sets its voice status unless voiceStatus is -1, which means read
     * only. If this user has no tile, it returns a new empty bean, so callers never get null but
     * their edits do not reach the grid.
     */
    private ClassroomUserInfoEntity.UserListBean getMyUserInfo(int voiceStatus) {
        for (int i = 0; i < adapterData.size(); i++) {
            if (adapterData.get(i).getUserId() == myUserId) {
                if (voiceStatus != -1) {
                    adapterData.get(i).setUserVoiceStatus(voiceStatus);
                }
                return adapterData.get(i);
            }
        }
        return new ClassroomUserInfoEntity.UserListBean();
    }

    /**
     * If this user was removed, the stroke listener is detached and the dialog's confirm runs
     * requestData; any other removed member just loses their tile.
     */
    private void kickClassroom(ClassroomUserInfoEntity.UserListBean listBean) {
        if (listBean.getUserId() == myUserId) {
            ReadDataUtil.strokesDataInterface = null;
            new HintDialogView(this, new DialogConfirmInterface() {
                @Override
                public void confirm(String type) {
                    basePresenter.requestData();
                }
            }, "你已经被管理员移出", false);
        } else {
            if (adapterData != null) {
                for (int i = 0; i < adapterData.size(); i++) {
                    if (adapterData.get(i).getUserId() == listBean.getUserId()) {
                        adapterData.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                showMemberCount();
            }
        }
    }

    /**
     * Clears both the messaging side's stroke state (method 11) and the canvas, so strokes from
     * the previous page or person are not mixed with the next ones.
     */
    private void clearData() {
        mqttPresenter.logicMethod(11);
        binding.magnifyRelativeLayout.clearView();
    }

    private void setCompereInfo(int type, ClassroomUserInfoEntity.UserListBean compereUser) {
        binding.tvCompereName.setText("主持人-" + compereUser.getUserName());
        binding.ivMic.setImageResource(compereUser.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
        GlideUtil.loadImage(this, binding.ivHead, compereUser.getUserHeadImageUrl(), R.mipmap.oval);
        // The writing ring is set only when the host's write status is 1; it is not reset here
        // when the status is 0.
        if (compereUser.getUserWriteStatus() == 1) {
            binding.ivBack.setImageResource(R.mipmap.slect_circle);
        }
        setSelectCompereStyle(type, compereUser);
    }

    /**
     * type 1 selects the host and gives a dark background with a name badge; type 2 means a grid
     * member is selected and gives a light background. The method always clears every tile's
     * selection. Only type 1 with a non-null user moves selectUser and loads pen data, so type 2
     * callers must do that themselves.
     */
    private void setSelectCompereStyle(int type, ClassroomUserInfoEntity.UserListBean selectUser) {
        // A missing host or one with id 0 only raises a notice; the styling below still runs.
        if (selectUser == null || selectUser.getUserId() == 0) {
            Toast.makeText(this, "主持人不在房间", Toast.LENGTH_SHORT).show();
        }
        binding.layoutRoom.setBackgroundResource(type == 1 ? R.color.gray_385843 : R.color.gray_F9F8E4);
        mqttPresenter.logicMethod(12, type);
        binding.tvCompereName.setBackgroundResource(type == 1 ? R.drawable.name_back : R.color.transparent);
        if (adapterData != null && adapterData.size() > 0) {
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (type == 1 && selectUser != null) {
            this.selectUser = selectUser;
            getPenData(selectUser.getUserId());
        }
    }

    private void setMyMute(ClassroomUserInfoEntity.UserListBean listBean) {
        // Voice status 1 means speaking, so the audio presenter gets true (muted) for any other
        // value.
        addNeteasePresenter.logicMethod(2, listBean.getUserVoiceStatus() != 1);
        binding.ivTopMic.setImageResource(listBean.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng2 : R.mipmap.close_mic2);
        setUserVoiceAdapter(listBean);
    }

    private void setUserVoiceAdapter(ClassroomUserInfoEntity.UserListBean listBean) {
        if (adapterData != null) {
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getUserId() == listBean.getUserId()) {
                    adapterData.get(i).setUserVoiceStatus(listBean.getUserVoiceStatus());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Fetches the user list once after joins settle. It sets the flag first, so joins that arrive
     * while the fetch runs do not queue another one.
     */
    private Runnable getUserListRunnable = new Runnable() {
        @Override
        public void run() {
            isRefreshUserList = true;
            basePresenter.logicMethod(4, neteaseRoomId);
        }
    };

    /**
     * Clears the canvas, then asks both the messaging presenter (method 4) and the classroom
     * presenter (method 2) for the given user's pen data.
     */
    private void getPenData(int userId) {
        clearData();
        mqttPresenter.logicMethod(4, userId);
        basePresenter.logicMethod(2, userId);
    }

    @Override
    public void getAdapterData(List<ClassroomUserInfoEntity.UserListBean> data) {
        super.getAdapterData(data);
        showMemberCount();
        // The first call builds the adapter and the grid, and later calls only refresh it. Columns
        // equal the screen width minus the host panel and 34 dp, divided by 65 dp. For example, at
        // density 2 with a 1920 px screen and a 400 px panel, (1920-400-68)/130 gives 11; 6
        // columns are used when the width is unknown.
        if (adapter == null) {
            adapter = new MemberAdapter(this, adapterData, null);
            if (point.x != 0) {
                int rightWidth = point.x - binding.layoutCompere.getWidth() - StringUtil.dip2px(this, 34);
                int spanCount = rightWidth / StringUtil.dip2px(this, 65);
                setGridAdapter(binding.recyclerView, spanCount, adapter, this);
            } else {
                setGridAdapter(binding.recyclerView, 6, adapter, this);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts the host as one extra member when present with a non-zero id; four tiles plus a host
     * show 5.
     */
    private void showMemberCount() {
        if (compereUser != null && compereUser.getUserId() != 0) {
            binding.tvManage.setText("成员(" + (adapterData.size() + 1) + "人)");
        } else {
            binding.tvManage.setText("成员(" + adapterData.size() + "人)");
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_stop) {
            new HintDialogView(this, this, "你是否要离开本次课堂?", true);
        } else if (view.getId() == R.id.layout_manage) {
            // The manage screen gets the host first and then the grid members, with count equal to
            // that list size, and is opened with request code 2.
            Intent intent = new Intent(this, ManageActivity.class);
            Bundle bundle = new Bundle();
            ClassroomUserInfoEntity enterClassEntity = new ClassroomUserInfoEntity();
            List<ClassroomUserInfoEntity.UserListBean> userListBeans = new ArrayList<>();
            userListBeans.add(compereUser);
            if (adapterData != null) {
                userListBeans.addAll(adapterData);
            }
            enterClassEntity.setUserList(userListBeans);
            bundle.putSerializable("classroomUserInfoEntity", enterClassEntity);
            intent.putExtras(bundle);
            intent.putExtra("voice", allVoice);
            intent.putExtra("myVoice", myVoice);
            intent.putExtra("count", enterClassEntity.getUserList().size());
            intent.putExtra("classroomNumber", getIntent().getStringExtra("classroomNumber"));
            intent.putExtra("type", 2);
            intent.putExtra("voiceStatus", myVoice);
            startActivityForResult(intent, 2);
        } else if (view.getId() == R.id.connect_pen) {
            if (BluetoothUtil.getInstance().isConnected()) {
                new HintDialogView(this, this, "是否断开当前连接笔", true);
            } else {
                Intent intent = new Intent(this, BluetoothDeviceActivity.class);
                intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.layout_compere) {
            setSelectCompereStyle(1, compereUser);
        } else if (view.getId() == R.id.layout_history) {
            Intent intent = new Intent(this, PenDeatailsActivity.class);
            intent.putExtra("userName", selectUser.getUserName());
            intent.putExtra("classroomNumber", classroomNumber);
            intent.putExtra("userId", selectUser.getUserId());
            startActivity(intent);
        } else if (view.getId() == R.id.layout_mute) {
            // Flips this user's voice status on the bean from getMyUserInfo, which is the grid
            // entry when one exists, and sends it through messaging method 3.
            if (allVoice == 1 && myVoice == 1) {
                ClassroomUserInfoEntity.UserListBean listBean = getMyUserInfo(-1);
                listBean.setUserVoiceStatus(listBean.getUserVoiceStatus() == 1 ? 0 : 1);
                mqttPresenter.logicMethod(3, listBean);
            } else {
                Toast.makeText(app, "管理员已经全部静音", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_bottom) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            // Any height at or below 150 dp expands the panel to 250 dp; any larger height shrinks
            // it back to 150 dp.
            if (layoutParams.height <= StringUtil.dip2px(this, 150)) {
                layoutParams.height = StringUtil.dip2px(this, 250);
                binding.ivBottom.setImageResource(R.mipmap.open);
            } else {
                layoutParams.height = StringUtil.dip2px(this, 150);
                binding.ivBottom.setImageResource(R.mipmap.open2);
            }
            LogUtils.i("布局高度", "" + layoutParams.height);
            binding.layoutBottom.setLayoutParams(layoutParams);
        } else if (view.getId() == R.id.tv_title) {
            StringUtil.copyText(this, classroomNumber);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    long clickTime;
    float downX = 0;
    float downY = 0;

    /**
     * A tap is an up within 200 ms of a down. It toggles the bars when the bottom bar is hidden,
     * or when the tap lands between the bars; for example, with a 1080 px screen, a 300 px bottom
     * bar and a 100 px top bar, y between 100 and 780 counts. The event is always passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickTime = System.currentTimeMillis();
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && (System.currentTimeMillis() - clickTime) <= 200) {
            if (!binding.layoutBottom.isShown() || (ev.getY() < point.y - binding.layoutBottom.getHeight() &&
                    ev.getY() > binding.layoutTop.getHeight())) {
                showScreen();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether the bars are shown is judged by the top bar alone, and both bars are switched
     * together with slide animations.
     */
    public void showScreen() {
        if (binding.layoutTop.isShown()) {
            binding.layoutTop.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutTop.setAnimation(AnimationUtil.moveToViewTop());
            binding.layoutBottom.setAnimation(AnimationUtil.moveToViewBottom());
        } else {
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.layoutTop.setAnimation(AnimationUtil.moveToTopViewLocation());
            binding.layoutBottom.setAnimation(AnimationUtil.moveToViewLocation());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored pen name holds a fixed "not connected" marker when no pen is linked, and that
        // marker is shown as a "tap to connect" label instead.
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.connectPen.setText("点击连接");
        } else {
            binding.connectPen.setText(OverallData.getUserInfo().getPenName());
        }
        setOnViewClick(binding.connectPen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second class clock, which would otherwise repost itself for ever, and
        // drops the static disconnect hook unless a later screen has taken it.
        OverallData.hd.removeCallbacks(this);
        if (BlueToothReceiver.onBlueDisconnected == this) BlueToothReceiver.onBlueDisconnected = null;
    }

    @Override
    public void getItem(View view, List<ClassroomUserInfoEntity.UserListBean> data, int position) {
        if (allWrite == 1) {
            if (selectUser.getUserId() != adapterData.get(position).getUserId()) {
                selectUser = data.get(position);
                setSelectCompereStyle(2, compereUser);
                for (int i = 0; i < adapterData.size(); i++) {
                    adapterData.get(i).setSelect(false);
                    if (i == position) adapterData.get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                getPenData(data.get(position).getUserId());
            }
        } else {
            new HintDialogView(this, null, "当前管理员关闭了笔迹交流", false);
        }
    }

    @Override
    public void confirm(String type) {
        if (type.equals("是否断开当前连接笔")) {
            BluetoothUtil.getInstance().interrupt();
            binding.connectPen.setText("点击连接");
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            userInfoEntity.setPenName("未连接笔");
            OverallData.setUserInfo(userInfoEntity);
            Toast.makeText(app, "当前连接笔已断开", Toast.LENGTH_SHORT).show();
        } else {
            basePresenter.requestData();
        }
    }

    @Override
    public void onBackPressed() {
        new HintDialogView(this, this, "你是否要离开本次课堂?", true);
    }

    /**
     * Resets the label only if the stored pen name already holds the not-connected marker.
     */
    @Override
    public void disconnected() {
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName())) {
            binding.connectPen.setText("点击连接");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_curriculum;
    }

    @Override
    public void run() {
        // Adds one second per tick and reposts before the limit check, so the clock keeps running
        // after the limit, until onDestroy removes it.
        runTime += 1000;
        binding.tvTime.setText(StringUtil.generateTime(runTime));
        OverallData.hd.postDelayed(this, 1000);
        // A limit of 0 or less means no limit. For example, with a 45-minute class, the tick that
        // reaches 2,700,000 ms stops pen data and shows the notice once.
        if (classroomMinutes > 0 && runTime >= classroomMinutes) {
            isStopPen = true;
            ReadDataUtil.strokesDataInterface = null;
            if (hintDialogView == null) {
                hintDialogView = new HintDialogView(this, new DialogConfirmInterface() {
                    @Override
                    public void confirm(String type) {
                        hintDialogView.dismiss();
                    }
                }, "已到达当前课堂时长限制，系统已停止接收数据。", false);
            }
        }
    }

    /**
     * Status 0 ends the share; any other value binds the remote video for the account. The preview
     * is stopped before the renderer is set up, so an earlier share is replaced rather than kept.
     */
    public void shareScreen(int status, String account) {
        if (status == 0) {
            AVChatManager.getInstance().stopVideoPreview();
            binding.videoLayout.setVisibility(View.GONE);
            Toast.makeText(this, "老师取消了共享屏幕", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "老师开启了屏幕共享", Toast.LENGTH_SHORT).show();
            binding.videoLayout.setVisibility(View.VISIBLE);
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().setupRemoteVideoRender(account, binding.aVChatTextureViewRenderer ,false , 2);
            AVChatManager.getInstance().startVideoPreview();
        }
    }

    @Override
    public Object getUIData(int methodKey) {
        // Key 1 returns the current page id held by the classroom presenter.
        if (methodKey == 1) {
            return basePresenter.logicBackMethodInt(3);
        }
        return super.getUIData(methodKey);
    }
}
