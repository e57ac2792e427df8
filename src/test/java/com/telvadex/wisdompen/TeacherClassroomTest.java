package com.telvadex.wisdompen;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.telvadex.wisdompen.bluetooth.BlueToothReceiver;
import com.telvadex.wisdompen.bluetooth.ReadDataUtil;
import com.telvadex.wisdompen.entity.NewPageEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.GuidancePenDeatailsActivity;
import com.telvadex.wisdompen.mvp.view.MainActivity;
import com.telvadex.wisdompen.mvp.view.ModificationActivity;
import com.telvadex.wisdompen.mvp.view.NewCurriculumActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DataBaseUtil;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.view.DrawingBoardView;
import com.telvadex.wisdompen.view.HeadFooterRecyclerView;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.WXApiImpl;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import stubhost.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;
import static stubhost.Host.click;
import static stubhost.Host.text;

/** The teacher's live classroom; a second MQTT client listens and speaks for the students' devices. */
public class TeacherClassroomTest extends AppTest {
    private final List<String[]> heard = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private UserInfoEntity teacher, student;
    private String room;
    private MqttClient ear;

    @After
    public void leave() throws Exception {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        ReadDataUtil.strokesDataInterface = null;
        ReadDataUtil.repetitionPage = new NewPageEntity();
        BlueToothReceiver.onBlueDisconnected = null;
        DataBaseUtil.getInstance().deleteAllData(VideoRealm.class, null);
        WXApiImpl.lastShare = null;
        System.clearProperty("stubserver.cloud");
        AVChatManager.getInstance().leaveRoom2(room, new AVChatCallback<Void>() {
            public void onSuccess(Void v) {
            }

            public void onFailed(int code) {
            }

            public void onException(Throwable e) {
            }
        });
        ear.disconnect();
        ear.close();
    }

    // The teacher created the class (CreateCurriculumActivity) and opens it.
    private NewCurriculumActivity openClass() throws Exception {
        createClass();
        return open(NewCurriculumActivity.class, new Intent().putExtra("classroomNumber", room)
                .putExtra("classroomTopic", "Maths").putExtra("userVoiceStatus", 1));
    }

    private void createClass() throws Exception {
        Host.grantAll();
        teacher = account(newEmail(), "secret1");
        teacher.setUserName("Tom");
        OverallData.setUserInfo(teacher);
        room = createClassroom(teacher, "classroomTopic", "Maths", "userName", "Tom",
                "userVoiceStatus", 1, "classroomEnableDataExchangeFlag", 1, "classroomCreateType", 1);
        ear = new MqttClient(server.mqttUri(), "ear" + System.nanoTime(), new MemoryPersistence());
        ear.connect();
        ear.subscribe(room + "/#", 1, (topic, m) -> heard.add(new String[]{topic, new String(m.getPayload(), "UTF-8")}));
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        Host.settle();
        return c.get();
    }

    // A student joins from their device (backend, then MQTT), and may have written pages 1001, 1002.
    private void studentJoins(boolean wrote) throws Exception {
        student = account(newEmail(), "secret2");
        send(student, "classroom/join", "classroomNumber", room, "userName", "Sue", "userId", student.getUserId(), "userVoiceStatus", 1);
        say("joinClassroom", map("userId", student.getUserId(), "userName", "Sue", "neteaseAccId", student.getNeteaseAccId(),
                "isHost", 0, "userVoiceStatus", 1, "userWriteStatus", 0));
        if (wrote) {
            say("data/" + student.getUserId(), stroke(1001));
            say("data/" + student.getUserId(), stroke(1002));
            say("writeState", map("userId", student.getUserId()));
        }
        Host.settle();
    }

    private static Map<String, Object> stroke(int page) {
        return map("pageId", page, "userId", 0, "data", new String[][]{{"10", "20", "1", "1"}, {"11", "21"}, {"12", "22"}});
    }

    private void say(String topic, Object body) throws Exception {
        ear.publish(room + "/" + topic, new Gson().toJson(body).getBytes("UTF-8"), 1, false);
    }

    // The last message on <room>/topic, waiting for one.
    private Map<?, ?> heard(String topic) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            for (int j = heard.size() - 1; j >= 0; j--) {
                if (heard.get(j)[0].equals(room + "/" + topic)) {
                    return new Gson().fromJson(heard.get(j)[1], Map.class);
                }
            }
        }
        return null;
    }

    private String history() throws Exception {
        return request(teacher, "classroom/history", map("userId", teacher.getUserId(), "pageIndex", 1, "pageSize", 10));
    }

    // An entry of the "更多" panel.
    private static void more(Activity a, int id) {
        click(a, R.id.layout_more);
        click(a, id);
    }

    private static void confirm(String question) {
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains(question));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Host.settle();
    }

    // The person answers the system's screen-capture prompt.
    private static void capture(Activity a, boolean allow) {
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(a).receiveResult(ask, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, allow ? new Intent() : null);
        Host.settle();
    }

    private static View row(Activity a, int list, int i) {
        View v = a.findViewById(list);
        RecyclerView rv = v instanceof HeadFooterRecyclerView ? ((HeadFooterRecyclerView) v).getRecyclerView() : (RecyclerView) v;
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static void draw(View board) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + action * 10, 10 + action * 10, 0));
        }
    }

    // The layers (page, live strokes) WorkView draws.
    private static int layers(Activity a) {
        Canvas c = new Canvas();
        a.findViewById(R.id.workView).draw(c);
        return shadowOf(c).getDescription().split("Bitmap \\(").length - 1;
    }

    @Test
    public void openJoinsRoomsAndShowsLaterStudent() throws Exception {
        NewCurriculumActivity a = openClass();
        assertTrue(AVChatManager.getInstance().getCurrentChatId() > 0);
        assertEquals(1.0, heard("joinClassroom").get("isHost"));
        assertTrue(request(teacher, "classroom/detail", map("classroomNumber", room)).contains("\"userName\":\"Tom\""));
        assertTrue(Host.screen(a).contains("主持人-Tom\n成员(1人)"));
        studentJoins(false);
        assertTrue(Host.screen(a).contains("主持人-Tom\nSue\n成员(2人)"));
    }

    @Test
    public void microphoneOffAndOn() throws Exception {
        NewCurriculumActivity a = openClass();
        for (int voice = 0; voice < 2; voice++) {
            heard.clear();
            click(a, R.id.layout_mute);
            assertEquals(voice == 0, AVChatManager.getInstance().isMicrophoneMute());
            assertEquals(map("userId", (double) teacher.getUserId(), "voiceStatus", (double) voice, "operator", 1.0), heard("neteasevoice"));
        }
    }

    @Test
    public void manageMutesAllSwitchesExchangeRemovesMember() throws Exception {
        NewCurriculumActivity a = openClass();
        studentJoins(false);
        click(a, R.id.layout_manage);
        Activity m = Host.next();
        assertTrue(Host.screen(m).contains("成员管理(2人)\nTom  (主持人)\nSue  (成员)"));
        click(m, R.id.layout_pen_close);
        assertEquals(map("status", 0.0), heard("dataexchange"));
        click(m, R.id.layout_horn_close); // all voices were on, whatever the exchange
        assertEquals(map("userId", -1.0, "voiceStatus", 0.0, "operator", 2.0), heard("neteasevoice"));
        row(m, R.id.recyclerView, 1).findViewById(R.id.iv_shift_out).performClick();
        confirm("您确定要移出该成员吗");
        assertEquals("移出成功", getTextOfLatestToast());
        assertEquals(map("userId", (double) student.getUserId()), heard("kitState"));
        assertFalse(Host.screen(m).contains("Sue"));
        assertTrue(Host.screen(a).contains("主持人-Tom\n成员(1人)"));
        assertFalse(request(teacher, "classroom/join", map("classroomNumber", room, "userId", teacher.getUserId())).contains("Sue"));
    }

    @Test
    public void watchMemberStrokesAndPages() throws Exception {
        NewCurriculumActivity a = openClass();
        studentJoins(true);
        row(a, R.id.recyclerView, 0).performClick();
        Host.settle();
        assertEquals(1, layers(a)); // her current page, from the backend
        say("data/" + student.getUserId(), stroke(1002));
        Host.settle();
        assertEquals(2, layers(a)); // and a live stroke over it
        say("turn/" + student.getUserId(), map("pageId", 1001, "userId", student.getUserId()));
        Host.settle();
        assertEquals(1, layers(a)); // the page she turned to
        say("data/" + student.getUserId(), map("pageId", 1001, "userId", 0, "data", new String[][]{{"10", "20", "5", "4"}, {"11", "21"}}));
        Host.settle();
        assertEquals(2, layers(a)); // a colour and width code this app lacks: drawn in the last ones
        click(a, R.id.layout_history);
        Activity pages = Host.next();
        assertEquals("1/2", text(pages, R.id.tv_page));
        assertEquals("Sue", text(pages, R.id.tv_context));
        // the writer is removed: the member who has not written takes her tile without its marker
        UserInfoEntity writer = student;
        studentJoins(false);
        assertNotNull(((ImageView) row(a, R.id.recyclerView, 0).findViewById(R.id.iv_back)).getDrawable());
        say("kitState", map("userId", writer.getUserId()));
        Host.settle();
        assertNull(((ImageView) row(a, R.id.recyclerView, 0).findViewById(R.id.iv_back)).getDrawable());
    }

    @Test
    public void shareCoursewareAndImportStudyDocument() throws Exception {
        File cloud = Files.createTempDirectory("cloud").toFile();
        Files.write(new File(cloud, "lesson 1.pdf").toPath(), "pdf".getBytes());
        new File(cloud, "plan").mkdir();
        Files.write(new File(cloud, "plan/1.png").toPath(), "png".getBytes());
        System.setProperty("stubserver.cloud", cloud.getPath());
        NewCurriculumActivity a = openClass();
        more(a, R.id.tv_courseware);
        capture(a, true);
        assertEquals("开启共享课件成功", getTextOfLatestToast());
        assertEquals(map("state", 1.0, "account", teacher.getNeteaseAccId()), heard("shareScreen"));
        assertFalse(AVChatManager.getInstance().isLocalVideoMuted());
        click(a, R.id.layout_web);
        row(a, R.id.recyclerView_left, 0).performClick();
        Host.settle();
        assertTrue(Uri.parse(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl()).getQueryParameter("src").endsWith("files/cloud/lesson%201.pdf"));
        click(a, R.id.layout_loc);
        assertEquals("你没有选择本地图片", getTextOfLatestToast());
        SharedPreferencesUtil.saveStringData(room, "{\"type\":1,\"photoEntities\":[{\"path\":\"/sdcard/a.jpg\"}]}");
        click(a, R.id.layout_loc);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.iv_recycler)).getAdapter().getItemCount());
        heard.clear();
        click(a, R.id.tv_close_share);
        assertEquals(0.0, heard("shareScreen").get("state"));
        assertTrue(AVChatManager.getInstance().isLocalVideoMuted());
        assertEquals(View.GONE, a.findViewById(R.id.layout_share).getVisibility());

        more(a, R.id.tv_invitation);
        assertEquals("关闭学案", text(a, R.id.tv_invitation));
        assertTrue(Host.screen(a).contains("plan"));
        assertFalse(Host.screen(a).contains("lesson 1.pdf"));
        row(a, R.id.recyclerView_studies_the_document, 0).performClick();
        Host.settle();
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView_studies_the_document).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_stem).getVisibility());
    }

    @Test
    public void studyDocumentPagesAddUpAndReopenAtPageOne() throws Exception {
        File cloud = Files.createTempDirectory("cloud").toFile();
        for (int i = 0; i < 11; i++) {
            new File(cloud, "plan" + i).mkdir();
        }
        System.setProperty("stubserver.cloud", cloud.getPath());
        NewCurriculumActivity a = openClass();
        more(a, R.id.tv_invitation);
        RecyclerView docs = ((HeadFooterRecyclerView) a.findViewById(R.id.recyclerView_studies_the_document)).getRecyclerView();
        assertEquals(10, docs.getAdapter().getItemCount());
        docs.scrollBy(0, 5000);
        Host.settle();
        assertEquals(11, docs.getAdapter().getItemCount());
        more(a, R.id.tv_invitation);
        more(a, R.id.tv_invitation);
        assertEquals(10, docs.getAdapter().getItemCount());
    }

    @Test
    public void whiteboardColoursAndPalmMode() throws Exception {
        NewCurriculumActivity a = openClass();
        more(a, R.id.tv_courseware);
        capture(a, true);
        DrawingBoardView board = a.findViewById(R.id.drawingBoardView);
        click(a, R.id.tv_draw);
        assertEquals(View.VISIBLE, board.getVisibility());
        click(a, R.id.iv_select_color);
        int[] buttons = {R.id.iv_black_line, R.id.iv_blue_line, R.id.iv_yellow_line, R.id.iv_red_line};
        int[] colours = {R.color.gray_2e2e2e, R.color.gray_b4, R.color.jinse, R.color.red};
        for (int i = 0; i < 4; i++) {
            click(a, buttons[i]);
            draw(board);
            assertEquals(colours[i], board.getPaths().get(i).get(0).getColor());
        }
        click(a, R.id.tv_draw);
        assertEquals(View.GONE, board.getVisibility());
        assertEquals(0, board.getPaths().size());
    }

    @Test
    public void recordingStoredNotUploadedAndPlayable() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));
        NewCurriculumActivity a = openClass();
        more(a, R.id.layout_record);
        capture(a, true);
        assertEquals("已开启录课", getTextOfLatestToast());
        assertEquals("结束录课", text(a, R.id.layout_record));
        // a cancelled stop keeps recording: the next tap asks to stop again, not to capture
        more(a, R.id.layout_record);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        more(a, R.id.layout_record);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        confirm("是否停止录课");
        assertEquals("开始录课", text(a, R.id.layout_record));
        List<VideoRealm> videos = DataBaseUtil.getInstance().getQuerySomeData(VideoRealm.class, "classRoom", room);
        assertEquals(1, videos.size());
        assertEquals("未上传", videos.get(0).getUpState());
        assertEquals(65, videos.get(0).getDuration());
        File file = new File(videos.get(0).getFilePath());
        assertTrue(file.length() > 0);
        more(a, R.id.tv_courseware);
        capture(a, true);
        click(a, R.id.layout_local_video);
        assertTrue(Host.screen(a).contains(file.getName()));
        row(a, R.id.recyclerView_left, 0).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_video).getVisibility());
        // ending the class while recording still stores that recording
        more(a, R.id.layout_record);
        assertEquals("已开启录课", getTextOfLatestToast());
        click(a, R.id.iv_stop);
        confirm("离开后将关闭此课堂");
        assertEquals(2, DataBaseUtil.getInstance().getQuerySomeData(VideoRealm.class, "classRoom", room).size());
    }

    @Test
    public void inviteByWeChatAndCopyNumber() throws Exception {
        NewCurriculumActivity a = openClass();
        more(a, R.id.layout_wxshare);
        assertEquals(room, ((WXTextObject) WXApiImpl.lastShare.message.mediaObject).text);
        click(a, R.id.tv_title);
        assertEquals("复制成功", getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(room, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void guidanceSharesPagesAndUploadsAnnotation() throws Exception {
        NewCurriculumActivity a = openClass();
        studentJoins(true);
        row(a, R.id.recyclerView, 0).performClick();
        Host.settle();
        row(a, R.id.recyclerView, 0).performLongClick();
        confirm("是否指导该学生作业?");
        Activity g = Host.next();
        capture(g, true);
        assertEquals(map("state", 1.0, "account", teacher.getNeteaseAccId(), "userId", (double) student.getUserId()), heard("sharePencil"));
        assertEquals("Sue", text(g, R.id.tv_context));
        assertEquals("2/2", text(g, R.id.tv_page));
        click(g, R.id.iv_left);
        assertEquals("1/2", text(g, R.id.tv_page));
        click(g, R.id.tv_draw);
        draw(g.findViewById(R.id.drawingBoardView));
        heard.clear();
        click(g, R.id.layout_left);
        assertTrue(g.isFinishing());
        assertEquals(map("state", 0.0, "account", teacher.getNeteaseAccId(), "userId", -1.0), heard("sharePencil"));
        assertTrue(request(teacher, "video/videoList", map("classroomNumber", room)).contains(".png"));
        // shown from a page the student has not written, guidance opens on the first page
        Activity again = open(GuidancePenDeatailsActivity.class, new Intent(g.getIntent()).putExtra("currpage", 1003));
        assertEquals("1/2", text(again, R.id.tv_page));
    }

    @Test
    public void endClassLeavesRoomsAndGoesHome() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        NewCurriculumActivity a = openClass();
        click(a, R.id.iv_stop);
        confirm("离开后将关闭此课堂");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("202", 0));
        assertTrue(a.isFinishing());
        assertEquals(0, AVChatManager.getInstance().getCurrentChatId());
        assertTrue(history().contains("\"classroomStatus\":\"已结束\""));
        studentJoins(false);
        assertTrue(a.adapterData.isEmpty()); // no longer hears the room
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            // and no thread of the class is left waiting
            assertTrue(before.contains(t.getKey()) || !Arrays.toString(t.getValue()).contains("MQTTPresenter"));
        }
        // opened again, the class starts with the default pen
        open(NewCurriculumActivity.class, a.getIntent());
        assertEquals(4, ReadDataUtil.color);
    }

    @Test
    public void endClassRightAfterTheLinkDropsDoesNotJoinAgain() throws Exception {
        NewCurriculumActivity a = openClass();
        dropLink(a, teacher.getUserId());
        Host.settle();
        click(a, R.id.iv_stop);
        confirm("离开后将关闭此课堂");
        heard.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(heard("joinClassroom"));
    }

    @Test
    public void memberLimitSavedEmptyRefused() throws Exception {
        createClass();
        ModificationActivity m = open(ModificationActivity.class, new Intent().putExtra("memberLimitCount", "0").putExtra("classroomNumber", room));
        TextView count = m.findViewById(R.id.et_1);
        assertEquals("0", count.getText().toString());
        count.setText("");
        m.mTitle_bar.getRight_tv().performClick();
        assertEquals("请输入人数", getTextOfLatestToast());
        count.setText("99999999999");
        m.mTitle_bar.getRight_tv().performClick();
        assertEquals("请输入正确的人数", getTextOfLatestToast());
        count.setText("5");
        m.mTitle_bar.getRight_tv().performClick();
        Host.settle();
        assertEquals("人数上限已修改为5", getTextOfLatestToast());
        assertTrue(m.isFinishing());
        assertTrue(history().contains("\"classroomMemberLimitCount\":5"));
    }

    @Test
    public void unknownClassIsClosed() throws Exception {
        createClass();
        NewCurriculumActivity a = open(NewCurriculumActivity.class, new Intent().putExtra("classroomNumber", "000000").putExtra("classroomTopic", ""));
        assertEquals("请先创建课堂", getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusalsAndMissingDataAreTold() throws Exception {
        NewCurriculumActivity a = openClass();
        more(a, R.id.tv_invitation);
        assertEquals("没有获取更多学案", getTextOfLatestToast());
        click(a, R.id.tv_courseware); // the panel is still open
        capture(a, false);
        assertEquals("你拒绝了分享的权限", getTextOfLatestToast());
        assertEquals("共享课件", text(a, R.id.tv_courseware));
        studentJoins(false);
        studentJoins(false);
        row(a, R.id.recyclerView, 1).performLongClick();
        assertEquals("若要指导作业，请先点击该学生头像", getTextOfLatestToast());
        row(a, R.id.recyclerView, 1).performClick();
        Host.settle();
        row(a, R.id.recyclerView, 1).performLongClick();
        confirm("是否指导该学生作业?");
        assertEquals("当前用户没有笔迹信息", getTextOfLatestToast());
    }
}
