/*
 * Robolectric tests drive the classroom screens: creating a classroom, reserving one and starting
 * it from the home history, joining by number as host or student, and choosing cloud, album or
 * camera courseware. Each test first signs in a fresh account through the @Before hook. It then
 * works the views with click, type, pick and tap, and checks toasts, result codes and the intents
 * the screens start. Courseware choices are read back through stored, which parses the JSON kept
 * in shared preferences under the classroom number. The @After hook clears the stubserver.cloud
 * property that the cloud test sets, so no later test sees that folder.
 */
package com.telvadex.wisdompen;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.ClassroomUserInfoEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.mvp.view.*;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.PicUtil;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubhost.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubhost.Host.click;
import static stubhost.Host.list;
import static stubhost.Host.nextIntent;
import static stubhost.Host.pick;
import static stubhost.Host.toast;
import static stubhost.Host.type;

/** Creating, reserving and joining a classroom, and picking its courseware. */
public class ClassroomSetupTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        // Every test starts as a user named Ann; the join test signs in again as Bob to act as a
        // second member of the same classroom.
        signIn("Ann");
    }

    @After
    public void noCloud() {
        System.clearProperty("stubserver.cloud");
    }

    /**
     * Creates an account with a fresh email and a fixed password, renames it, and makes it the
     * current user in OverallData, where the screens read it.
     */
    private void signIn(String name) throws Exception {
        UserInfoEntity user = account(newEmail(), "secret1");
        user.setUserName(name);
        OverallData.setUserInfo(user);
    }

    // the screen the app started, and its extras as name/value pairs
    private static void opened(Class<?> screen, Object... extras) {
        // Checks the target class of the next started intent, then walks the extras two at a time:
        // extras[i] is the key and extras[i + 1] the expected value. For example,
        // ("classroomNumber", number, "type", 1) checks two extras. assertEquals compares boxed
        // objects, so an expected 1 matches only an Integer extra, not a Long.
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getExtras().get((String) extras[i]));
        }
    }

    private static String text(Activity a, int row) {
        // row is the id of a whole form row; its input field sits inside that row under R.id.et.
        return ((TextView) a.findViewById(row).findViewById(R.id.et)).getText().toString();
    }

    // id 0: the row itself
    private static void tap(RecyclerView list, int position, int id) {
        // The view holder exists only for a bound row, so position must be laid out; for any other
        // position this is null and the line throws NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        Host.settle();
    }

    private static void albumPhoto(String name) {
        ContentValues photo = new ContentValues();
        // Inserts an image row that has only a display name, so the album screen has photos to
        // list.
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
    }

    // the courseware screen's popup item: tv_1 album, tv_2 camera
    private static void popup(SelectCoursewareActivity select, int item) {
        // Clicking layout_select shows a popup window; the album and camera items are looked up in
        // the latest popup the shadow application recorded.
        click(select, R.id.layout_select);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    private static PhotoContainersEntity stored(String number) {
        // The classroom number itself is the preference key. An absent key yields "", Gson returns
        // null for it, and the getters callers chain on it would then throw NullPointerException.
        return new Gson().fromJson(SharedPreferencesUtil.getStringData(number, ""), PhotoContainersEntity.class);
    }

    // topic "Fractions", 45 minutes, members may not write
    private static void confirm(CreateCurriculumActivity a) {
        type(a, R.id.login_topic, "Fractions");
        type(a, R.id.login_time, "45");
        // The create test expects userWriteStatus 0 after this click.
        click(a, R.id.iv_check2);
        click(a, R.id.tv_confirm);
        // The screen finishes itself once the form is accepted.
        assertTrue(a.isFinishing());
    }

    @Test
    public void createdClassroomShowsItsNumberCopiesItAndOpens() {
        // confirming before the number arrived is refused
        CreateCurriculumActivity a = Robolectric.buildActivity(CreateCurriculumActivity.class).create().start().resume().get();
        // Clicked before settling, so the classroom number has not arrived yet; the screen must
        // refuse with a toast and start nothing.
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("没有课堂号", toast());
        assertNull(nextIntent());
        // After settling, the assigned number shows in the id row and must be exactly six digits.
        Host.settle();
        String number = text(a, R.id.login_id);
        assertTrue(number.matches("\\d{6}"));
        // tv_right inside the id row copies the number, and the clipboard's first item must equal
        // it.
        a.findViewById(R.id.login_id).findViewById(R.id.tv_right).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clip.getPrimaryClip().getItemAt(0).getText().toString());
        // A fractional duration such as 1.5 is refused; confirm then overwrites it with 45.
        type(a, R.id.login_time, "1.5");
        click(a, R.id.tv_confirm);
        assertEquals("请输入正确的课堂时长", toast());
        confirm(a);
        // type 1 marks the creator, voice is on (1), writing is off (0) because of the checkbox,
        // and minutes come through as an int.
        opened(NewCurriculumActivity.class, "classroomNumber", number, "classroomTopic", "Fractions", "type", 1,
                "userVoiceStatus", 1, "userWriteStatus", 0, "classroomMinutes", 45);
    }

    @Test
    public void reservedClassroomShowsInTheHistoryAndStartsFromThere() throws Exception {
        // The reserve screen fills in a classroom number as it opens, so it is read before any
        // input.
        ReserveClassroomActivity a = Host.open(ReserveClassroomActivity.class, new Intent());
        String number = text(a, R.id.login_id);
        type(a, R.id.login_topic, "Poems");
        type(a, R.id.login_time, "30");
        click(a, R.id.right_tv);
        // Topic and duration alone are not enough; without a start time the reservation is
        // refused.
        assertEquals("请选择开始时间", toast());

        // pick sets 2030, month 5, day 1, 09:30, and the label shows it in the pattern yyyy-MM-dd
        // HH:mm.
        pick(a, R.id.layout_time, 2030, 5, 1, 9, 30);
        assertEquals("2030-05-01 09:30", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        type(a, R.id.login_time, "1.5");
        click(a, R.id.right_tv);
        assertEquals("请输入正确的课堂时长", toast());
        type(a, R.id.login_time, "30");
        click(a, R.id.right_tv);
        assertEquals("预定成功", toast());
        // Success sets result code 202 and finishes the screen.
        assertEquals(202, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        Host.grantAll();
        MainActivity home = Host.open(MainActivity.class, new Intent());
        // The home history now lists the reserved topic. Tapping the first row's main layout opens
        // a reserve screen in reserve mode, which shows the start time with seconds.
        assertTrue(Host.screen(home).contains("Poems"));
        tap(list(home), 0, R.id.layout_main);
        Activity reserved = Host.next();
        assertTrue(reserved.getIntent().getBooleanExtra("reserve", false));
        assertTrue(Host.screen(reserved).contains("2030-05-01 09:30:00"));
        // Confirming from the history starts the classroom with the reserved number, topic and 30
        // minutes.
        click(reserved, R.id.tv_confirm);
        opened(NewCurriculumActivity.class, "classroomNumber", number, "classroomTopic", "Poems", "type", 1, "classroomMinutes", 30);

        // opened with no classroom behind it
        reserved = Host.open(ReserveClassroomActivity.class, new Intent().putExtra("reserve", true));
        // A reserve-mode screen opened without any classroom data refuses to start and opens
        // nothing.
        click(reserved, R.id.tv_confirm);
        assertEquals("课堂信息有误", toast());
        assertNull(nextIntent());
    }

    @Test
    public void joiningByNumberOpensTheHostsOrTheStudentsScreen() throws Exception {
        CreateCurriculumActivity create = Host.open(CreateCurriculumActivity.class, new Intent());
        String number = text(create, R.id.login_id);
        confirm(create);
        nextIntent();
        AddCurriculumActivity a = Host.open(AddCurriculumActivity.class, new Intent());
        type(a, R.id.login_id, number);
        click(a, R.id.tv_confirm);
        Intent host = shadowOf(a).peekNextStartedActivity();
        assertTrue(((ClassroomUserInfoEntity) host.getSerializableExtra("classroomUserInfoEntity")).isHost());
        opened(NewCurriculumActivity.class, "classroomNumber", number, "classroomTopic", "Fractions", "type", 1,
                "userVoiceStatus", 1, "userWriteStatus", 0);

        signIn("Bob");
        a = Host.open(AddCurriculumActivity.class, new Intent());
        type(a, R.id.login_id, number);
        click(a, R.id.iv_check1);
        click(a, R.id.tv_confirm);
        opened(NewAddCurriculumActivity.class, "classroomNumber", number, "userVoiceStatus", 0, "type", 2);
    }

    @Test
    public void emptyOrUnknownNumberOrNoNameIsRefused() {
        AddCurriculumActivity a = Host.open(AddCurriculumActivity.class, new Intent());
        click(a, R.id.tv_confirm);
        assertEquals("请输入ID", toast());
        type(a, R.id.login_id, "000001");
        click(a, R.id.tv_confirm);
        assertEquals("课堂不存在，请先创建课堂", toast());
        type(a, R.id.login_name, "");
        click(a, R.id.tv_confirm);
        assertEquals("请输入用户名", toast());
        assertNull(nextIntent());
    }

    @Test
    public void cloudCoursewareIsKeptForTheReservedClassroom() throws Exception {
        // A temporary folder holding one PDF and an algebra folder with a PNG is named in the
        // stubserver.cloud property, which the @After hook clears.
        File dir = Files.createTempDirectory("cloud").toFile();
        Files.write(new File(dir, "lesson1.pdf").toPath(), "pdf".getBytes());
        assertTrue(new File(dir, "algebra").mkdir());
        Files.write(new File(dir, "algebra/1.png").toPath(), "png".getBytes());
        System.setProperty("stubserver.cloud", dir.getPath());

        ReserveClassroomActivity reserve = Host.open(ReserveClassroomActivity.class, new Intent());
        String number = text(reserve, R.id.login_id);
        click(reserve, R.id.layout_courseware);
        Activity play = Host.next();
        assertTrue(play instanceof PlayCoursewareActivity);
        // The courseware list shows the algebra folder. Tapping the type control of the row at
        // position 1 selects lesson1.pdf and stores type 2 with that cloud file name.
        assertTrue(Host.screen(play).contains("algebra"));
        tap(list(play), 1, R.id.layout_select_type);
        assertEquals(2, stored(number).getType());
        assertEquals("lesson1.pdf", stored(number).getDistanceCoursewareEntity().getCloudFileName());
        click(play, R.id.tv_confirm);
        // Confirm sets result code 101. That result is handed to the reserve screen by hand,
        // because Robolectric does not deliver it, and the screen then shows the chosen file's
        // name.
        assertEquals(101, shadowOf(play).getResultCode());
        shadowOf(reserve).receiveResult(play.getIntent(), 101, null);
        assertEquals("lesson1.pdf", ((TextView) reserve.findViewById(R.id.tv_courseware)).getText().toString());
        // On this screen tv_time_search opens the local courseware selector for the same classroom
        // number.
        click(play, R.id.tv_time_search);
        opened(SelectCoursewareActivity.class, "classroomNumber", number);

        // the remote courseware screen lists the cloud files and keeps the one tapped
        Activity remote = Host.open(DistanceCoursewareActivity.class, new Intent().putExtra("classroomNumber", "654321"));
        assertTrue(Host.screen(remote).contains("lesson1.pdf"));
        tap((RecyclerView) remote.findViewById(R.id.recyclerView), 0, 0);
        assertEquals("lesson1.pdf", stored("654321").getDistanceCoursewareEntity().getCloudFileName());
        assertTrue(remote.isFinishing());
    }

    @Test
    public void upToTenPhotosAreChosenAndShownFullScreen() throws Exception {
        // Eleven album photos, one more than the limit of ten.
        for (int i = 0; i < 11; i++) {
            albumPhoto("p" + i + ".jpg");
        }
        SelectCoursewareActivity select = Host.open(SelectCoursewareActivity.class, new Intent().putExtra("classroomNumber", "123456"));
        popup(select, R.id.tv_1);
        PhotoActivity album = (PhotoActivity) Host.next();
        click(album, R.id.right_tv);
        // Confirming with nothing selected is refused.
        assertEquals("你没有选择课件", toast());
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        for (int i = 1; i <= 11; i++) {
            // i % 11 walks positions 1 to 10 and finally 0; that last tap would make eleven, so it
            // is refused with the limit toast.
            tap(grid, i % 11, R.id.checkbox);
        }
        assertEquals("最多只能上传10张照片", toast());
        click(album, R.id.right_tv);
        // The album's result is passed back to the selector by hand, and the selector then stores
        // type 1 with the ten checked photos.
        shadowOf(select).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        assertEquals(1, stored("123456").getType());
        assertEquals(10, stored("123456").getPhotoEntities().size());
        // the first photo, tapped eleventh, is the one left out
        for (PhotoEntity chosen : stored("123456").getPhotoEntities()) {
            assertTrue(chosen.isCheck());
        }

        // With ten photos already chosen, the camera item is refused.
        popup(select, R.id.tv_2);
        assertEquals("最多可以选择10张课件", toast());

        // Tapping the row at position 3 opens the full-screen viewer with all ten pages, scrolled
        // to that same position.
        tap((RecyclerView) select.findViewById(R.id.recyclerView), 3, 0);
        ImageActivity image = (ImageActivity) Host.next();
        RecyclerView pages = image.findViewById(R.id.recyclerView);
        assertEquals(10, pages.getAdapter().getItemCount());
        assertEquals(3, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void theTappedCameraPhotoIsDeleted() throws Exception {
        Host.grantAll();
        albumPhoto("p.jpg");
        SelectCoursewareActivity select = Host.open(SelectCoursewareActivity.class, new Intent().putExtra("classroomNumber", "234567"));
        List<String> shots = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Thread.sleep(2); // the camera names its file by the millisecond
            popup(select, R.id.tv_2);
            // Each camera request is taken from the shadow, and the path PicUtil set for it is
            // recorded. RESULT_OK is then returned with no data, so the selector adds that file.
            Intent camera = shadowOf(select).getNextStartedActivityForResult().intent;
            shots.add(PicUtil.filePath);
            shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
        }
        Host.settle();
        // Deletes the row at position 1, the second shot, so only the first shot remains.
        tap((RecyclerView) select.findViewById(R.id.recyclerView), 1, R.id.iv_delete);
        // an album pick lists its photos, then the camera photos kept
        popup(select, R.id.tv_1);
        PhotoActivity album = (PhotoActivity) Host.next();
        tap((RecyclerView) album.findViewById(R.id.recyclerView), 0, R.id.checkbox);
        click(album, R.id.right_tv);
        shadowOf(select).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        List<PhotoEntity> kept = stored("234567").getPhotoEntities();
        // One album photo plus the first shot makes two, with the album photo first and the shot
        // second.
        assertEquals(2, kept.size());
        assertEquals(shots.get(0), kept.get(1).getPath());
    }
}
