/*
 * Replays the handwritten pages of one classroom. Construction requests the page thumbnails for
 * the classroom and user named in the intent. The first non-empty response is stored and
 * getPageData is called, which picks the page to show and downloads its stroke data. That data is
 * wrapped into a JSON array, tagged with the current page id and turned into a drawing by a
 * DrawFixedData on a background thread; the result goes to refreshUI(1, ...), while the thumbnail
 * list goes to refreshUI(-1, ...). Separately, pushShareScreen publishes a share-screen state over
 * MQTT, and upImage uploads a file; when that upload is flagged as final, its completion stops
 * sharing, mutes local video and finishes the activity.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ChirographyDataEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.PenDeatailsEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.VideoInfoEntity;
import com.telvadex.wisdompen.interfaces.HttpUpListener;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.CrashHandler;
import com.telvadex.wisdompen.utils.DrawFixedData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.RxBusUtil;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.utils.http.UpLoadFileUtil;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;
import com.telvadex.wisdompen.view.LoadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 指导师生-笔迹回放
 */

public class GuidancePenDeatailsPresenter extends BasePresenter<Object, MQDataEntity> implements HttpUpListener {
    /**
     * Stored user info read once; its account id goes out with every share-screen message.
     */
    private final UserInfoEntity userInfoEntity;
    /**
     * The one-based position of the shown page in the thumbnail list; 0 means it is looked up from
     * currpage.
     */
    public int page = 1;
    /**
     * The number of thumbnail entries in the last non-empty thumbnail response.
     */
    public int countPage;
    private final String classroomNumber;
    /**
     * Holds the thumbnail response; this field belongs to this class and hides the base class
     * field of the same name.
     */
    private PenDeatailsEntity dataEntity;
    private final MQTTManager mqttManager;
    private List<MQDataEntity> mqDataEntities;
    private List<MQDataEntity> fixedMQDataEntity = new ArrayList<>();
    private List<MQDataEntity> dynamicMQDataEntity = new ArrayList<>();
    private boolean isFinish;//是否是结束上传图片接收
    /**
     * The page id (not the position) of the shown page, seeded from the "currpage" extra, where 0
     * means none.
     */
    public int currpage;

    public GuidancePenDeatailsPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        currpage = currentActivity.getIntent().getIntExtra("currpage", 0);

        classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
        userInfoEntity = OverallData.getUserInfo();
        mqttManager = MQTTManager.getInstance();
        requestData();
    }

    /**
     * 推画面
     *
     * @param state  0.停止 1.直播 2.暂停
     * @param userId 静音用户Id
     */
    public void pushShareScreen(int state, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("account", userInfoEntity.getNeteaseAccId());
        map.put("userId", userId);
        // The topic is scoped to the classroom number.
        mqttManager.publish(classroomNumber + "/sharePencil", gson.toJson(map));
    }

    @Override
    public void requestData(Object... obj) {
        //获取本堂课笔迹页码
        CreateClassroomEntity entity = new CreateClassroomEntity();
        entity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
        // -1 is sent when the intent carries no userId.
        entity.setUserId(currentActivity.getIntent().getIntExtra("userId", -1));
        dataModel.getData("data/thumbnails", entity, PenDeatailsEntity.class);
    }

    public void upImage(String path, boolean isFinish) {
        this.isFinish = isFinish;
        VideoInfoEntity videoInfoEntity = new VideoInfoEntity();
        // The current time in milliseconds, as text, fills the MD5 field; no hash of the file is
        // computed here.
        videoInfoEntity.setVideoMD5(System.currentTimeMillis() + "");
        videoInfoEntity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
        videoInfoEntity.setCreateTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        videoInfoEntity.setUserId(OverallData.getUserInfo().getUserId());
        videoInfoEntity.setVideoDuration(0);
        videoInfoEntity.setVideoSize((int) new File(path).length());
        UpLoadFileUtil.getInstance().postRenewalUpRequest(new File(path), 0, videoInfoEntity, this);

        // The dialog is assigned after the upload starts; onResponse and onFailure dismiss it.
        loadDialog = new LoadDialog(currentActivity);
    }


    /**
     * 得到页面数据
     */
    public void getPageData() {
        //清空RxBus缓存
        RxBusUtil.getInstance().unsubscribe(currentActivity.getPackageName() + "tag");

        dynamicMQDataEntity.clear();
        fixedMQDataEntity.clear();

        //第一次进入当前页码回放
        if (page == 0 && currpage != 0) {
            // Example: with page ids [5, 7, 9] and currpage 7, the loop stops at i = 1, so page
            // becomes 2.
            for (int i = 0; i < dataEntity.getResData().size(); i++) {
                if (dataEntity.getResData().get(i).getPageId() == currpage) {
                    page = i + 1;
                    break;
                }
            }
        }
        // No page passed, or one that matches no entry, opens the first page.
        if (page == 0){
            page = 1;
            currpage = dataEntity.getResData().get(0).getPageId();
        }else {
            // Otherwise currpage follows page: page 3 over ids [5, 7, 9] sets currpage to 9.
            currpage = dataEntity.getResData().get(page - 1).getPageId();
        }
        // The result comes back in succeed under the "pen_info_Data" key.
        dataModel.getDataPenInfo("pen_info_Data", dataEntity.getResData().get(page - 1).getDataUrl(), BaseEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object object) {
        if ("data/thumbnails".equals(url)) {
            dataEntity = (PenDeatailsEntity) object;
            if (dataEntity.getResData() != null && dataEntity.getResData().size() > 0) {
                countPage = dataEntity.getResData().size();

                //判断当前页码是不是第一次进入
                getPageData();

                // getPageData has already started the stroke download by this point, and the
                // thumbnail list is passed on with code -1.
                refreshUI(-1, dataEntity);
            }

        } else if ("pen_info_Data".equals(url)) {
            if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
                try {
                    // The body is expected to be records each followed by one separator; dropping
                    // the last character and wrapping gives JSON, so "{a},{b}," becomes
                    // {"data":[{a},{b}]}.
                    String pushMsg = "[" + baseEntity.getResMessage().substring(0, baseEntity.getResMessage().length() - 1) + "]";
                    pushMsg = "{\"data\":" + pushMsg + "}";
                    ChirographyDataEntity chirographyDataEntity = gson.fromJson(pushMsg, ChirographyDataEntity.class);
                    mqDataEntities = new ArrayList<>();
                    for (int i = 0; i < chirographyDataEntity.getData().size(); i++) {
                        MQDataEntity mqRequestEntity = new MQDataEntity();
                        // Every record is tagged with currpage, the page id chosen in getPageData.
                        mqRequestEntity.setPageId(currpage);
                        mqRequestEntity.setData(chirographyDataEntity.getData().get(i));
                        mqDataEntities.add(mqRequestEntity);
                    }
                    getBitmap(mqDataEntities);
                } catch (Exception e) {
                    LogUtils.i("解析笔迹报错", e.getMessage());
                    //错误日志
                    new ErrorLogPresenter(currentActivity, CrashHandler.getInstance().saveErrorLog(e));
                }
            }
        }
    }

    private DrawFixedData drawFixedData;

    private void getBitmap(final List<MQDataEntity> mqDataEntities) {
        if (drawFixedData != null)
            drawFixedData.stop();
        drawFixedData = new DrawFixedData();
        // Each job keeps its own drawer, so stopping it above reaches the job that uses it.
        final DrawFixedData fixedData = drawFixedData;
        new Thread() {
            @Override
            public void run() {
                try {
                    // This runs off the main thread, so refreshUI below is called from this worker
                    // thread.
                    DrawDataEntity drawDataEntity = fixedData.fixedData(currentActivity, mqDataEntities);

                    // Delivery is skipped once onDestroy has set isStopClassroom.
                    if (drawDataEntity != null && !isStopClassroom) {
                        refreshUI(1, drawDataEntity);
                    }
                } catch (Exception e) {
                    LogUtils.i("固定数据报错", e.getMessage());
                }
            }
        }.start();
    }

    //上传文件相关
    private LoadDialog loadDialog;

    public void onUpFile(long totalLength, long alreadyUpLength) {

    }

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        loadDialog.dismissFileDialog();

        //上传完成后退出
        if (isFinish) {
            // State 0 stops sharing, with -1 passed as the user id.
            pushShareScreen(0, -1);//退出
            AVChatManager.getInstance().muteLocalVideo(true);
            // finish and the transition are posted to OverallData.hd instead of being run directly
            // in the upload callback.
            OverallData.hd.post(new Runnable() {

                @Override
                public void run() {
                    currentActivity.finish();
                    currentActivity.overridePendingTransition(R.anim.fade_in_left, R.anim.fade_out_left);
                }
            });
        }
    }

    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        loadDialog.dismissFileDialog();

        // A failed final upload exits the same way as a successful one.
        if (isFinish) {
            pushShareScreen(0, -1);
            AVChatManager.getInstance().muteLocalVideo(true);
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    currentActivity.finish();
                    currentActivity.overridePendingTransition(R.anim.fade_in_left, R.anim.fade_out_left);
                }
            });
        }
    }

    private boolean isStopClassroom;//判断画中画内存也否释放完成

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawFixedData != null)
            drawFixedData.stop();
        // Stops any running drawer and blocks delivery from a worker that has already finished
        // drawing.
        isStopClassroom = true;
    }
}
