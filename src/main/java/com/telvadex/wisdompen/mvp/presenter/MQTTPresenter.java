/*
 * Runs one user's side of a live classroom over MQTT: it subscribes to a room's topics, publishes
 * the user's own strokes and control messages, and turns incoming messages into numbered refreshUI
 * calls for the activity. Outgoing strokes pass through sendDatas to a sender thread, incoming
 * strokes through acceptDatas to a drawing thread, and joining users through addUserList to a
 * third thread, so each stream has a single consumer and keeps arrival order. The activity drives
 * it through logicMethod by number: way 1 subscribes and announces the join, and way 7 stops the
 * threads and detaches from the manager. A connection error schedules a delayed reconnect that
 * rebuilds the sender and the subscriptions.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.ShareScreenEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.interfaces.MQTTMessageInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DrawFixedData;
import com.telvadex.wisdompen.utils.DynamicDataUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;
import com.telvadex.wisdompen.view.HintDialogView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class MQTTPresenter extends BasePresenter<Object, Object> implements MQTTMessageInterface {

    /**
     * Room number taken from the launching Intent; every topic is built from it, e.g. room 12
     * gives "12/joinClassroom".
     */
    private final String classroomNumber;
    /**
     * Read once at construction; its id names this user's own "/data/" and "/turn/" topics and is
     * compared with incoming messages to skip the user's own events.
     */
    private final UserInfoEntity userInfoEntity;
    private MQTTManager mqttManager;
    private Thread sendDataThread;
    /**
     * Items are put in with offer(), which drops an item when 1000 are already waiting instead of
     * throwing as add() would.
     */
    private ArrayBlockingQueue<MQDataEntity> sendDatas = new ArrayBlockingQueue<>(1000);
    /**
     * Filled by getMessage(topic, MQDataEntity) and drained only by acceptDataThread, so strokes
     * are drawn in the order they arrived.
     */
    private ArrayBlockingQueue<MQDataEntity> acceptDatas = new ArrayBlockingQueue<>(1000);
    private ArrayBlockingQueue<ClassroomUserInfoEntity.UserListBean> addUserList = new ArrayBlockingQueue<>(100);
    private Thread addUserThread;
    private DynamicDataUtil dynamicDataUtil = new DynamicDataUtil();
    private DrawFixedData drawFixedData;
    /**
     * Set only by clearClassroom; the three queue loops and the way 13 converter check it.
     */
    private boolean isStopClassroom;
    private boolean isCompere;//是否为当前用户是教师
    /**
     * Starts at 0, so the first subscribeUserPenMessage call unsubscribes the topics of user id 0
     * before subscribing to the real ones.
     */
    private int lastUserId;//上一个订阅用户的id
    private boolean writeStateSent;//是否已上报书写状态
    private long lastIsWritingTime;//上次上报正在书写的时间
    private HintDialogView mqttDialog;
    private int colorType;// 画笔颜色
    /**
     * One instance reused for every drawn stroke; its bitmap, scroll and page fields are
     * overwritten before each refreshUI(29, ...).
     */
    private DrawDataEntity drawDataEntity = new DrawDataEntity();//绘制数据
    private Thread acceptDataThread = new Thread() {
        @Override
        public void run() {
            // The exit conditions are tested only between items; a thread blocked in take() leaves
            // only when an item arrives or clearClassroom interrupts it.
            while (!isStopClassroom && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {//不断从阻塞队列中取出数据
                try {
                    MQDataEntity mqDataEntity = acceptDatas.take();
                    // getUIData(1) is the page the activity shows; a stroke for another page first
                    // clears the stored bitmap and the view (refreshUI 33), so that page's strokes
                    // start on an empty bitmap.
                    if ((int) currentActivity.getUIData(1) != mqDataEntity.getPageId()) {
                        dynamicDataUtil.clearBitmap();
                        refreshUI(33, "清空view");
                    }
                    // drawDynamicData adds the stroke to the bitmap kept by dynamicDataUtil and
                    // returns it; the scroll offset is read from the same util after drawing.
                    Bitmap bitmap = dynamicDataUtil.drawDynamicData(currentActivity, mqDataEntity);//绘制
                    drawDataEntity.setBitmap(bitmap);//需要绘制的数据
                    drawDataEntity.setScrollY(dynamicDataUtil.getScrollY());
                    drawDataEntity.setPagerId(mqDataEntity.getPageId());
                    refreshUI(29, drawDataEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i("接受数据异常报错", "" + e.getMessage());
                }
            }
        }
    };

    /**
     * Connecting and starting the drawing thread happen here, but no room topic is subscribed
     * until logicMethod(1, isHost) runs.
     */
    public MQTTPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        Intent intent = currentActivity.getIntent();
        classroomNumber = intent.getStringExtra("classroomNumber");//教室房间号
        userInfoEntity = OverallData.getUserInfo();
        initMQTT();
        acceptDatas();
    }

    /**
     * 初始化MQTT
     */
    private void initMQTT() {
        mqttManager = MQTTManager.getInstance();
        // Passing this registers the presenter to receive getMessage and errMessage callbacks.
        mqttManager.connect(currentActivity, this);
        // The sender thread is created again when it has ended, for example after a stroke was
        // taken while the connection was down, so a reconnect sends queued strokes again.
        if (sendDataThread == null || !sendDataThread.isAlive()) {
            sendDataThread = new Thread() {
                @Override
                public void run() {
                    // Because isConnected is part of the loop test, a dropped connection ends this
                    // thread after its current item, and later strokes wait in sendDatas until
                    // initMQTT starts a new sender.
                    while (!isStopClassroom && mqttManager.isConnected() && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {//链接状态,不断地从阻塞队列中取出数据
                        try {
                            MQDataEntity mqDataEntity = sendDatas.take();
                            // Strokes go to the user's own topic; room 12 and user 7 publish to
                            // "12/data/7", the topic other clients subscribe to in
                            // subscribeUserPenMessage.
                            mqttManager.publish(classroomNumber + "/data/" + userInfoEntity.getUserId(), gson.toJson(mqDataEntity));
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.i("发送数据异常报错", "" + e.getMessage());
                        }
                    }
                }
            };
            sendDataThread.start();
        }
    }

    /**
     * 线程取出数据（只交给某一个线程去取，所以数据一定是有序的，且不会出现重复等乱的现象）
     */
    private void acceptDatas() {
        acceptDataThread.start();
    }

    /**
     * 退出教室
     */
    public void clearClassroom() {
        // The flag is set before the interrupts below, so each interrupted loop, which catches the
        // exception, sees it and exits instead of waiting again.
        isStopClassroom = true;
        if (drawFixedData != null) {
            drawFixedData.stop();
        }
        // The pen colour and line settings stored for this room are blanked on leaving.
        SharedPreferencesUtil.saveStringData("color" + classroomNumber, "");
        SharedPreferencesUtil.saveStringData("line" + classroomNumber, "");
        if (sendDataThread != null && sendDataThread.isAlive()) {
            sendDataThread.interrupt();
        }
        if (acceptDataThread.isAlive()) {
            acceptDataThread.interrupt();
        }
        if (addUserThread != null && addUserThread.isAlive()) {
            addUserThread.interrupt();
        }
        // A reconnect still pending from a connection error is dropped, so the room left is not
        // joined again.
        OverallData.hd.removeCallbacks(reconnectRunnable);
        // Detaches this presenter from the shared MQTTManager instance so it gets no more
        // callbacks.
        mqttManager.deleteInterface();
    }

    /**
     * 订阅某个用户的画笔信息
     *
     * @param userId 对方的用户id
     */
    public void subscribeUserPenMessage(int userId) {
        // The previous user's topics are dropped before the new ones are added, so strokes and
        // page turns come from one other user at a time.
        mqttManager.unsubscribe(classroomNumber + "/data/" + lastUserId);
        mqttManager.unsubscribe(classroomNumber + "/turn/" + lastUserId);
        lastUserId = userId;
        mqttManager.subscribeMsg(classroomNumber + "/data/" + lastUserId);//订阅对方的画笔信息
        mqttManager.subscribeMsg(classroomNumber + "/turn/" + lastUserId);//订阅对方回放时信息
    }

    /**
     * 订阅进入房间，并且上报信息
     */
    public void subscribeClassroom() {
        subscribeAdd();//接收有人进入
        subscribeMute();//接收禁言/取消禁言
        subscribeKit();//接收踢人
        subscribeWrite();//接收控制所有人书写
        subscribeIsWrite();//是否正在书写
        subscribeShareScreen();
        // The host listens for other users' writing pings on "/isWriting"; everyone else listens
        // on "/sharePencil" instead.
        if (isCompere) {
            subscribeIsWriting();//教师时，订阅是否用户一直在书写
        } else {
            subscribeSharePencil();//学生时，接受是否老师可以讲解
        }
        //进入房间时,需要上传一次数据
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userInfoEntity.getUserId());
        map.put("userName", userInfoEntity.getUserName());
        map.put("neteaseAccId", userInfoEntity.getNeteaseAccId());
        map.put("isHost", isCompere ? 1 : 0);
        map.put("userHeadImageUrl", userInfoEntity.getUserHeadImageUrl());
        // The voice status comes from the launching Intent and defaults to 0 when absent.
        map.put("userVoiceStatus", currentActivity.getIntent().getIntExtra("userVoiceStatus", 0));//用户声音状态
        map.put("userWriteStatus", 0);
        mqttManager.publish(classroomNumber + "/joinClassroom", gson.toJson(map));
    }

    /**
     * 订阅是否在一直书写
     */
    public void subscribeIsWriting() {
        mqttManager.subscribeMsg(classroomNumber + "/isWriting");
    }

    /**
     * 订阅用户进入房间
     */
    public void subscribeAdd() {
        mqttManager.subscribeMsg(classroomNumber + "/joinClassroom");
    }

    /**
     * 订阅静音/取消静音
     */
    public void subscribeMute() {
        mqttManager.subscribeMsg(classroomNumber + "/neteasevoice");
    }

    /**
     * 订阅踢人
     */
    public void subscribeKit() {
        mqttManager.subscribeMsg(classroomNumber + "/kitState");
    }

    /**
     * 订阅数据交换
     */
    public void subscribeWrite() {
        mqttManager.subscribeMsg(classroomNumber + "/dataexchange");
    }

    /**
     * 订阅是否在书写
     */
    public void subscribeIsWrite() {
        mqttManager.subscribeMsg(classroomNumber + "/writeState");
    }

    /**
     * 订阅共享屏幕
     */
    public void subscribeShareScreen() {
        mqttManager.subscribeMsg(classroomNumber + "/shareScreen");
    }

    /**
     * 订阅老师进入讲解模式
     */
    public void subscribeSharePencil() {
        mqttManager.subscribeMsg(classroomNumber + "/sharePencil");
    }


    @Override
    public void logicMethod(int way, Object... data) {
        if (way == 1) {//进入房间时，订阅信息
            // way 1 sets isCompere, which decides both the topic set in subscribeClassroom and the
            // isHost value it announces.
            isCompere = (boolean) data[0];
            subscribeClassroom();
        } else if (3 == way) {//静音和取消静音
            pushMyMute((ClassroomUserInfoEntity.UserListBean) data[0]);
        } else if (4 == way) {//订阅某个用户的画笔数据
            subscribeUserPenMessage((int) data[0]);
        } else if (5 == way) {//笔数据发送,处理发送数据并校验是否正在书写
            MQDataEntity mqDataEntity = (MQDataEntity) data[0];
            // offer() drops the stroke if 1000 items are already waiting to be sent.
            sendDatas.offer(mqDataEntity);//添加到数据队列中
            // writeState is published only on the first stroke. The shown code never resets
            // writeStateSent.
            if (!writeStateSent) {//如果未书写，则上传数据，设置标记
                writeStateSent = true;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userInfoEntity.getUserId());
                mqttManager.publish(classroomNumber + "/writeState", gson.toJson(map));
            }
            // isWriting goes out at most once per 200 ms: strokes at 0, 150 and 250 ms give pings
            // at 0 and 250 only. Passing any element after the stroke skips the ping, but the
            // stroke is still queued.
            if (System.currentTimeMillis() - lastIsWritingTime > 200 && data.length == 1) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("userId", userInfoEntity.getUserId());
                mqttManager.publish(classroomNumber + "/isWriting", gson.toJson(map2));
                lastIsWritingTime = System.currentTimeMillis();
            }
        } else if (way == 6) {//发送翻页数据
            pushChangePager((MQDataEntity) data[0]);
        } else if (way == 7) {//退出教室释放MQ资源
            clearClassroom();
        } else if (way == 8) {//共享屏幕
            pushShareScreen((int) data[0]);
        } else if (way == 9) {//全员静音/取消静音
            pushMuteAll((int) data[0]);
        } else if (way == 10) {//控制所有人书写
            pushAllWrit((int) data[0]);
        } else if (way == 11) {//清空数据
            dynamicDataUtil.clearBitmap();
        } else if (way == 12) {// 设置画笔颜色
            colorType = (int) data[0];
            dynamicDataUtil.setColorType(colorType);
        } else if (way == 13) {//数据转换成图片
            // Any conversion in progress is stopped and replaced by a new DrawFixedData; the
            // result reaches the view (refreshUI 32) only if it is non-null and the room is still
            // open.
            if (drawFixedData != null) {
                drawFixedData.stop();
            }
            drawFixedData = new DrawFixedData();
            drawFixedData.setColorType(colorType);
            new Thread() {
                @Override
                public void run() {
                    try {
                        DrawDataEntity drawDataEntity = drawFixedData.fixedData(currentActivity, (List) data[0]);//处理固定数据
                        if (null != drawDataEntity && !isStopClassroom) {
                            refreshUI(32, drawDataEntity);
                        }
                    } catch (Exception e) {
                        LogUtils.i("固定数据报错", e.getMessage());
                    }
                }
            }.start();
        }
    }

    @Override
    public void requestData(Object... args) {

    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object data) {

    }

    @Override
    public void getMessage(String topic, String message) {
        // Topics are matched by substring in this order, so "dataexchange" has to stay ahead of
        // the general "data" test, which it also matches.
        if (topic.contains("joinClassroom")) {//有用户进入教室
            ClassroomUserInfoEntity.UserListBean userListBean = gson.fromJson(message, ClassroomUserInfoEntity.UserListBean.class);
            getAddClassroom(topic, userListBean);
        } else if (topic.contains("neteasevoice")) {//接收静音/取消静音
            ClassroomUserInfoEntity.UserListBean userListBean = gson.fromJson(message, ClassroomUserInfoEntity.UserListBean.class);
            getMute(topic, userListBean);
        } else if (topic.contains("kitState")) {//接受踢人
            ClassroomUserInfoEntity.UserListBean userListBean = gson.fromJson(message, ClassroomUserInfoEntity.UserListBean.class);
            getKit(topic, userListBean);
        } else if (topic.contains("dataexchange")) {//接受控制书写
            // fastjson parses the body into a map; getWrite reads its "status" entry.
            Map<String, Integer> map = (Map<String, Integer>) JSON.parse(message);
            getWrite(topic, map);
        } else if (topic.contains("writeState")) {//接受是否书写
            try {
                ClassroomUserInfoEntity.UserListBean userListBean = gson.fromJson(message, ClassroomUserInfoEntity.UserListBean.class);
                isWrite(topic, userListBean);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.i("报错", e.getMessage());
            }
        } else if (topic.contains("data")) {//接受书写笔迹
            MQDataEntity mqDataEntity = gson.fromJson(message, MQDataEntity.class);
            getMessage(topic, mqDataEntity);
        } else if (topic.contains("shareScreen")) {//接受共享屏幕
            try {
                JSONObject jsonObject = new JSONObject(message);
                shareScreen(jsonObject.getInt("state"), jsonObject.getString("account"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.contains("sharePencil")) {//接受老师进入讲解模式
            try {
                JSONObject jsonObject = new JSONObject(message);
                // Only messages aimed at this user or at everyone (userId -1) are passed on.
                if (jsonObject.getInt("userId") == userInfoEntity.getUserId() || jsonObject.getInt("userId") == -1) {
                    shareScreen(jsonObject.getInt("state"), jsonObject.getString("account"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.contains("turn")) {//某个用户回放时订阅的接收数据
            MQDataEntity mqDataEntity = gson.fromJson(message, MQDataEntity.class);
            changePager(topic, mqDataEntity);
        } else if (topic.contains("isWriting")) {//订阅是否当前用户是否一直在书写
            ClassroomUserInfoEntity.UserListBean userListBean = gson.fromJson(message, ClassroomUserInfoEntity.UserListBean.class);
            isContinueWrite(topic, userListBean);
        }
    }

    /**
     * 是否当前用户一直在书写
     */
    public void isContinueWrite(String topic, ClassroomUserInfoEntity.UserListBean userListBean) {
        refreshUI(27, userListBean);
    }

    @Override
    public void errMessage(Throwable throwable) {
        refreshUI(18, "" + throwable.getMessage());
        LogUtils.i("订阅后返回数据", throwable.getMessage() + "---回调错误");
        // Removing before posting keeps a single reconnect pending; each error restarts the
        // 3-second wait, so errors at 0 and 2 s give one reconnect at 5 s.
        OverallData.hd.removeCallbacks(reconnectRunnable);
        OverallData.hd.postDelayed(reconnectRunnable, 3000);
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                // mqttDialog is assigned only here, so the warning dialog is built at most once
                // per presenter.
                if (mqttDialog == null) {
                    mqttDialog = new HintDialogView(currentActivity, null, "当前网络不稳定，请稍后再书写", false);
                }
            }
        });
        // Only the latest error message is kept under "errorLog"; each error overwrites the one
        // before.
        SharedPreferencesUtil.saveStringData("errorLog", "" + throwable.getMessage());
    }

    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // The reconnect runs only if the connection is still down when the delay ends. It also
            // subscribes to all room topics again and re-announces the join. initMQTT registers
            // this presenter again, so the registration from before is removed first.
            if ((mqttManager != null) && !mqttManager.isConnected()) {
                mqttManager.deleteInterface();
                initMQTT();
                subscribeClassroom();
            }
        }
    };

    /**
     * 静音和取消静音
     *
     * @param userListBean 用户信息
     */
    public void pushMyMute(ClassroomUserInfoEntity.UserListBean userListBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userListBean.getUserId());//需要静音的用户id
        map.put("voiceStatus", userListBean.getUserVoiceStatus());//目前声音状态
        // operator 1 here and 2 in pushMuteAll tell receivers which of the two calls sent the
        // message.
        map.put("operator", 1);//操作者
        LogUtils.i("发送数据3", map.toString());
        mqttManager.publish(classroomNumber + "/neteasevoice", gson.toJson(map));
    }

    /**
     * 发送翻页数据
     */
    public void pushChangePager(MQDataEntity mqDataEntity) {
        // Page turns go to the user's own "/turn/<userId>" topic, which others subscribe to in
        // subscribeUserPenMessage.
        mqttManager.publish(classroomNumber + "/turn/" + userInfoEntity.getUserId(), gson.toJson(mqDataEntity));
    }

    /**
     * 订阅后返回的数据
     *
     * @param topic         主题
     * @param mqDataEntity 数据
     */
    public void getMessage(String topic, MQDataEntity mqDataEntity) {
        // Null messages are dropped, and so is a message that finds the queue full.
        if (mqDataEntity != null) {
            acceptDatas.offer(mqDataEntity);
        }
    }

    /**
     * 某个用户选择的查看对象的绘制数据
     *
     * @param topic         主题
     * @param mqDataEntity 数据
     */
    public void changePager(String topic, MQDataEntity mqDataEntity) {
        // Page turns published by this same user are not shown again.
        if (mqDataEntity.getUserId() != userInfoEntity.getUserId()) {
            refreshUI(13, mqDataEntity);
        }
    }

    /**
     * 用户进入房间
     *
     * @param topic        主题
     * @param userListBean 用户信息
     */
    public void getAddClassroom(String topic, ClassroomUserInfoEntity.UserListBean userListBean) {
        if (userListBean.getUserId() != userInfoEntity.getUserId()) {//添加自己不需要添加
            addUserList.add(userListBean);
            // isAlive stays true while the thread waits in take(), so one thread serves every join
            // and a new one starts only after the previous thread has ended.
            if (addUserThread == null || !addUserThread.isAlive()) {//如果已经开启，则不需要继续开启线程
                addUserThread = new Thread(addUserListRunnable);
                addUserThread.start();
            }

        }
    }

    /**
     * 不断地从队列中添加数据，如果数组中有数据则不需要重新添加线程
     */
    private Runnable addUserListRunnable = new Runnable() {
        @Override
        public void run() {
            while (!isStopClassroom) {
                try {
                    ClassroomUserInfoEntity.UserListBean userListBean = addUserList.take();
                    refreshUI(5, userListBean);
                    // The 50 ms pause spaces the refreshUI(5, ...) calls when many users join at
                    // once; 10 queued joins take at least half a second.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 静音/取消静音
     *
     * @param topic        主题
     * @param userListBean 用户信息
     */
    private void getMute(String topic, ClassroomUserInfoEntity.UserListBean userListBean) {
        refreshUI(14, userListBean);
    }

    /**
     * 踢人
     *
     * @param topic        主题
     * @param userListBean 用户信息
     */
    private void getKit(String topic, ClassroomUserInfoEntity.UserListBean userListBean) {
        refreshUI(15, userListBean);
    }

    /**
     * 控制所有人都不能书写
     *
     * @param topic 主题
     * @param map   数据
     */
    private void getWrite(String topic, Map<String, Integer> map) {
        // A body without a "status" entry passes null to the view.
        refreshUI(16, map.get("status"));
    }

    /**
     * 是否当前用户在书写
     *
     * @param topic        主题
     * @param userListBean 用户信息
     */
    private void isWrite(String topic, ClassroomUserInfoEntity.UserListBean userListBean) {
        refreshUI(28, userListBean.getUserId());
    }

    /**
     * 是否共享屏幕
     *
     * @param state 共享
     */
    public void shareScreen(int state, String account) {
        // Both "/shareScreen" and accepted "/sharePencil" messages reach the view through this
        // call.
        refreshUI(17, new ShareScreenEntity(state, account));
    }

    /**
     * 静音/取消全员静音
     *
     * @param status 声音状态
     */
    public void pushMuteAll(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", -1);//-1代表全员
        map.put("voiceStatus", status);//目前声音状态
        map.put("operator", 2);//操作者
        mqttManager.publish(classroomNumber + "/neteasevoice", gson.toJson(map));
    }

    /**
     * 发送是否所有人都不能书写
     */
    public void pushAllWrit(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        mqttManager.publish(classroomNumber + "/dataexchange", gson.toJson(map));
    }

    /**
     * 共享屏幕
     *
     * @param state 是否共享
     */
    private void pushShareScreen(int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);//是否共享
        // getMessage reads "state" and "account" from this body, so these keys must stay matched
        // with the receiving side.
        map.put("account", userInfoEntity.getNeteaseAccId());
        mqttManager.publish(classroomNumber + "/shareScreen", gson.toJson(map));
    }

}
