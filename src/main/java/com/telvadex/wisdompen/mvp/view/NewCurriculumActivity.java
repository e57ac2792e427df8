/*
 * Runs the full-screen classroom screen for the signed-in user. It shows the host, a grid of other
 * members, pen strokes, shared courseware, study-document images and video. initData builds three
 * presenters: basePresenter (NewCurriculumPresenter), neteasePresenter and mqttPresenter. It then
 * asks the Netease presenter to set up the room. Each presenter reports back through
 * refreshUI(type, object) with an integer code, and the activity answers by changing views or
 * sending further integer-coded logicMethod calls to the presenters. The shared state is
 * adapterData (members whose isHost is not 1), compereUser (the first isHost == 1 user) and
 * selectUser (whose strokes are shown). Most handlers read compereUser and selectUser, so
 * refreshUI type 2 must run before them.
 */
package com.telvadex.wisdompen.mvp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.google.gson.Gson;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.adapter.DistanceCoursewareAdapter;
import com.telvadex.wisdompen.adapter.ImageAdapter;
import com.telvadex.wisdompen.adapter.MemberAdapter;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.databinding.NewCurriculumActivityBinding;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemClickListener;
import com.telvadex.wisdompen.interfaces.OnRecyclerItemLongClickListener;
import com.telvadex.wisdompen.mvp.presenter.BasePresenter;
import com.telvadex.wisdompen.mvp.presenter.MQTTPresenter;
import com.telvadex.wisdompen.mvp.presenter.NeteasePresenter;
import com.telvadex.wisdompen.mvp.presenter.NewCurriculumPresenter;
import com.telvadex.wisdompen.mvp.presenter.StudiesTheDocumentPresenter;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.GlideUtil;
import com.telvadex.wisdompen.utils.IWXShareUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.MyMediaController;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.view.AnimationUtil;
import com.telvadex.wisdompen.view.CheckTypePopupWindow;
import com.telvadex.wisdompen.view.ClickImageView;
import com.telvadex.wisdompen.view.HintDialogView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for all three presenters and as the listener for swipe refresh and load-more,
 * member taps and long presses, dialog confirmation and Bluetooth disconnection.
 */
public class NewCurriculumActivity extends BaseActivity<Object, ClassroomUserInfoEntity.UserListBean, NewCurriculumActivityBinding>
        implements OnRefreshListener, OnLoadMoreListener, OnRecyclerItemLongClickListener, BlueToothReceiver.OnBlueDisconnected, DialogConfirmInterface, OnRecyclerItemClickListener<ClassroomUserInfoEntity.UserListBean> {
    /**
     * Set to true by getUserListRunnable and read by the member-join branch of refreshUI to decide
     * whether to post the runnable a second time.
     */
    private boolean isRefreshUserList;
    /**
     * Both are typed as BasePresenter, so every request goes through logicMethod with an integer
     * code and its arguments.
     */
    private BasePresenter neteasePresenter, mqttPresenter;
    /**
     * neteaseRoomId is stored only on the type 1 path where no classroom entity came in the
     * intent. getUserListRunnable sends it again later.
     */
    private String classroomNumber, classroomTopic, neteaseRoomId;
    /**
     * Display size in pixels. It is used for the member grid column count and for the tap-area
     * test in dispatchTouchEvent.
     */
    private Point point;
    /**
     * userVoiceStatus comes from the intent (default 0) and goes into every CreateClassroomEntity.
     * pageIndex is the courseware page requested by onRefresh and onLoadMore, starting at 1.
     */
    private int userVoiceStatus, pageIndex = 1;
    private ClassroomUserInfoEntity classroomUserInfoEntity;
    /**
     * Assigned once in setIdentityInfo, from the first list entry whose isHost is 1. Later user
     * lists never replace it.
     */
    private ClassroomUserInfoEntity.UserListBean compereUser;
    private CheckTypePopupWindow checkTypePopupWindow;
    private HintDialogView closeDialog;
    private List<String> studiesTheDocumentDatas;
    private Animation animation;
    private StudiesTheDocumentPresenter studiesTheDocumentPresenter;
    /**
     * The user whose strokes are on the canvas. setSelectCompereStyle(1) sets it to compereUser,
     * and getItem and getLongItem set it to a member.
     */
    private ClassroomUserInfoEntity.UserListBean selectUser;
    /**
     * Index of the member last tapped in getItem. getLongItem compares against it. It starts at 0,
     * so the first grid item passes that check before any tap.
     */
    private int position;
    private MemberAdapter adapter;

    /**
     * Asks basePresenter again for the full classroom data with the stored room id. The
     * member-join branch posts it on OverallData.hd with a 500 ms delay.
     */
    private Runnable getUserListRunnable = new Runnable() {
        @Override
        public void run() {
            isRefreshUserList = true;
            basePresenter.requestData(getCreateClassroomEntity(neteaseRoomId));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.new_curriculum_activity;
    }

    /**
     * The full-screen flag is set on the window before super.onCreate, so it is in place before
     * the base class carries on with its own setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //定义全屏参数
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        //设置当前Activity为全屏显示
        getWindow().setFlags(flag, flag);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the intent extras and builds the presenters, then starts the room setup.
     * classroomNumber must be present, because it is compared with equals when the title is built.
     */
    @Override
    public void initData() {
        // One Animation instance is shared by every member ripple started in refreshUI types 27
        // and 28.
        animation = AnimationUtils.loadAnimation(this, R.anim.click_back_anim);
        classroomNumber = getIntent().getStringExtra("classroomNumber");
        classroomTopic = getIntent().getStringExtra("classroomTopic");
        userVoiceStatus = getIntent().getIntExtra("userVoiceStatus", 0);
        classroomUserInfoEntity = (ClassroomUserInfoEntity) getIntent().getSerializableExtra("classroomUserInfoEntity");
        point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        binding.tvManage.setText("成员(1人)");
        // The topic is appended only when it differs from the number. For example, number "123"
        // with topic "123" shows only the ID part followed by two spaces.
        binding.tvTitle.setText("课堂ID一一" + classroomNumber + "  " + (classroomNumber.equals(classroomTopic) ? "" : classroomTopic));
        // mTitle_bar is an inherited title bar, hidden here because this screen uses its own top
        // layout.
        mTitle_bar.setVisibility(View.GONE);
        setOnViewClick(binding.ivStop, binding.layoutManage, binding.layoutCompere, binding.layoutHistory, binding.layoutMute, binding.ivBottom, binding.tvCourseware, binding.layoutRecord,
                binding.layoutMore, binding.tvInvitation, binding.tvProjectionScreen, binding.tvDraw, binding.tvPhotos, binding.ivLeftDrawer, binding.layoutLoc, binding.ivSelectColor, binding.ivBlackLine, binding.ivBlueLine, binding.ivYellowLine, binding.layoutWxshare, binding.ivRedLine, binding.layoutWeb, binding.tvCloseShare, binding.tvUp, binding.tvDown, binding.layoutLocalVideo,binding.tvTitle);
        // The presenters must exist before the code-12 call and the room setup below, because
        // their replies arrive through refreshUI.
        basePresenter = new NewCurriculumPresenter(this);
        neteasePresenter = new NeteasePresenter(this);
        mqttPresenter = new MQTTPresenter(this);
        // Sends the same code-12 value that setSelectCompereStyle sends when the host is selected,
        // so the session starts in the host-selected state.
        mqttPresenter.logicMethod(12, 1);
        // A static hook, so the Bluetooth receiver calls disconnected() on this activity when the
        // pen drops.
        BlueToothReceiver.onBlueDisconnected = this;
        // Builds the member adapter once with the inherited adapterData list, so later adds and
        // removes only call getAdapterData again to refresh it and the member count.
        getAdapterData(adapterData);
        // With no classroom entity in the intent, code 1 is sent; otherwise code 2. Both replies
        // come back as refreshUI type 1.
        if (classroomUserInfoEntity == null)
            neteasePresenter.logicMethod(1, classroomNumber);
        else
            neteasePresenter.logicMethod(2, classroomNumber);
    }

    /**
     * Central callback for the presenters, keyed by integer code. Type 1 finishes room setup:
     * either it stores the room id string and requests classroom data, or it feeds the intent's
     * entity straight into type 2. Type 2 merges the user list and then sends MQTT code 1 with
     * true. Types 16 and 28 read compereUser, so they depend on type 2 having run first.
     */
    @Override
    public void refreshUI(int type, Object object) {
        if (type == 1) {
            if (classroomUserInfoEntity == null) {
                neteaseRoomId = (String) object;
                basePresenter.requestData(getCreateClassroomEntity(neteaseRoomId));
            } else
                refreshUI(2, classroomUserInfoEntity);
        } else if (type == 2) {
            setIdentityInfo((ClassroomUserInfoEntity) object);
            mqttPresenter.logicMethod(1, true);
        } else if (type == 3) {
            binding.layoutRecord.setText("结束录课");
            Toast.makeText(app, "已开启录课", Toast.LENGTH_SHORT).show();
        } else if (type == 4) {
            // object is a Boolean saying whether a new page was created. When it is false, the
            // canvas is left as it was.
            if ((boolean) object) {
                mqttPresenter.logicMethod(11);
                binding.magnifyRelativeLayout.clearView();//翻页
                Toast.makeText(this, "新页创建成功", Toast.LENGTH_SHORT).show();
                setStudiesImagePager();
            } else
                Toast.makeText(this, "最后一页没有书写，无法创建新页", Toast.LENGTH_SHORT).show();
        } else if (type == 26) {
            // Like type 13, this clears the canvas and switches notes to the message's page id. It
            // also forwards the whole message to MQTT code 6 and refreshes the study image for the
            // new page.
            mqttPresenter.logicMethod(11);
            binding.magnifyRelativeLayout.clearView();//翻页
            MQDataEntity entity = (MQDataEntity) object;
            basePresenter.logicMethod(5, entity.getPageId());//切換笔记
            mqttPresenter.logicMethod(6, object);
            setStudiesImagePager();
        } else if (type == 5) {//成员加入
            // Cancels every pending member-list request before adding the member locally and
            // posting a fresh one. A burst of joins less than 500 ms apart therefore pushes the
            // server request back behind the latest join.
            OverallData.hd.removeCallbacks(getUserListRunnable);
            addUser((ClassroomUserInfoEntity.UserListBean) object);
            OverallData.hd.postDelayed(getUserListRunnable, 500);
            if (!isRefreshUserList)
                OverallData.hd.postDelayed(getUserListRunnable, 500);
        } else if (type == 6)
            openShareScreen();
        else if (type == 7) {
            Toast.makeText(app, "共享课件已关闭", Toast.LENGTH_SHORT).show();
            binding.layoutShare.setVisibility(View.GONE);
            binding.tvCourseware.setText("共享课件");
            mqttPresenter.logicMethod(8, 0);
        } else if (type == 8) {
            binding.layoutShare.setVisibility(View.GONE);
            binding.tvCourseware.setText("共享课件");
            binding.layoutRecord.setText("开始录课");
        } else if (type == 9)
            setWebView((DistanceCoursewareEntity) object);
        else if (type == 10)
            binding.layoutRecord.setText("开始录课");
        else if (type == 11) {
            removeUser((String) object);
        } else if (type == 12) {
            shareAdapter((List<DistanceCoursewareEntity>) object);
        } else if (type == 13) {
            mqttPresenter.logicMethod(11);
            binding.magnifyRelativeLayout.clearView();//翻页
            MQDataEntity entity = (MQDataEntity) object;
            basePresenter.logicMethod(5, entity.getPageId());//切換笔记
        } else if (type == 14) {
            closeMute((ClassroomUserInfoEntity.UserListBean) object);
        } else if (type == 15) {
            kickClassroom((ClassroomUserInfoEntity.UserListBean) object);
        } else if (type == 16)
            compereUser.setDataExchangeStatus((Integer) object);
        else if (type == 18) {

        } else if (type == 20) {
            // The dialog is built only on the first type 20 callback, with object's text as its
            // message. Confirming it closes the classroom.
            if (closeDialog == null)
                closeDialog = new HintDialogView(this, new DialogConfirmInterface() {
                    @Override
                    public void confirm(String content) {
                        closeClassRoom();
                    }
                }, object.toString(), false);
        } else if (type == 21) {
            // Drops the stroke callback and resets the repeat page before telling both the MQTT
            // and Netease presenters code 7.
            ReadDataUtil.strokesDataInterface = null;
            ReadDataUtil.repetitionPage = new NewPageEntity();
            mqttPresenter.logicMethod(7);
            neteasePresenter.logicMethod(7);
        } else if (type == 22) {
            // Finishes with result code 202, which the caller can read in its onActivityResult.
            setResult(202);
            finish();
        } else if (type == 23) {
            int state = (int) object;
            Toast.makeText(app, state == 1 ? "开启全体声音" : "关闭全体声音", Toast.LENGTH_SHORT).show();
            mqttPresenter.logicMethod(9, state);
        } else if (type == 24) {
            int state = (int) object;
            Toast.makeText(app, state == 1 ? "开启全体笔迹交流" : "关闭全体笔迹交流", Toast.LENGTH_SHORT).show();
            mqttPresenter.logicMethod(10, state);
        } else if (type == 25) {
            mqttPresenter.logicMethod(5, object, true);
        } else if (type == 27) {
            // object is the member to highlight. Matching is by user id, and the first match plays
            // the shared ripple on its row.
            ClassroomUserInfoEntity.UserListBean user = (ClassroomUserInfoEntity.UserListBean) object;
            for (int i = 0; i < adapterData.size(); i++) {
                if (user.getUserId() == adapterData.get(i).getUserId()) {
                    // getChildAt returns null when the RecyclerView has no child at that index,
                    // and then no animation runs.
                    if (binding.recyclerView.getChildAt(i) != null) {
                        ClickImageView iv_ripple = binding.recyclerView.getChildAt(i).findViewById(R.id.iv_click_back);
                        iv_ripple.startAnimation(animation);
                    }
                    break;
                }
            }
        } else if (type == 28) {
            // object is a user id. For a member, it marks userWriteStatus 1, refreshes the grid
            // and plays the ripple. For the host's id, the host avatar gets the selected ring
            // instead.
            if (adapterData != null && adapterData.size() > 0) {
                if (compereUser.getUserId() != (int) object) {
                    for (int i = 0; i < adapterData.size(); i++) {
                        if (adapterData.get(i).getUserId() == (int) object) {
                            adapterData.get(i).setUserWriteStatus(1);
                            adapter.notifyDataSetChanged();
                            if (binding.recyclerView.getChildAt(i) != null) {
                                ClickImageView iv_ripple = binding.recyclerView.getChildAt(i).findViewById(R.id.iv_click_back);
                                iv_ripple.startAnimation(animation);
                            }
                            break;
                        }
                    }
                } else {
                    binding.ivBack.setImageResource(R.mipmap.slect_circle);
                }
            }
        } else if (type == 29) {
            // If the stroke data belongs to another page than the current one (basePresenter code
            // 3), notes are switched first, so the bitmap and scroll offset land on the right
            // page.
            DrawDataEntity drawDataEntity = (DrawDataEntity) object;
            if (drawDataEntity.getPagerId() != basePresenter.logicBackMethodInt(3))//翻页
                basePresenter.logicMethod(5, drawDataEntity.getPagerId());//切換笔记
            binding.magnifyRelativeLayout.setDynamicData(drawDataEntity.getBitmap(), drawDataEntity.getScrollY());//拖屏
        } else if (type == 30) {
            mqttPresenter.logicMethod(7);
            neteasePresenter.logicMethod(7);
        } else if (type == 31) {
            // Returns to MainActivity with extra "202" set to 1 and closes this screen.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("202", 1);
            startActivity(intent);
            finish();
        } else if (type == 32) {
            binding.magnifyRelativeLayout.setFixedData((DrawDataEntity) object);
        } else if (type == 33)
            binding.magnifyRelativeLayout.clearView();
    }

    /**
     * Removes the first member with the matching Netease account id and refreshes the grid and
     * count. If that account was the selected user, the host is selected again. selectUser must
     * already be set, since its account id is read even when no member matched.
     */
    private void removeUser(String accId) {
        for (int i = 0; i < adapterData.size(); i++) {
            if (adapterData.get(i).getNeteaseAccId().equals(accId)) {
                adapterData.remove(i);
                getAdapterData(adapterData);
                break;
            }
        }
        if (accId.equals(selectUser.getNeteaseAccId()))
            setSelectCompereStyle(1);
    }

    /**
     * Dispatches all registered clicks by view id. Every branch except layout_more and
     * tv_invitation falls through to the last line, which hides the settings panel. Those two
     * return early so their own visibility change stays.
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_stop)
            new HintDialogView(this, this, "离开后将关闭此课堂  是否关闭?", true);
        else if (view.getId() == R.id.layout_manage) {
            // Builds a fresh entity with the host first and then all members. The "count" extra
            // therefore includes the host. The result of request code 1 goes to neteasePresenter
            // through onActivityResult.
            Intent intent = new Intent(this, ManageActivity.class);
            Bundle bundle = new Bundle();
            ClassroomUserInfoEntity classroomUserInfoEntity = new ClassroomUserInfoEntity();
            List<ClassroomUserInfoEntity.UserListBean> userListBeans = new ArrayList<>();
            userListBeans.add(compereUser);
            if (adapterData != null)
                userListBeans.addAll(adapterData);
            classroomUserInfoEntity.setUserList(userListBeans);
            bundle.putSerializable("classroomUserInfoEntity", classroomUserInfoEntity);
            intent.putExtras(bundle);
            intent.putExtra("count", classroomUserInfoEntity.getUserList().size());
            intent.putExtra("type", 1);
            intent.putExtra("classroomNumber", classroomNumber);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.connect_pen) {
            // When a pen is connected, the dialog's message text is what confirm() matches to
            // disconnect, so the two strings must stay identical.
            if (BluetoothUtil.getInstance().isConnected())
                new HintDialogView(this, this, "是否断开当前连接笔", true);
            else {
                Intent intent = new Intent(this, BluetoothDeviceActivity.class);
                intent.putExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.layout_compere)
            setSelectCompereStyle(1);
        else if (view.getId() == R.id.layout_history) {
            LogUtils.i("历史数据", selectUser.getUserId() + "");
            Intent intent = new Intent(this, PenDeatailsActivity.class);
            intent.putExtra("userName", selectUser.getUserName());
            intent.putExtra("classroomNumber", classroomNumber);
            intent.putExtra("userId", selectUser.getUserId());
            startActivity(intent);
        } else if (view.getId() == R.id.layout_mute) {
            // Flips the host's voice status: 1 becomes 0, and any other value becomes 1. The icons
            // and presenters are then updated from the new value.
            compereUser.setUserVoiceStatus(compereUser.getUserVoiceStatus() == 1 ? 0 : 1);
            setCompereMute();
        } else if (view.getId() == R.id.iv_bottom) {
            // Toggles the bottom panel between 150 dp and 250 dp. Any height up to 150 dp expands
            // to 250 dp; anything larger shrinks back to 150 dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
            if (layoutParams.height <= StringUtil.dip2px(this, 150)) {
                layoutParams.height = StringUtil.dip2px(this, 250);
                binding.ivBottom.setImageResource(R.mipmap.open);
            } else {
                layoutParams.height = StringUtil.dip2px(this, 150);
                binding.ivBottom.setImageResource(R.mipmap.open2);
            }
            binding.layoutBottom.setLayoutParams(layoutParams);
        } else if (view.getId() == R.id.tv_courseware) {
            neteasePresenter.logicMethod(4, binding.aVChatTextureViewRenderer);
        } else if (view.getId() == R.id.layout_record)
            neteasePresenter.logicMethod(5, binding.aVChatTextureViewRenderer);
        else if (view.getId() == R.id.layout_more) {
            binding.layoutSetting.setVisibility(binding.layoutSetting.isShown() ? View.GONE : View.VISIBLE);
            return;
        } else if (view.getId() == R.id.tv_invitation) {
            importTeachingPlan();
            return;
        } else if (view.getId() == R.id.tv_draw) {
            // The board is cleared first. draw() then reports whether drawing mode is now on, and
            // that decides the board visibility and the toolbar icon.
            binding.drawingBoardView.clear();
            if (binding.drawingBoardView.draw()) {
                binding.drawingBoardView.setVisibility(View.VISIBLE);
                binding.tvDraw.setImageResource(R.mipmap.draw_line);
            } else {
                binding.drawingBoardView.setVisibility(View.GONE);
                binding.tvDraw.setImageResource(R.mipmap.palm);
            }

        } else if (view.getId() == R.id.tv_photos) {
            Intent intent = new Intent(this, SelectCoursewareActivity.class);
            intent.putExtra("classroomNumber", getIntent().getStringExtra("classroomNumber"));
            startActivity(intent);
        } else if (view.getId() == R.id.iv_left_drawer)
            binding.recyclerViewLeft.setVisibility(binding.recyclerViewLeft.isShown() ? View.GONE : View.VISIBLE);
        else if (view.getId() == R.id.layout_web) {
            // The web view is made visible before onRefresh, because onRefresh only requests
            // courseware while the web view is shown. The video is stopped so it does not play
            // behind.
            binding.webView.setVisibility(View.VISIBLE);
            binding.recyclerViewLeft.setVisibility(View.VISIBLE);
            binding.ivLeftDrawer.setVisibility(View.VISIBLE);
            binding.ivRecycler.setVisibility(View.GONE);
            binding.layoutVideo.setVisibility(View.GONE);
            binding.shareVideoView.stopPlayback();
            onRefresh();
        } else if (view.getId() == R.id.layout_loc) {
            // Switches to local images: the web view and side list are hidden, the image strip is
            // shown, and any video is stopped before the strip is built from stored data.
            binding.webView.setVisibility(View.GONE);
            binding.recyclerViewLeft.setVisibility(View.GONE);
            binding.ivLeftDrawer.setVisibility(View.GONE);
            binding.ivRecycler.setVisibility(View.VISIBLE);
            binding.layoutVideo.setVisibility(View.GONE);
            binding.shareVideoView.stopPlayback();
            setImageAdapter();
        } else if (view.getId() == R.id.iv_select_color) {
            // The black swatch's visibility stands for the whole palette, so all four swatches are
            // shown or hidden together.
            if (binding.ivBlackLine.isShown()) {
                binding.ivBlackLine.setVisibility(View.GONE);
                binding.ivBlueLine.setVisibility(View.GONE);
                binding.ivYellowLine.setVisibility(View.GONE);
                binding.ivRedLine.setVisibility(View.GONE);
            } else {
                binding.ivBlackLine.setVisibility(View.VISIBLE);
                binding.ivBlueLine.setVisibility(View.VISIBLE);
                binding.ivYellowLine.setVisibility(View.VISIBLE);
                binding.ivRedLine.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.iv_black_line)
            binding.drawingBoardView.setColor(R.color.gray_2e2e2e);
        else if (view.getId() == R.id.iv_blue_line)
            binding.drawingBoardView.setColor(R.color.gray_b4);
        else if (view.getId() == R.id.iv_yellow_line)
            binding.drawingBoardView.setColor(R.color.jinse);
        else if (view.getId() == R.id.iv_red_line)
            binding.drawingBoardView.setColor(R.color.red);
        else if (view.getId() == R.id.tv_close_share) {
            binding.layoutShare.setVisibility(View.GONE);
            binding.tvCourseware.setText("共享课件");
            neteasePresenter.logicMethod(6);
        } else if (view.getId() == R.id.layout_wxshare)
            IWXShareUtil.shareText(getIntent().getStringExtra("classroomNumber"), this);
        else if (view.getId() == R.id.tv_up) {
            binding.myLinearLayout.setUp();
        } else if (view.getId() == R.id.tv_down)
            binding.myLinearLayout.setDown();
        else if (view.getId() == R.id.layout_local_video) {
            // Video mode reuses the side list. Its items come from basePresenter code 5, and list
            // clicks play videos because the web view is hidden.
            binding.webView.setVisibility(View.GONE);
            binding.ivRecycler.setVisibility(View.GONE);
            binding.recyclerViewLeft.setVisibility(View.VISIBLE);
            binding.ivLeftDrawer.setVisibility(View.VISIBLE);
            List<DistanceCoursewareEntity> distanceCoursewareEntities = (List<DistanceCoursewareEntity>) basePresenter.logicBackMethodO(5);
            setVideoAdapter(distanceCoursewareEntities);
        } else if (view.getId() == R.id.image_full_screen) {
            binding.shareVideoView.stopPlayback();
            binding.layoutVideo.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_title) {
            // Tapping the title copies the classroom number to the clipboard.
            StringUtil.copyText(this, classroomNumber);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        binding.layoutSetting.setVisibility(View.GONE);
    }

    /**
     * The button label holds the open/closed state. Opening sets the repeat flag, closes any
     * shared courseware, shows the study-document list and refreshes it through a lazily created
     * presenter. Closing sends code-12 value 1 if the host is selected, clears the images and
     * canvas, and switches notes back to the repeat page's current page.
     */
    private void importTeachingPlan() {
        if ("导入学案".equals(binding.tvInvitation.getText().toString().trim())) {
            ReadDataUtil.repetition = true;
            mqttPresenter.logicMethod(12, 1);
            basePresenter.logicMethod(3);
            binding.layoutShare.setVisibility(View.GONE);
            binding.tvCourseware.setText("共享课件");
            neteasePresenter.logicMethod(6);
            // Code-12 value 1 is sent first. Value 2 follows only when the host is the selected
            // user, matching what setSelectCompereStyle sends while a study document is open.
            if (selectUser.getIsHost() == 1)
                mqttPresenter.logicMethod(12, 2);
            binding.tvUp.setVisibility(View.VISIBLE);
            binding.tvDown.setVisibility(View.VISIBLE);
            binding.ivStem.setVisibility(View.VISIBLE);
            binding.recyclerViewStudiesTheDocument.setVisibility(View.VISIBLE);
            if (studiesTheDocumentPresenter == null)
                studiesTheDocumentPresenter = new StudiesTheDocumentPresenter(this);
            // The list's refresh and load-more go to the study-document presenter, not to this
            // activity.
            binding.recyclerViewStudiesTheDocument.setOnRefreshLoadListener(studiesTheDocumentPresenter);
            studiesTheDocumentPresenter.onRefresh();
            binding.tvInvitation.setText("关闭学案");
        } else {
            if (selectUser.getIsHost() == 1)
                mqttPresenter.logicMethod(12, 1);
            if (studiesTheDocumentDatas != null)
                studiesTheDocumentDatas.clear();
            binding.ivStem.setVisibility(View.GONE);
            binding.tvUp.setVisibility(View.GONE);
            binding.tvDown.setVisibility(View.GONE);
            binding.layoutSetting.setVisibility(View.GONE);
            binding.recyclerViewStudiesTheDocument.setVisibility(View.GONE);
            binding.tvInvitation.setText("导入学案");
            mqttPresenter.logicMethod(11);
            binding.magnifyRelativeLayout.clearView();//翻页
            // ReadDataUtil.repetitionPage must be non-null here. Type 21 resets it to a new
            // NewPageEntity.
            basePresenter.logicMethod(5, ReadDataUtil.repetitionPage.getCurrentPage());//切換笔记
        }
    }

    /**
     * Adds the member only if no entry has the same user id, so repeated join messages do not
     * duplicate grid rows.
     */
    private void addUser(ClassroomUserInfoEntity.UserListBean userInfoEntity) {
        boolean hasUser = false;
        for (int i = 0; i < adapterData.size(); i++) {
            if (userInfoEntity.getUserId() == adapterData.get(i).getUserId()) {
                hasUser = true;
                break;
            }
        }
        if (!hasUser) {
            adapterData.add(userInfoEntity);
            getAdapterData(adapterData);
        }
    }

    /**
     * Splits the incoming list. Non-host users are merged into adapterData without duplicates by
     * user id. The first host user becomes compereUser and gets the classroom-wide voice,
     * data-exchange and share-screen statuses, and then the mic icons and host header are set. The
     * grid is refreshed once, after the loop.
     */
    private void setIdentityInfo(ClassroomUserInfoEntity classroomUserInfoEntity) {
        if (classroomUserInfoEntity != null && classroomUserInfoEntity.getUserList() != null) {
            for (int i = 0; i < classroomUserInfoEntity.getUserList().size(); i++) {
                if (classroomUserInfoEntity.getUserList().get(i).getIsHost() != 1) {
                    boolean hasUser = false;
                    for (int j = 0; j < adapterData.size(); j++) {
                        if (classroomUserInfoEntity.getUserList().get(i).getUserId() == adapterData.get(j).getUserId()) {
                            hasUser = true;
                            break;
                        }
                    }
                    if (!hasUser) {
                        adapterData.add(classroomUserInfoEntity.getUserList().get(i));
                    }
                } else {
                    if (compereUser == null) {
                        compereUser = classroomUserInfoEntity.getUserList().get(i);
                        compereUser.setAllVoiceStatus(classroomUserInfoEntity.getClassroomAllVoiceStatus());
                        compereUser.setDataExchangeStatus(classroomUserInfoEntity.getClassroomDataExchangeStatus());
                        compereUser.setShareScreenStatus(classroomUserInfoEntity.getClassroomShareScreenStatus());
                        setCompereMute();
                        setCompereInfo();
                    }
                }
            }
            getAdapterData(adapterData);
        }
    }

    /**
     * Fills the host header. If the host is already writing, it shows the selected ring. It then
     * selects the host, which also loads the host's strokes.
     */
    private void setCompereInfo() {
        binding.tvCompereName.setText("主持人-" + compereUser.getUserName());
        GlideUtil.loadImage(this, binding.ivHead, compereUser.getUserHeadImageUrl(), R.mipmap.oval);
        if (compereUser.getUserWriteStatus() == 1)
            binding.ivBack.setImageResource(R.mipmap.slect_circle);
        setSelectCompereStyle(1);
    }

    /**
     * type 1 selects the host and type 2 selects a member. The value goes to MQTT code 12,
     * followed by value 2 whenever the study document is open. All member selection flags are
     * cleared. Only type 1 sets selectUser and loads strokes here; callers passing 2 do both
     * themselves.
     */
    private void setSelectCompereStyle(int type) {
        binding.layoutRoom.setBackgroundResource(type == 1 ? R.color.gray_385843 : R.color.gray_F9F8E4);
        mqttPresenter.logicMethod(12, type);
        binding.tvCompereName.setBackgroundResource(type == 1 ? R.drawable.name_back : R.color.transparent);
        if (!binding.tvInvitation.getText().equals("导入学案"))
            mqttPresenter.logicMethod(12, 2);
        if (adapterData != null && adapterData.size() > 0) {
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setSelect(false);
            }
            // adapter must already exist. initData builds it before any presenter reply can reach
            // this path.
            adapter.notifyDataSetChanged();
        }
        if (type == 1) {
            selectUser = compereUser;
            getPenData(selectUser.getUserId());
        }
    }

    /**
     * The canvas is cleared before the new user's strokes are requested from MQTT (code 4) and
     * from basePresenter (code 7), so old strokes never mix with the new user's.
     */
    private void getPenData(int userId) {
        mqttPresenter.logicMethod(11);
        binding.magnifyRelativeLayout.clearView();//翻页
        mqttPresenter.logicMethod(4, userId);//获取每个用户的笔迹
        basePresenter.logicMethod(7, userId);//根据笔ID查询笔记
    }

    /**
     * Forwards a single-argument UI update straight to MQTT code 13.
     */
    @Override
    public void refreshUI(Object object) {
        mqttPresenter.logicMethod(13, object);
    }

    /**
     * The count adds 1 for the host, so 3 members show as 4 people. The adapter is built once over
     * the inherited list, and later calls only notify it. Columns are the screen width minus the
     * host panel and 34 dp, divided by 65 dp. For example, (1920 − 200 − 34) / 65 = 25 when dip2px
     * returns 34 and 65 and the host panel is 200 px wide. Six columns are used if the width is 0.
     */
    @Override
    public void getAdapterData(List<ClassroomUserInfoEntity.UserListBean> adapterData) {
        super.getAdapterData(adapterData);
        binding.tvManage.setText("成员(" + (adapterData.size() + 1) + "人)");
        if (adapter == null) {
            adapter = new MemberAdapter(this, this.adapterData, null);
            adapter.setOnRecyclerItemLongClickListener(this);
            if (point.x != 0) {
                // getWidth reads the host panel's width as it is now; before the first layout pass
                // it is 0.
                int count = (point.x - binding.layoutCompere.getWidth() - StringUtil.dip2px(this, 34)) / StringUtil.dip2px(this, 65);
                setGridAdapter(binding.recyclerView, count, adapter, this);
            } else
                setGridAdapter(binding.recyclerView, 6, adapter, this);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * Both mic icons follow the host's voice status. Netease code 3 receives true when the status
     * is not 1, meaning the mic should be off. MQTT code 3 receives the whole host entity.
     */
    private void setCompereMute() {
        binding.ivMic.setImageResource(compereUser.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
        binding.ivTopMic.setImageResource(compereUser.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng2 : R.mipmap.close_mic2);
        neteasePresenter.logicMethod(3, compereUser.getUserVoiceStatus() != 1);
        mqttPresenter.logicMethod(3, compereUser);
    }

    /**
     * Time and position of the last ACTION_DOWN, used to tell a short tap from a press in
     * dispatchTouchEvent.
     */
    private long clickTime;
    private float downX = 0, downY = 0;

    /**
     * A press released within 200 ms toggles the top and bottom bars. When the bottom bar is
     * shown, the release Y must lie between the two bars. For example, with a 1080 px screen, a
     * 300 px bottom bar and a 100 px top bar, only 100 < y < 780 counts. The down point must also
     * be outside both tvUp's vertical span and its horizontal span. The event always reaches super
     * afterwards, so child views still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickTime = System.currentTimeMillis();
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (System.currentTimeMillis() - clickTime <= 200) {
                if (!binding.layoutBottom.isShown() || (ev.getY() < point.y - binding.layoutBottom.getHeight() && ev.getY() > binding.layoutTop.getHeight())) {
                    if ((downY < binding.tvUp.getTop() || downY > binding.tvUp.getBottom()) && (downX < binding.tvUp.getLeft() || downX > binding.tvUp.getRight()))
                        showScreen();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Opening shared courseware closes an open study document and hides the page up/down buttons.
     * It relabels the courseware button as close, starts basePresenter code 1 and makes the side
     * list page through basePresenter. MQTT code 8 gets 1 here, and refreshUI type 7 sends it 0.
     */
    public void openShareScreen() {
        Toast.makeText(app, "开启共享课件成功", Toast.LENGTH_SHORT).show();
        if (!"导入学案".equals(binding.tvInvitation.getText().toString().trim())) {
            binding.recyclerViewStudiesTheDocument.setVisibility(View.GONE);
            binding.ivStem.setVisibility(View.GONE);
            binding.tvInvitation.setText("导入学案");
        }
        binding.tvUp.setVisibility(View.GONE);
        binding.tvDown.setVisibility(View.GONE);
        binding.tvCourseware.setText("关闭共享");
        binding.layoutShare.setVisibility(View.VISIBLE);
        basePresenter.logicMethod(1);
        binding.recyclerViewLeft.setOnRefreshLoadListener(basePresenter);
        mqttPresenter.logicMethod(8, 1);
    }

    /**
     * The top bar's visibility decides the direction for both bars. The slide-out or slide-in
     * animations are attached after the visibility change.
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

    /**
     * The pen label is refreshed on every resume, so a pen connected in BluetoothDeviceActivity
     * shows up when the user comes back. The click handler is set on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName()))
            binding.connectPen.setText("点击连接");
        else
            binding.connectPen.setText(OverallData.getUserInfo().getPenName());
        setOnViewClick(binding.connectPen);
    }

    /**
     * A tap on the already-selected member does nothing. Otherwise that member becomes selectUser,
     * the host styling is cleared, only this row is marked selected and its strokes are loaded.
     * The position is stored for getLongItem.
     */
    @Override
    public void getItem(View view, List<ClassroomUserInfoEntity.UserListBean> list, int position) {
        this.position = position;
        if (selectUser.getUserId() != adapterData.get(position).getUserId()) {
            selectUser = list.get(position);
            setSelectCompereStyle(2);
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
            getPenData(list.get(position).getUserId());
        }
    }

    /**
     * Shared by the leave and disconnect dialogs. They are told apart only by the message text:
     * the disconnect text drops the pen and stores "未连接笔" as the pen name, and any other text
     * closes the classroom.
     */
    @Override
    public void confirm(String content) {
        if (content.equals("是否断开当前连接笔")) {
            BluetoothUtil.getInstance().interrupt();
            binding.connectPen.setText("点击连接");
            UserInfoEntity userInfoEntity = OverallData.getUserInfo();
            userInfoEntity.setPenName("未连接笔");
            OverallData.setUserInfo(userInfoEntity);
            Toast.makeText(app, "当前连接笔已断开", Toast.LENGTH_SHORT).show();
        } else
            closeClassRoom();
    }

    /**
     * Any HTTP error stops the refresh spinners of both side lists. An error mentioning that no
     * classroom exists also closes the classroom.
     */
    @Override
    public void getHttpError(String api, String error) {
        super.getHttpError(api, error);
        binding.recyclerViewLeft.stopRefreshLoad();
        binding.recyclerViewStudiesTheDocument.stopRefreshLoad();
        if (error.contains("请先创建课堂")) {
            Toast.makeText(app, "请先创建课堂", Toast.LENGTH_SHORT).show();
            closeClassRoom();
        }
    }

    /**
     * Back press only opens the leave dialog. Leaving happens through confirm().
     */
    @Override
    public void onBackPressed() {
        new HintDialogView(this, this, "离开后将关闭此课堂,你是否离开?", true);
    }

    /**
     * Local images are stored as JSON under the classroom number key. An empty value, a null parse
     * result or container type 2 all count as no selected images.
     */
    public void setImageAdapter() {
        String imageData = SharedPreferencesUtil.getStringData(getIntent().getStringExtra("classroomNumber"), "");
        if (!TextUtils.isEmpty(imageData)) {
            PhotoContainersEntity photoContainersEntity = new Gson().fromJson(imageData, PhotoContainersEntity.class);
            if (photoContainersEntity != null && photoContainersEntity.getType() != 2) {
                binding.layoutShare.setVisibility(View.VISIBLE);
                ImageAdapter adapter = new ImageAdapter(this, photoContainersEntity.getPhotoEntities(), null);
                setLinearAdapter(binding.ivRecycler, LinearLayoutManager.HORIZONTAL, adapter, null);
            } else
                Toast.makeText(app, "你没有选择本地图片", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(app, "你没有选择本地图片", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up the web view each time a document opens: JavaScript and file access are on, mixed
     * content is allowed from API 22 upward and network images are not blocked. Every link stays
     * inside this web view. The document is shown in an online viewer, and its MD5 is then passed
     * to basePresenter code 2.
     */
    public void setWebView(DistanceCoursewareEntity distanceCoursewareEntity) {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The cloud file path is URL-encoded, so its own query string, ampersands or spaces stay
        // inside the src parameter.
        binding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(distanceCoursewareEntity.getCloudFilePath()));
        basePresenter.logicMethod(2, distanceCoursewareEntity.getCloudFileMD5());
    }

    /**
     * Builds a new adapter for each result page from refreshUI type 12 and stops the refresh
     * spinner. List clicks go to onRecyclerItemClickListener.
     */
    public void shareAdapter(List<DistanceCoursewareEntity> list) {
        binding.recyclerViewLeft.stopRefreshLoad();
        DistanceCoursewareAdapter adapter = new DistanceCoursewareAdapter(this, list, null, 2);
        setLinearAdapter(binding.recyclerViewLeft.getRecyclerView(), LinearLayoutManager.VERTICAL, adapter, onRecyclerItemClickListener);
    }

    /**
     * Same list and click handler as shareAdapter. The entries come from basePresenter code 5 and
     * are played as videos, because the web view is hidden in this mode.
     */
    public void setVideoAdapter(List<DistanceCoursewareEntity> list) {
        binding.recyclerViewLeft.stopRefreshLoad();
        DistanceCoursewareAdapter adapter = new DistanceCoursewareAdapter(this, list, null, 2);
        setLinearAdapter(binding.recyclerViewLeft.getRecyclerView(), LinearLayoutManager.VERTICAL, adapter, onRecyclerItemClickListener);
    }

    /**
     * One handler serves both courseware modes: while the web view is shown the item opens as a
     * document, otherwise its cloud path plays as a video. The side list closes after either
     * choice.
     */
    OnRecyclerItemClickListener onRecyclerItemClickListener = new OnRecyclerItemClickListener<DistanceCoursewareEntity>() {
        @Override
        public void getItem(View view, List<DistanceCoursewareEntity> list, int position) {
            if (binding.webView.isShown())
                setWebView(list.get(position));
            else
                playVideo(list.get(position).getCloudFilePath());
            binding.recyclerViewLeft.setVisibility(View.GONE);
        }
    };

    /**
     * Passes the document's MD5 to basePresenter code 2. If the document has images, they become
     * the study pages, the list and settings close, and the first image is shown until
     * setStudiesImagePager moves it.
     */
    OnRecyclerItemClickListener studiesTheDocumentListener = new OnRecyclerItemClickListener<DistanceCoursewareEntity>() {
        @Override
        public void getItem(View view, List<DistanceCoursewareEntity> list, int position) {
            basePresenter.logicMethod(2, list.get(position).getCloudFileMD5());
            if (list.get(position).getImageList() != null && list.get(position).getImageList().size() > 0) {
                studiesTheDocumentDatas = list.get(position).getImageList();
                binding.recyclerViewStudiesTheDocument.setVisibility(View.GONE);
                binding.layoutSetting.setVisibility(View.GONE);
                GlideUtil.loadPhotoImage(NewCurriculumActivity.this, binding.ivStem, studiesTheDocumentDatas.get(0));
            }
        }
    };


    /**
     * A new media controller is attached on every play. The video layout is made visible before
     * playback starts.
     */
    private void playVideo(String videoUrl) {
        binding.layoutVideo.setVisibility(View.VISIBLE);
        binding.shareVideoView.setVideoPath(videoUrl);
        MyMediaController myMediaController = new MyMediaController(this, this);
        binding.shareVideoView.setMediaController(myMediaController);
        binding.shareVideoView.start();
    }

    /**
     * Stops the study list's spinner and shows a fresh adapter. Clicks go to
     * studiesTheDocumentListener.
     */
    public void studiesTheDocumentAdapter(List<DistanceCoursewareEntity> list) {
        binding.recyclerViewStudiesTheDocument.stopRefreshLoad();
        DistanceCoursewareAdapter adapter = new DistanceCoursewareAdapter(this, list, null, 2);
        setLinearAdapter(binding.recyclerViewStudiesTheDocument.getRecyclerView(), LinearLayoutManager.VERTICAL, adapter, studiesTheDocumentListener);
    }

    /**
     * Only while the host is selected. The image index is the current page minus the first page,
     * so first page 10 and current page 12 show image 2. Indexes below 0 or past the list end
     * leave the image unchanged.
     */
    public void setStudiesImagePager() {
        if (selectUser.getUserId() == compereUser.getUserId()) {
            int pager = ReadDataUtil.repetitionPage.getCurrentPage() - ReadDataUtil.repetitionPage.getFirstPage();
            if (studiesTheDocumentDatas != null && pager >= 0 && studiesTheDocumentDatas.size() > 0 && pager < studiesTheDocumentDatas.size())
                GlideUtil.loadPhotoImage(NewCurriculumActivity.this, binding.ivStem, studiesTheDocumentDatas.get(pager));
        }
    }


    /**
     * Runs through the static Bluetooth hook. The label changes only if the stored pen name
     * already says no pen is connected.
     */
    @Override
    public void disconnected() {
        if ("未连接笔".equals(OverallData.getUserInfo().getPenName()))
            binding.connectPen.setText("点击连接");
    }

    /**
     * A long press works only on the member tapped last (stored position). It reselects that
     * member, loads its strokes and asks for confirmation. The guidance screen opens only if the
     * member's userWriteStatus is 1, with the member list, the index, the current page from
     * basePresenter code 6 and any study images.
     */
    @Override
    public void getLongItem(View view, List list, int position) {
        if (this.position == position) {
            selectUser = adapterData.get(position);
            setSelectCompereStyle(2);
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
            getPenData(adapterData.get(position).getUserId());
            new HintDialogView(this, new DialogConfirmInterface() {
                @Override
                public void confirm(String content) {
                    if (selectUser != null && selectUser.getUserWriteStatus() == 1) {
                        ClassroomUserInfoEntity classroomUserInfoEntity = new ClassroomUserInfoEntity();
                        classroomUserInfoEntity.setUserList(adapterData);
                        Intent intent = new Intent(NewCurriculumActivity.this, GuidancePenDeatailsActivity.class);
                        intent.putExtra("userName", selectUser.getUserName());
                        intent.putExtra("classroomNumber", getIntent().getStringExtra("classroomNumber"));
                        intent.putExtra("userId", selectUser.getUserId());
                        intent.putExtra("position", NewCurriculumActivity.this.position);
                        intent.putExtra("classroomUserInfoEntity", classroomUserInfoEntity);
                        intent.putExtra("currpage", (int) basePresenter.logicBackMethodO(6));
                        if (studiesTheDocumentDatas != null && studiesTheDocumentDatas.size() > 0)
                            intent.putStringArrayListExtra("studiesTheDocumentDatas", (ArrayList<String>) studiesTheDocumentDatas);
                        startActivity(intent);
                    } else
                        Toast.makeText(app, "当前用户没有笔迹信息", Toast.LENGTH_SHORT).show();
                }
            }, "是否指导该学生作业?", true);
        } else
            Toast.makeText(this, "若要指导作业，请先点击该学生头像", Toast.LENGTH_SHORT).show();

    }

    /**
     * A user id of -1 means the whole class. The voice status goes to the host's all-voice flag
     * and to every member row. Otherwise the host's id updates only the host mic, and any other id
     * updates that member's row.
     */
    private void closeMute(ClassroomUserInfoEntity.UserListBean userListBean) {
        if (userListBean.getUserId() == -1 && adapterData != null) {
            compereUser.setAllVoiceStatus(userListBean.getVoiceStatus());
            for (int i = 0; i < adapterData.size(); i++) {
                adapterData.get(i).setUserVoiceStatus(userListBean.getVoiceStatus());
            }
            adapter.notifyDataSetChanged();
        } else if (adapterData != null) {
            if (userListBean.getUserId() == compereUser.getUserId())
                setMyMute(userListBean);
            else
                setUserVoiceAdapter(userListBean);
        }
    }

    /**
     * Updates the first member whose id matches. An unknown id changes nothing.
     */
    private void setUserVoiceAdapter(ClassroomUserInfoEntity.UserListBean userListBean) {
        if (adapterData != null) {
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getUserId() == userListBean.getUserId()) {
                    adapterData.get(i).setUserVoiceStatus(userListBean.getVoiceStatus());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Only the large mic icon is updated here, and no presenter is told, unlike setCompereMute.
     */
    private void setMyMute(ClassroomUserInfoEntity.UserListBean userListBean) {
        compereUser.setUserVoiceStatus(userListBean.getVoiceStatus());
        binding.ivMic.setImageResource(compereUser.getUserVoiceStatus() == 1 ? R.mipmap.maikefeng : R.mipmap.close_mic);
    }

    /**
     * Courseware pages load only while the web view is shown. A refresh restarts at page 1 through
     * basePresenter code 4; otherwise the spinner just stops.
     */
    @Override
    public void onRefresh() {
        if (binding.webView.isShown()) {
            pageIndex = 1;
            basePresenter.logicMethod(4, pageIndex);
        } else
            binding.recyclerViewLeft.stopRefreshLoad();
    }

    /**
     * Increments pageIndex before requesting, so after a refresh the first load-more asks for page
     * 2.
     */
    @Override
    public void onLoadMore() {
        if (binding.webView.isShown()) {
            pageIndex++;
            basePresenter.logicMethod(4, pageIndex);
        } else
            binding.recyclerViewLeft.stopRefreshLoad();
    }

    /**
     * Builds the request from the classroom number, the given room id, the signed-in user's name
     * and id from OverallData and the voice status from the intent.
     */
    private CreateClassroomEntity getCreateClassroomEntity(String neteaseRoomId) {
        CreateClassroomEntity createClassroomEntity = new CreateClassroomEntity();
        createClassroomEntity.setClassroomNumber(classroomNumber);
        createClassroomEntity.setNeteaseRoomId(neteaseRoomId);
        createClassroomEntity.setUserName(OverallData.getUserInfo().getUserName());
        createClassroomEntity.setUserId(OverallData.getUserInfo().getUserId());
        createClassroomEntity.setUserVoiceStatus(userVoiceStatus);
        return createClassroomEntity;
    }

    /**
     * Closing goes through basePresenter code 8.
     */
    private void closeClassRoom() {
        basePresenter.logicMethod(8);
    }

    /**
     * Handles refreshUI type 15. It removes by user id. Unlike removeUser, which matches by
     * Netease account id, it does not change the selection.
     */
    private void kickClassroom(ClassroomUserInfoEntity.UserListBean userListBean) {
        if (adapterData != null) {
            for (int i = 0; i < adapterData.size(); i++) {
                if (adapterData.get(i).getUserId() == userListBean.getUserId()) {
                    adapterData.remove(i);
                    getAdapterData(adapterData);
                    break;
                }
            }
        }
    }

    /**
     * Every result, including request code 1 from the manage screen, goes to Netease code 8 before
     * the base class handles it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        neteasePresenter.logicMethod(8, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Type 1 answers with the current page number from basePresenter code 3; other types go to the
     * base class.
     */
    @Override
    public Object getUIData(int type) {
        if (type == 1)
            return basePresenter.logicBackMethodInt(3);//翻页
        return super.getUIData(type);
    }
}
