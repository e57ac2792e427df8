/*
 * Robolectric tests of the home screen and the screens it leads to: paged class history with
 * pull-to-refresh and load-more, swipe-to-delete, search, classroom details, app update dialogs, a
 * login from another device, NIM sign-in and the header's buttons. Most tests call home, which
 * makes a fresh account current and opens MainActivity. Classrooms, joins and pen data are put on
 * the server beforehand through createClassroom, send and an MQTT publish. Touch input comes from
 * drag, which sends a down, ten moves and an up, and pull builds on drag to refresh the list. The
 * @After hook clears the server's app versions, every VideoRealm row and NIMClient's static
 * service map, so no test inherits another's state.
 */
package com.telvadex.wisdompen;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.*;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DataBaseUtil;
import com.telvadex.wisdompen.utils.StringUtil;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import stubhost.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static stubhost.Host.list;
import static stubhost.Host.nextIntent;
import static stubhost.Host.pick;

/** The home screen: class history, delete, search, details, app update, single-device login, NIM, header menu. */
public class HomeTest extends AppTest {
    /**
     * The account made by signIn; tests read its token, user id and NetEase account id from it.
     */
    private UserInfoEntity me;

    @After
    public void clearStatics() throws Exception {
        server.clearAppVersions();
        DataBaseUtil.getInstance().deleteAllData(VideoRealm.class, null);
        // NIMClient keeps its services in a private static map, so reflection is needed to clear
        // it for the next test.
        Field services = NIMClient.class.getDeclaredField("services");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(null)).clear();
    }

    private MainActivity home() throws Exception {
        signIn();
        return Host.open(MainActivity.class, new Intent());
    }

    private void signIn() throws Exception {
        Host.grantAll();
        me = account(newEmail(), "secret1");
        OverallData.setUserInfo(me);
    }

    private String classroom(String topic, String start, int type) throws Exception {
        // The fields go as name/value pairs, with type as classroomCreateType (1 or 2). The return
        // value is used as the classroom number, for joins and video records.
        return createClassroom(me, "classroomTopic", topic, "classroomStartTime", start, "classroomCreateType", type);
    }

    private static List<String> topics(Activity a) {
        List<String> out = new ArrayList<>();
        // Reads only the rows laid out as children, not every adapter item, so topics scrolled off
        // screen are left out.
        for (int i = 0; i < list(a).getChildCount(); i++) {
            out.add(((TextView) list(a).getChildAt(i).findViewById(R.id.tv_topic)).getText().toString());
        }
        return out;
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // Every event shares the down time t; moves come 10 ms apart and the up comes at t + 120.
        // For example, dragging from y 20 to 600 adds 58 px per move. A second of main-looper time
        // then runs so delayed work and animations finish.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.settle();
    }

    /** Pulls the list down. Robolectric runs the spinner's animation but never tells the view it ended; that is done here. */
    private static void pull(Activity a) throws Exception {
        // The list's parent is the SwipeRefreshLayout, and a downward drag from 20 to 600 must set
        // it refreshing.
        ViewGroup refresh = (ViewGroup) list(a).getParent();
        drag(refresh, 100, 20, 100, 600);
        assertTrue(((SwipeRefreshLayout) refresh).isRefreshing());
        // onAnimationEnd is protected in View, so it is looked up by reflection and made
        // accessible before it is called on each child that is not the list.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) != list(a)) {
                end.invoke(refresh.getChildAt(i));
            }
        }
        Host.settle();
    }

    private static String text(Object window, int id) {
        // Accepts a Dialog or an Activity; any other object throws ClassCastException.
        View v = window instanceof Dialog ? ((Dialog) window).findViewById(id) : ((Activity) window).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void historyShowsEmptyThenPagesOfTenWithRefreshAndLoadMore() throws Exception {
        MainActivity main = home();
        // With no classrooms yet, the empty layout shows and the first load reports that there is
        // no more data.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_history).getVisibility());
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 12; i++) {
            classroom("Class " + i, "2024-05-01 10:00:00", 1);
        }
        pull(main);
        // Twelve classrooms with equal start times arrive ten per page, the last created first, so
        // Class 12 leads and the empty layout hides.
        assertEquals(10, list(main).getAdapter().getItemCount());
        assertEquals("Class 12", topics(main).get(0));
        assertEquals(View.GONE, main.findViewById(R.id.layout_no_history).getVisibility());
        // Scrolling far past the end loads the second page of two rows, for 12 in all.
        list(main).scrollBy(0, 5000);
        Host.settle();
        assertEquals(12, list(main).getAdapter().getItemCount());
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheHistoryStillLoads() throws Exception {
        signIn();
        classroom("Physics", "2024-05-01 10:00:00", 1);
        // The token expires before home opens; the history still shows the one classroom, and the
        // current user ends up with a new token.
        server.expireToken(me.getToken());
        // the history and the update check are both in flight when the history hears of the expiry
        MainActivity main = Host.open(MainActivity.class, new Intent());
        assertEquals(Collections.singletonList("Physics"), topics(main));
        assertNotEquals(me.getToken(), OverallData.getUserInfo().getToken());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aPageThatFitsTheScreenLoadsMoreWhenPulledUp() throws Exception {
        // At 2000dp all ten rows fit, so the list cannot scroll to its end. An upward drag from
        // 600 to 200 on the list must load the eleventh row instead.
        MainActivity main = home();
        for (int i = 1; i <= 11; i++) {
            classroom("Class " + i, "2024-05-01 10:00:00", 1);
        }
        pull(main);
        assertEquals(10, list(main).getAdapter().getItemCount());
        drag(list(main), 100, 600, 100, 200);
        Host.settle();
        assertEquals(11, list(main).getAdapter().getItemCount());
    }

    @Test
    public void swipingARowDeletesTheRecordAndTheHostsVideos() throws Exception {
        MainActivity main = home();
        classroom("Keep", "2024-05-01 10:00:00", 1);
        VideoRealm video = new VideoRealm();
        // The Drop classroom's number ties a Realm video record to a temporary file, and deleting
        // that classroom must remove the file.
        video.setClassRoom(classroom("Drop", "2024-05-01 11:00:00", 1));
        video.setFilePath(File.createTempFile("class", ".mp4").getPath());
        DataBaseUtil.getInstance().addData((realm, tag) -> realm.copyToRealm(video), "");
        pull(main);
        View row = list(main).getChildAt(0);
        // Drags left across the middle of row 0, which is Drop because of its later start. The
        // main layout must slide by the delete button's width, within half a pixel.
        float y = row.getTop() + row.getHeight() / 2f;
        drag(list(main), 300, y, 40, y);
        View delete = row.findViewById(R.id.bt_delete);
        assertEquals(-delete.getWidth(), row.findViewById(R.id.layout_main).getTranslationX(), 0.5f);
        delete.performClick();
        Host.settle();
        assertEquals(Arrays.asList("Keep"), topics(main));
        assertFalse(new File(video.getFilePath()).exists());
        // The server's own history, page 1 of size 10, confirms that one classroom is left.
        assertEquals(1, ((List<?>) send(me, "classroom/history", "pageIndex", 1, "pageSize", 10).get("resData")).size());
    }

    @Test
    public void searchByKeywordOrDateRangeAsksForWhatIsMissing() throws Exception {
        signIn();
        classroom("Physics A", "2021-03-04 10:00:00", 1);
        classroom("Maths B", "2021-03-20 10:00:00", 1);
        classroom("Physics C", "2021-05-01 10:00:00", 1);
        SerachActivity search = Host.open(SerachActivity.class, new Intent());
        // The title bar's right text acts as the search button, and an empty keyword is refused.
        View go = search.mTitle_bar.getRight_tv();
        go.performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.et_1)).setText("Physics");
        go.performClick();
        Host.settle();
        // Keyword results come newest first: Physics C (May) before Physics A (March).
        assertEquals(Arrays.asList("Physics C", "Physics A"), topics(search));

        // Switches to date-range mode, where a start date and then an end date are each required
        // in turn.
        search.findViewById(R.id.tv_time_search).performClick();
        go.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pick(search, R.id.tv_start, 2021, 3, 1);
        go.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        pick(search, R.id.tv_end, 2021, 3, 28);
        assertEquals("2021-03-01", text(search, R.id.tv_start));
        go.performClick();
        Host.settle();
        // The range 2021-03-01 to 2021-03-28 holds both March classes, newest first, and leaves
        // out the May one.
        assertEquals(Arrays.asList("Maths B", "Physics A"), topics(search));
    }

    @Test
    public void rowOpensDetailsWithWritersThenPenPagesAndVideos() throws Exception {
        signIn();
        String room = classroom("Chemistry", "2024-05-01 10:00:00", 1);
        classroom("Later", "2024-06-01 10:00:00", 2);
        // The owner joins as Ann and a second account joins as Bob, both in the Chemistry
        // classroom.
        send(me, "classroom/join", "classroomNumber", room, "userName", "Ann");
        send(account(newEmail(), "secret1"), "classroom/join", "classroomNumber", room, "userName", "Bob");
        // A pen client publishes one page of strokes for the owner on topic room/data/userId with
        // QoS 1, so the owner has writing and Bob has none.
        MqttClient pen = new MqttClient(server.mqttUri(), "pen" + System.nanoTime(), new MemoryPersistence());
        pen.connect();
        pen.publish(room + "/data/" + me.getUserId(), "{\"pageId\":1,\"data\":[[10,10,1,1],[20,20]]}".getBytes(), 1, false);
        pen.disconnect();
        MainActivity main = Host.open(MainActivity.class, new Intent());
        // Row 0 is the type 2 classroom with the later start, and it opens the reserve screen in
        // reserve mode; row 1, the type 1 classroom, opens the details screen.
        list(main).getChildAt(0).findViewById(R.id.layout_main).performClick();
        Intent reserve = nextIntent();
        assertEquals(ReserveClassroomActivity.class.getName(), reserve.getComponent().getClassName());
        assertTrue(reserve.getBooleanExtra("reserve", false));

        list(main).getChildAt(1).findViewById(R.id.layout_main).performClick();
        ClassroomDetailsActivity details = (ClassroomDetailsActivity) Host.next();
        // The title counts two members, one with writing and one without. The writer's dot is
        // lv_dot and the other's is red_dot, listed Ann then Bob.
        assertEquals("课堂总人数: 2人;  有笔迹: 1人;  无笔迹: 1人", text(details, R.id.tv_title));
        RecyclerView grid = details.findViewById(R.id.recyclerView);
        assertEquals(R.mipmap.lv_dot, shadowOf(((ImageView) grid.getChildAt(0).findViewById(R.id.iv_1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.red_dot, shadowOf(((ImageView) grid.getChildAt(1).findViewById(R.id.iv_1)).getDrawable()).getCreatedFromResId());
        assertTrue(Host.screen(details).contains("Ann\nBob\n"));
        // Tapping the member without writing is refused with a toast and opens nothing; tapping
        // the writer opens the pen pages with that user's id and the classroom number.
        grid.getChildAt(1).performClick();
        assertEquals("该用户没有笔迹,请选择其他有笔迹用户", ShadowToast.getTextOfLatestToast());
        assertNull(nextIntent());
        grid.getChildAt(0).performClick();
        Intent pages = nextIntent();
        assertEquals(PenDeatailsActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals(me.getUserId(), pages.getIntExtra("userId", 0));
        assertEquals(room, pages.getStringExtra("classroomNumber"));
    }

    @Test
    public void updateIsOptionalAtLevelTwoForcedAtLevelOneAndInstallsTheDownload() throws Exception {
        signIn();
        // With no update on offer, opening home deletes a leftover apk at the download path and
        // shows no update dialog.
        File old = new File(OverallData.sdkPath + "pen_apk/pen.apk");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        Host.open(MainActivity.class, new Intent());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.tv_appVersion));
        }
        assertFalse(old.exists());

        // 300000 random bytes make up the apk, so the final byte-for-byte check shows the download
        // was written in full.
        byte[] bytes = new byte[300000];
        new Random().nextBytes(bytes);
        File apk = File.createTempFile("pen", ".apk");
        Files.write(apk.toPath(), bytes);
        // Level 2 is optional. The notes are split on ';;' and each part is shown followed by ';'
        // and '\r', and cancel closes the dialog.
        server.addAppVersion("9.1", 2, "修复问题;;更快", apk);
        Host.open(MainActivity.class, new Intent());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("9.1", text(offer, R.id.tv_appVersion));
        assertEquals("修复问题;\r更快;\r", text(offer, R.id.tv_content));
        offer.findViewById(R.id.tv_cancel).performClick();
        assertFalse(offer.isShowing());

        // Level 1 is forced: the cancel button is hidden and back does not dismiss the dialog.
        server.addAppVersion("9.2", 1, "必须更新", apk);
        MainActivity main = Host.open(MainActivity.class, new Intent());
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancel).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        // Confirming downloads the apk under a progress dialog that ends at 100 and closes. The
        // app then starts an install intent with the apk MIME type, whose data is the FileProvider
        // URI of the download path.
        forced.findViewById(R.id.tv_confirm).performClick();
        Host.settle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(main, "com.telvadex.wisdompen.fileprovider", old), install.getData());
        assertArrayEquals(bytes, Files.readAllBytes(old.toPath()));
    }

    @Test
    public void aLoginOnAnotherDeviceSendsThisOneBackToLogin() throws Exception {
        String email = newEmail();
        account(email, "secret1");
        // Logging in with this device's id makes the session current here; the later login as
        // device-b is what home must react to.
        OverallData.setUserInfo(userOf(login(email, "secret1", StringUtil.getDeviceId(RuntimeEnvironment.getApplication()))));
        MainActivity main = Host.open(MainActivity.class, new Intent());
        login(email, "secret1", "device-b");
        // Settles at most ten times and stops as soon as home is finishing.
        for (int i = 0; i < 10 && !main.isFinishing(); i++) {
            Host.settle();
        }
        assertEquals("您的账号在其它设备上登录了", ShadowToast.getTextOfLatestToast());
        assertEquals(LogInActivity.class.getName(), Host.nextScreen());
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingHomeSignsInToNim() throws Exception {
        home();
        // Opening home logs in to NIM under the account's NetEase id.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(me.getNeteaseAccId(), NIMClient.getService(AuthService.class).getAccount());
    }

    @Test
    public void headerMenuOpensTheScreens() throws Exception {
        MainActivity main = home();
        // ids and screens are parallel arrays, and each button must open the class at the same
        // index; tv_reserve and layout_reserve both lead to the reserve screen.
        int[] ids = {R.id.tv_create, R.id.tv_reserve, R.id.layout_reserve, R.id.tv_add, R.id.iv_connect, R.id.iv_setting, R.id.tv_search};
        Class<?>[] screens = {CreateCurriculumActivity.class, ReserveClassroomActivity.class, ReserveClassroomActivity.class,
                AddCurriculumActivity.class, BluetoothDeviceActivity.class, SettingActivity.class, SerachActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i], Host.next().getClass());
        }
    }
}
