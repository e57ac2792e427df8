package com.telvadex.wisdompen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.BluetoothUtil;
import com.telvadex.wisdompen.bluetooth.MyBluetoothGattCallback;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.MainActivity;
import com.telvadex.wisdompen.mvp.view.NewAddCurriculumActivity;
import com.telvadex.wisdompen.overall.OverallData;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubhost.Host;
import stubhost.PenStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubhost.Host.click;
import static stubhost.Host.text;
import static stubhost.Host.toast;

/** The student's live classroom; the teacher's device is played over HTTP and MQTT. */
public class StudentClassroomTest extends AppTest {
    private final List<String[]> heard = new CopyOnWriteArrayList<>();
    private ActivityController<NewAddCurriculumActivity> screen;
    private UserInfoEntity teacher, student, bo;
    private String room;
    private MqttClient teacherDevice;
    private PenStandIn pen;

    @After
    public void leave() throws Exception {
        if (!screen.get().isFinishing()) {
            screen.get().refreshUI(21, null);
            Host.settle();
        }
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        BluetoothUtil.getInstance().interrupt();
        MyBluetoothGattCallback.electric = null;
        MyBluetoothGattCallback.electricQuantityInterface = null;
        BlueToothReceiver.onBlueDisconnected = null;
        ReadDataUtil.strokesDataInterface = null;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        ReadDataUtil.classroomNumber = "";
        teacherDevice.disconnect();
        teacherDevice.close();
    }

    /** Tom's class (Bo in it if asked); Sue opens it with the extras AddCurriculumActivity sends. */
    private NewAddCurriculumActivity attend(int minutes, boolean withBo) throws Exception {
        Host.grantAll();
        teacher = account(newEmail(), "secret1");
        room = createClassroom(teacher, "classroomTopic", "Maths", "userName", "Tom",
                "userVoiceStatus", 1, "classroomEnableDataExchangeFlag", 1, "classroomMinutes", minutes);
        send(teacher, "classroom/join", "classroomNumber", room, "userName", "Tom", "userVoiceStatus", 1);
        teacherDevice = new MqttClient(server.mqttUri(), "teacher" + System.nanoTime(), new MemoryPersistence());
        teacherDevice.connect();
        teacherDevice.subscribe(room + "/#", 1, (t, m) -> heard.add(new String[]{t, new String(m.getPayload(), "UTF-8")}));
        if (withBo) {
            bo = account(newEmail(), "secret3");
            send(bo, "classroom/join", "classroomNumber", room, "userName", "Bo", "userVoiceStatus", 1);
        }
        student = account(newEmail(), "secret2");
        student.setUserName("Sue");
        OverallData.setUserInfo(student);
        screen = Robolectric.buildActivity(NewAddCurriculumActivity.class, new Intent().putExtra("classroomNumber", room)
                .putExtra("userVoiceStatus", 1).putExtra("type", 2)).setup();
        Host.settle();
        return screen.get();
    }

    private void connectPen(Activity a) throws Exception {
        pen = PenStandIn.install();
        click(a, R.id.connect_pen);
        ((RecyclerView) Host.next().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Host.settle();
        screen.pause().resume();
    }

    private static View tile(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(i);
    }

    /** Answers the dialog showing, which must ask or tell this. */
    private static void answer(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing() && ((TextView) d.findViewById(R.id.tv_content)).getText().toString().equals(text));
        View confirm = d.findViewById(R.id.tv_confirm);
        (confirm.isShown() ? confirm : d.findViewById(R.id.tv_alone)).performClick();
        Host.settle();
    }

    private static String drawn(Activity a) {
        Canvas c = new Canvas();
        a.findViewById(R.id.workView).draw(c);
        return shadowOf(c).getDescription();
    }

    private void say(String topic, Object... kv) throws Exception {
        teacherDevice.publish(room + "/" + topic, new Gson().toJson(map(kv)).getBytes("UTF-8"), 1, false);
        Thread.sleep(100);
        Host.settle();
    }

    /** The last message on <room>/topic, waiting up to 2 s for one. */
    private Map<?, ?> heard(String topic) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (int j = heard.size() - 1; j >= 0; j--) {
                if (heard.get(j)[0].equals(room + "/" + topic)) {
                    return new Gson().fromJson(heard.get(j)[1], Map.class);
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    private String pagesOf(int userId) throws Exception {
        return send(teacher, "data/thumbnails", "classroomNumber", room, "userId", userId).get("resData").toString();
    }

    @Test
    public void attendingJoinsTheRoomsShowsTheTeacherAndRunsTheClock() throws Exception {
        NewAddCurriculumActivity a = attend(0, false);
        assertTrue(AVChatManager.getInstance().getCurrentChatId() > 0);
        assertEquals(map("userId", (double) student.getUserId(), "userName", "Sue", "neteaseAccId", student.getNeteaseAccId(),
                "isHost", 0.0, "userVoiceStatus", 1.0, "userWriteStatus", 0.0), heard("joinClassroom"));
        assertTrue(send(teacher, "classroom/detail", "classroomNumber", room).toString().contains("userName=Sue"));
        assertTrue(Host.screen(a).contains("主持人-Tom\nSue\n成员(2人)\n"));
        assertEquals("课堂ID一一" + room + "  Maths", text(a, R.id.tv_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(a, R.id.tv_time).compareTo("00:00:03") >= 0);
    }

    @Test
    public void writingDrawsOwnStrokesPublishesThemAndTheTeacherSeesThePages() throws Exception {
        NewAddCurriculumActivity a = attend(0, false);
        connectPen(a);
        assertEquals(PenStandIn.NAME, text(a, R.id.connect_pen));
        tile(a, 0).performClick();
        Host.settle();
        assertFalse(drawn(a).contains("Bitmap"));
        String me = "" + student.getUserId();
        pen.writeStroke(1, new int[][]{{20, 30}, {24, 33}, {28, 36}});
        Host.settle();
        Map<?, ?> stroke = heard("data/" + me);
        assertEquals("1.0 [[20.0, 30.0, 4, 1], [24.0, 33.0], [28.0, 36.0]]", stroke.get("pageId") + " " + stroke.get("data"));
        assertEquals((double) student.getUserId(), heard("writeState").get("userId"));
        assertEquals((double) student.getUserId(), heard("isWriting").get("userId"));
        assertTrue(drawn(a).contains("Bitmap"));
        pen.tapControl("newPage");
        Host.settle();
        assertEquals("新页创建成功", toast());
        heard.clear();
        pen.writeStroke(1, new int[][]{{50, 60}, {52, 62}});
        Host.settle();
        assertEquals(2.0, heard("data/" + me).get("pageId"));
        pen.tapControl("pageUp");
        Host.settle();
        assertEquals(1.0, heard("turn/" + me).get("pageId"));
        assertTrue(drawn(a).contains("Bitmap"));
        String pages = pagesOf(student.getUserId());
        assertTrue(pages, pages.contains("pageId=1.0") && pages.contains("isActive=1.0") && pages.contains("pageId=2.0"));

        // the link to the broker drops while she writes; after the reconnect her strokes are sent again
        dropLink(a, student.getUserId());
        pen.writeStroke(1, new int[][]{{60, 70}, {62, 72}});
        Host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        heard.clear();
        pen.writeStroke(1, new int[][]{{70, 80}, {72, 82}});
        Host.settle();
        assertNotNull(heard("data/" + me));
    }

    @Test
    public void writingLongWithTheBrokerOutOfReachKeepsThePenWorking() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        OverallData.MQTT_HOST = "tcp://127.0.0.1:" + closed.getLocalPort();
        NewAddCurriculumActivity a = attend(0, false);
        connectPen(a);
        for (int i = 0; i < 1001; i++) {
            pen.writeStroke(1, new int[][]{{20, 30}, {24, 33}});
        }
        Host.settle();
        pen.tapControl("newPage");
        Host.settle();
        assertEquals("新页创建成功", toast());
    }

    @Test
    public void followingTheTeachersVoiceExchangeAndSharedScreen() throws Exception {
        NewAddCurriculumActivity a = attend(0, false);
        say("neteasevoice", "userId", -1, "voiceStatus", 0, "operator", 2);
        assertEquals("全体开启静音", toast());
        assertTrue(AVChatManager.getInstance().isMicrophoneMute());
        click(a, R.id.layout_mute);
        assertEquals("管理员已经全部静音", toast());
        say("neteasevoice", "userId", -1, "voiceStatus", 1, "operator", 2);
        assertEquals("全体关闭静音", toast());
        assertFalse(AVChatManager.getInstance().isMicrophoneMute());
        heard.clear();
        click(a, R.id.layout_mute);
        assertEquals(map("userId", (double) student.getUserId(), "voiceStatus", 0.0, "operator", 1.0), heard("neteasevoice"));
        Thread.sleep(100);
        Host.settle();
        assertTrue(AVChatManager.getInstance().isMicrophoneMute());

        say("dataexchange", "status", 0);
        assertEquals("全体关闭笔迹", toast());
        tile(a, 0).performClick();
        answer("当前管理员关闭了笔迹交流");
        say("dataexchange", "status", 1);
        assertEquals("全体开启笔迹", toast());

        View video = a.findViewById(R.id.video_layout);
        String acc = teacher.getNeteaseAccId();
        say("shareScreen", "state", 1, "account", acc);
        assertEquals("老师开启了屏幕共享", toast());
        assertEquals(View.VISIBLE, video.getVisibility());
        say("shareScreen", "state", 0, "account", acc);
        assertEquals("老师取消了共享屏幕", toast());
        assertEquals(View.GONE, video.getVisibility());
        say("sharePencil", "state", 1, "account", acc, "userId", student.getUserId());
        assertEquals(View.VISIBLE, video.getVisibility());
        say("sharePencil", "state", 0, "account", acc, "userId", -1);
        assertEquals(View.GONE, video.getVisibility());
    }

    @Test
    public void pastTheTimeLimitTheDialogShowsAndPenDataStops() throws Exception {
        NewAddCurriculumActivity a = attend(1, false);
        connectPen(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        answer("已到达当前课堂时长限制，系统已停止接收数据。");
        pen.writeStroke(1, new int[][]{{20, 30}, {24, 33}});
        Host.settle();
        assertNull(heard("data/" + student.getUserId()));
        assertEquals("[]", pagesOf(student.getUserId()));
    }

    @Test
    public void removedByTheTeacherClosesTheClassroom() throws Exception {
        NewAddCurriculumActivity a = attend(0, true);
        assertTrue(Host.screen(a).contains("Bo\nSue\n成员(3人)\n"));
        say("kitState", "userId", bo.getUserId());
        assertTrue(Host.screen(a).contains("主持人-Tom\nSue\n成员(2人)\n"));
        say("kitState", "userId", student.getUserId());
        answer("你已经被管理员移出");
        wentHome(a);
    }

    @Test
    public void leavingClosesTheClassLeavesTheRoomsAndGoesHome() throws Exception {
        NewAddCurriculumActivity a = attend(0, false);
        click(a, R.id.iv_stop);
        answer("你是否要离开本次课堂?");
        wentHome(a);
        screen.pause().stop().destroy();
        String time = text(a, R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(time, text(a, R.id.tv_time)); // the class clock stopped with the screen
    }

    private void wentHome(Activity a) throws Exception {
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("202", 0));
        assertTrue(a.isFinishing());
        assertEquals(0, AVChatManager.getInstance().getCurrentChatId());
        assertFalse(send(teacher, "classroom/join", "classroomNumber", room).toString().contains("Sue"));
        say("dataexchange", "status", 0);
        assertFalse("全体关闭笔迹".equals(toast()));
    }

    @Test
    public void membersListAndAMembersPenPages() throws Exception {
        NewAddCurriculumActivity a = attend(0, true);
        say("data/" + bo.getUserId(), "pageId", 1, "userId", bo.getUserId(), "data", new String[][]{{"10", "20", "1", "1"}, {"12", "22"}});
        click(a, R.id.layout_manage);
        Activity m = Host.next();
        assertTrue(Host.screen(m).contains("成员管理(3人)\nTom  (主持人)\nBo  (成员)\nSue  (成员)\n"));
        click(m, R.id.layout_mymic);
        assertEquals(map("userId", (double) student.getUserId(), "voiceStatus", 0.0, "operator", 1.0), heard("neteasevoice"));
        assertTrue(AVChatManager.getInstance().isMicrophoneMute());
        tile(a, 0).performClick();
        Host.settle();
        click(a, R.id.layout_history);
        Activity pages = Host.next();
        assertEquals("1/1", text(pages, R.id.tv_page));
        assertEquals("Bo", text(pages, R.id.tv_context));
    }
}
