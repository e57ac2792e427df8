/*
 * Drives a live classroom screen: it joins the classroom and sorts the member list, then loads one
 * member's handwriting page by page. Viewing a member is a chain of requests: getUserPenInfo or
 * getUserPenPagerInfo asks for that member's page list ("data/thumbnails"), succeed picks a page
 * and calls getPageData, and the stroke response ("pen_info_Data") is parsed and handed to the
 * view. Results reach the view only through numbered refreshUI codes. Pen events from ReadDataUtil
 * arrive through the StrokesDataInterface callbacks and move through the member's own pages using
 * the static ReadDataUtil.repetitionPage, which the thumbnails response sets up.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ChirographyDataEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.PenDeatailsEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.StrokesDataInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.CrashHandler;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddCurriculumPresenter extends BasePresenter<Object, ClassroomUserInfoEntity.UserListBean> implements StrokesDataInterface {

    public final UserInfoEntity userInfoEntity;
    // 记录在观看谁的画面
    public int selectUserId = -1;
    /**
     * Page id being shown; 0 means none is chosen yet, and succeed then picks one from the
     * thumbnails response.
     */
    public int currpage;
    public String classroomNumber;
    // 自己
    private ClassroomUserInfoEntity.UserListBean myUser;
    // 主持人
    private ClassroomUserInfoEntity.UserListBean compereUser;

    /**
     * Set only by logicMethod 4 and never cleared here, so every join response after that
     * refreshes only the member list (code 23).
     */
    private boolean isReUserList;


    public NewAddCurriculumPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
        initPaint();
        // Static field, so this instance replaces any earlier listener and receives every pen
        // callback from ReadDataUtil.
        ReadDataUtil.strokesDataInterface = this;
        userInfoEntity = OverallData.getUserInfo();
    }

    /**
     * 初始化画笔参数
     */
    private void initPaint() {
        ReadDataUtil.classroomNumber = classroomNumber;
        // Pen settings are stored per classroom; a missing key yields the default, an empty value
        // falls back to the same default, and a non-numeric value makes parseInt throw.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getStringData("color" + classroomNumber, "4"))) {
            ReadDataUtil.color = Integer.parseInt(SharedPreferencesUtil.getStringData("color" + classroomNumber, "4"));
        } else {
            ReadDataUtil.color = 4;
        }

        if (!TextUtils.isEmpty(SharedPreferencesUtil.getStringData("line" + classroomNumber, "1"))) {
            ReadDataUtil.line = Integer.parseInt(SharedPreferencesUtil.getStringData("line" + classroomNumber, "1"));
        } else {
            ReadDataUtil.line = 1;
        }
    }

    /**
     * 接口请求 课堂成员数据
     *
     * @param id 网易
     */
    public void getUserInfos(String id) {
        CreateClassroomEntity createClassroomEntity = new CreateClassroomEntity();
        createClassroomEntity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
        createClassroomEntity.setNeteaseRoomId(id);
        createClassroomEntity.setUserName(userInfoEntity.getUserName());
        createClassroomEntity.setUserId(userInfoEntity.getUserId());
        // Voice status defaults to 0 when the intent has no such extra.
        createClassroomEntity.setUserVoiceStatus(currentActivity.getIntent().getIntExtra("userVoiceStatus", 0));
        dataModel.getData("classroom/join", createClassroomEntity, ClassroomUserInfoEntity.class);
    }

    /**
     * 接口请求 选中一个人观看
     */
    public void getUserPenInfo(int userId) {
        // Switching to another member resets the page to 0 so the response handler picks that
        // member's active page; reselecting the same member keeps the current page.
        if (selectUserId != userId) {
            currpage = 0;
        }
        this.selectUserId = userId;
        try {
            CreateClassroomEntity createClassroomEntity = new CreateClassroomEntity();
            createClassroomEntity.setClassroomNumber(classroomNumber);
            createClassroomEntity.setUserId(selectUserId);
            dataModel.getData("data/thumbnails", createClassroomEntity, PenDeatailsEntity.class);
        } catch (Exception e) {
            LogUtils.i("订阅后返回数据报错2", e.getMessage() + "-----" + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * 接口请求 选中一个具体的某页pageid观看
     */
    public void getUserPenPagerInfo(int currpage) {
        // The request carries no page; the chosen page is applied in succeed by matching currpage
        // against the returned page list.
        this.currpage = currpage;
        try {
            CreateClassroomEntity createClassroomEntity = new CreateClassroomEntity();
            createClassroomEntity.setClassroomNumber(classroomNumber);
            createClassroomEntity.setUserId(selectUserId);
            dataModel.getData("data/thumbnails", createClassroomEntity, PenDeatailsEntity.class);
        } catch (Exception e) {
            LogUtils.i("订阅后返回数据报错2", e.getMessage() + "-----" + Arrays.toString(e.getStackTrace()));
        }
    }


    /**
     * 接口请求 轨迹数据
     */
    public void getPageData(String url) {
        // The response comes back to succeed under the key "pen_info_Data", not under the data
        // url.
        dataModel.getDataPenInfo("pen_info_Data", url, BaseEntity.class);
    }


    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if ("classroom/join".equals(url)) {
            ClassroomUserInfoEntity classroomUserInfoEntity = (ClassroomUserInfoEntity) object;
            List<ClassroomUserInfoEntity.UserListBean> userListBeans = classroomUserInfoEntity.getUserList();
            adapterEntity.clear();
            // The host is left out of the adapter list and remembered separately; the user's own
            // entry stays in the list and is also kept as myUser. With several hosts the last one
            // wins.
            for (int i = 0; i < userListBeans.size(); i++) {
                if (userListBeans.get(i).getIsHost() == 1) {
                    compereUser = userListBeans.get(i);
                } else {
                    if (userListBeans.get(i).getUserId() == userInfoEntity.getUserId()) {
                        myUser = userListBeans.get(i);
                    }
                    adapterEntity.add(userListBeans.get(i));
                }
            }

            // First load sends own user (6), the whole response (4), the host (2) and, when screen
            // sharing is on, an account id (3).
            if (!isReUserList) {
                getAdapterData(adapterEntity);
                refreshUI(6, myUser);
                refreshUI(4, classroomUserInfoEntity);
                // Placeholder so code 2 never receives null when the list has no host.
                if (compereUser == null) {
                    compereUser = new ClassroomUserInfoEntity.UserListBean();
                }
                refreshUI(2, compereUser);
                // 共享
                if (classroomUserInfoEntity.getClassroomShareScreenStatus() == 1 && classroomUserInfoEntity.getUserList() != null && classroomUserInfoEntity.getUserList().size() > 0) {
                    refreshUI(3, classroomUserInfoEntity.getUserList().get(0).getNeteaseAccId());
                }
            } else {
                refreshUI(23, adapterEntity);
            }
        } else if ("data/thumbnails".equals(url)) {
            PenDeatailsEntity penDeatailsEntity = (PenDeatailsEntity) object;
            if (penDeatailsEntity != null && penDeatailsEntity.getResData() != null) {
                if (penDeatailsEntity.getResData().size() > 0) {
                    // Example: pages 3, 5, 8 with 5 active gives 5; with none active getActive
                    // returns 0 and the last page, 8, is used. A nonzero currpage that matches no
                    // listed page leads to no stroke request.
                    if (currpage == 0) {
                        currpage = getActive(penDeatailsEntity.getResData());
                    }
                    if (currpage == 0) {
                        currpage = penDeatailsEntity.getResData().get(penDeatailsEntity.getResData().size() - 1).getPageId();
                    }
                    // Only when viewing one's own pages are the shared navigation bounds set, from
                    // the first and last listed pages, and writing enabled for onNewCreate.
                    if (selectUserId == userInfoEntity.getUserId()) {
                        ReadDataUtil.repetitionPage.setWrite(true);
                        ReadDataUtil.repetitionPage.setFirstPage(penDeatailsEntity.getResData().get(0).getPageId());
                        ReadDataUtil.repetitionPage.setCurrentPage(currpage);
                        ReadDataUtil.repetitionPage.setLastPage(penDeatailsEntity.getResData().get(penDeatailsEntity.getResData().size() - 1).getPageId());
                    }
                    // Only the first page whose id matches is fetched.
                    for (int i = 0; i < penDeatailsEntity.getResData().size(); i++) {
                        if (penDeatailsEntity.getResData().get(i).getPageId() == currpage) {
                            getPageData(penDeatailsEntity.getResData().get(i).getDataUrl());
                            return;
                        }
                    }
                }
            }
        } else if ("pen_info_Data".equals(url)) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
                try {
                    // 去掉末尾分隔符后包装成 JSON 数组
                    String msg = baseEntity.getResMessage();
                    // The body is a run of JSON objects each followed by a separator; dropping the
                    // final character and wrapping it as {"data":[...]} lets Gson read it as one
                    // list. An empty body is skipped by the check above.
                    msg = msg.substring(0, msg.length() - 1);
                    msg = "[" + msg + "]";
                    msg = "{\"data\":" + msg + "}";

                    ChirographyDataEntity chirographyDataEntity = gson.fromJson(msg, ChirographyDataEntity.class);
                    List<MQDataEntity> mqDataEntityList = new ArrayList<>();
                    for (int i = 0; i < chirographyDataEntity.getData().size(); i++) {
                        MQDataEntity mqDataEntity = new MQDataEntity();
                        // Each stroke is tagged with the page and member current at parse time,
                        // which may differ from those of the request if they changed while it was
                        // in flight.
                        mqDataEntity.setPageId(currpage);
                        mqDataEntity.setUserId(selectUserId);
                        mqDataEntity.setData(chirographyDataEntity.getData().get(i));
                        mqDataEntityList.add(mqDataEntity);
                    }
                    refreshUI(10, mqDataEntityList);
                } catch (Exception e) {
                    // A parse failure is logged and reported through ErrorLogPresenter; the view
                    // gets no code 10 for this page.
                    new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
                    LogUtils.i("解析笔迹报错", e.getMessage());
                }
            }
        } else if (url.equals("classroom/close")) {
            // 退出
            refreshUI(21, "退出课堂");
        }
    }

    @Override
    public void requestData(Object... objects) {
        // The arguments are ignored; this leaves the classroom, and the "classroom/close" response
        // becomes code 21.
        Map<String, Object> map = new HashMap<>();
        map.put("classroomNumber", classroomNumber);
        map.put("closeUserId", userInfoEntity.getUserId());
        dataModel.getData("classroom/close", map, BaseEntity.class);
    }

    @Override
    public void getNotePointData(MQDataEntity mqDataEntity) {
        // Live pen points are passed straight to the view without page or member checks.
        refreshUI(7, mqDataEntity);
    }


    @Override
    public void onNewCreate() {
        // Adds a page only while the write flag is set: with last page 8 it becomes 9 and the
        // current page moves there. Clearing the flag means further calls report false until a
        // thumbnails response for one's own pages sets it again.
        if (ReadDataUtil.repetitionPage.isWrite()) {
            ReadDataUtil.repetitionPage.setWrite(false);
            ReadDataUtil.repetitionPage.setLastPage(ReadDataUtil.repetitionPage.getLastPage() + 1);
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getLastPage());
            currpage = ReadDataUtil.repetitionPage.getCurrentPage();
            refreshUI(11, true);
        } else {
            refreshUI(11, false);
        }
    }


    @Override
    public void onMicState(int isMe) {

    }

    @Override
    public void onWrite(int isMe) {

    }

    /**
     * 上一页
     */
    @Override
    public void onUpPage() {
        // At the first page only a toast is shown, posted through OverallData.hd; otherwise the
        // page moves back one and the view gets code 9 tagged with the user's own id.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getFirstPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是第一页", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() - 1);
            currpage = ReadDataUtil.repetitionPage.getCurrentPage();
            MQDataEntity mqDataEntity = new MQDataEntity();
            mqDataEntity.setPageId(currpage);
            mqDataEntity.setUserId(userInfoEntity.getUserId());
            refreshUI(9, mqDataEntity);
        }
    }

    /**
     * 下一页
     */
    @Override
    public void onDownPage() {
        // Mirror of onUpPage: stops at the last page set by the thumbnails response or by
        // onNewCreate.
        if (ReadDataUtil.repetitionPage.getCurrentPage() == ReadDataUtil.repetitionPage.getLastPage()) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "已经是最后一页", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            ReadDataUtil.repetitionPage.setCurrentPage(ReadDataUtil.repetitionPage.getCurrentPage() + 1);
            currpage = ReadDataUtil.repetitionPage.getCurrentPage();
            MQDataEntity mqDataEntity = new MQDataEntity();
            mqDataEntity.setPageId(currpage);
            mqDataEntity.setUserId(userInfoEntity.getUserId());
            refreshUI(9, mqDataEntity);
        }
    }

    /**
     * 获取当前正在书写的页
     */
    private int getActive(List<PenDeatailsEntity.ResDataBean> mResData) {
        // Returns the last active page in list order; 0 means no page is active, so a page whose
        // id is 0 cannot be told apart from none.
        int active = 0;
        for (int i = 0; i < mResData.size(); i++) {
            if (mResData.get(i).getIsActive() == 1) {
                active = mResData.get(i).getPageId();
            }
        }
        return active;
    }

    @Override
    public void logicMethod(int currMethod, Object... objects) {
        // objects[0] is cast without checks: a String for 1 and 4, an int for 2, 3 and 5; a wrong
        // type throws ClassCastException.
        if (currMethod == 1) {
            getUserInfos((String) objects[0]);
        } else if (currMethod == 2) {
            getUserPenInfo((int) objects[0]);
        } else if (currMethod == 3) {
            currpage = (int) objects[0];
            getUserPenPagerInfo((int) objects[0]);
        } else if (currMethod == 4) {
            // Marks later join responses as list refreshes so the first-load codes are not sent
            // again.
            isReUserList = true;
            getUserInfos((String) objects[0]);
        } else if (currMethod == 5) {
            // 记录当前页
            // objects[0]页码
            currpage = (int) objects[0];
        }
    }

    @Override
    public int logicBackMethodInt(int currMethod, Object... objects) {
        // Only method 3 is answered, with the current page; any other code returns 0.
        if (currMethod == 3) {
            return currpage;
        }
        return 0;
    }

}
