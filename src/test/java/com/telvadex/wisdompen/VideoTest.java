/*
 * Robolectric tests that drive the class video screens and the class history screen against a
 * local test server. Before each test a new teacher account is registered, stored as the current
 * user in OverallData, and given a classroom. Each test seeds videos either as local recordings in
 * Realm or as uploads to the server. It then opens the screens through Host, picking up each
 * started activity with Host.next, and checks adapter data, toasts, Realm rows, downloaded files
 * and WXApiImpl.lastShare. Teardown resets the shared Realm table, the static share record and the
 * server's body limit, so no test sees another's state.
 */
package com.telvadex.wisdompen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXApiImpl;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.ClassroomDetailsActivity;
import com.telvadex.wisdompen.mvp.view.CheckHistoryActivity;
import com.telvadex.wisdompen.mvp.view.FullScreenVideoActivity;
import com.telvadex.wisdompen.mvp.view.PenDeatailsActivity;
import com.telvadex.wisdompen.mvp.view.VideoActivity;
import com.telvadex.wisdompen.mvp.view.VideoPlayActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DataBaseUtil;
import com.telvadex.wisdompen.utils.Md5Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubhost.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Class videos: browse, play, full screen, upload, download, share; the class history images. */
public class VideoTest extends AppTest {
    /**
     * Its token authenticates the direct server calls that seed and list videos.
     */
    private UserInfoEntity user;
    /**
     * Classroom number from createClassroom; every seeded row, upload and screen intent uses it.
     */
    private String room;

    @Before
    public void teacherWithRoom() throws Exception {
        // A fresh email each time keeps accounts from colliding between tests.
        user = account(newEmail(), "secret1");
        OverallData.setUserInfo(user);
        room = createClassroom(user, "classroomTopic", "Physics");
    }

    @After
    public void clearStore() {
        // Without this, rows from one test would appear in the next test's video list.
        DataBaseUtil.getInstance().deleteAllData(VideoRealm.class, null);
        // The share test asserts this is null after sharing a recording, so an earlier share must
        // not linger.
        WXApiImpl.lastShare = null;
        // Undoes the lowered limit set by the upload-resume test, even when that test fails
        // midway.
        server.limitBody(Long.MAX_VALUE);
    }

    /** Another device uploaded the file's first upTo bytes (video/upload); returns its MD5. */
    private String serverHolds(byte[] data, int upTo, String name) throws Exception {
        File f = File.createTempFile("vid", name);
        Files.write(f.toPath(), data);
        // The MD5 is taken over the whole data, so it describes the full file even when fewer
        // bytes are sent.
        String md5 = Md5Util.getFileMD5(f);
        // Only the first upTo bytes are sent, while videoSize and videoMD5 declare the whole file.
        // For example, the resume test declares 5242880 + 123 bytes but sends 2097152, leaving a
        // partial upload on the server.
        RequestBody file = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(null, Arrays.copyOf(data, upTo))).build();
        // videoDuration=7 is what the browse test sees as "00:07"; the response is read fully and
        // then ignored.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "video/upload?videoDuration=7&classroomNumber=" + room
                + "&videoSize=" + data.length + "&videoMD5=" + md5).header("token", user.getToken()).post(file).build()).execute().body().string();
        return md5;
    }

    private String serverHolds(int size, String name) throws Exception {
        // Sends all size random bytes, so the server holds a complete file.
        return serverHolds(bytes(size), size, name);
    }

    /** A recording this device made in the classroom (as the live classroom stores it). */
    private VideoRealm recording(byte[] data) throws Exception {
        File f = File.createTempFile("rec", ".mp4");
        Files.write(f.toPath(), data);
        // Duration 65 seconds shows as "01:05"; the state "未上传" marks it as not yet on the server.
        DataBaseUtil.getInstance().addData((realm, tag) -> {
            VideoRealm v = new VideoRealm();
            v.setClassRoom(room);
            v.setFilePath(f.getAbsolutePath());
            v.setDuration(65);
            v.setUpState("未上传");
            realm.copyToRealm(v);
        }, "video");
        // The row is read back by its unique temp-file path, so tests can check the fields the app
        // writes to it later, such as upState after an upload.
        return DataBaseUtil.getInstance().getQueryFirstData(VideoRealm.class, "filePath", f.getAbsolutePath());
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        // Random content makes byte-for-byte comparisons of uploaded and downloaded files
        // meaningful.
        new Random().nextBytes(b);
        return b;
    }

    private VideoActivity videos() throws Exception {
        // The title bar's right text on the classroom details screen starts the video list.
        Host.open(ClassroomDetailsActivity.class, new Intent().putExtra("classroomNumber", room)).mTitle_bar.getRight_tv().performClick();
        return (VideoActivity) Host.next();
    }

    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A RecyclerView has no child views until it is measured and laid out. The 2000 by 2000
        // area leaves room for the few rows tests touch, so a child index matches the adapter
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        return list.getChildAt(position);
    }

    private VideoPlayActivity play(VideoActivity videos, int position) throws Exception {
        row(videos, position).performClick();
        return (VideoPlayActivity) Host.next();
    }

    private static String duration(Activity a, int position) {
        // tv_1 holds the duration as mm:ss, e.g. 65 seconds gives "01:05".
        return ((TextView) row(a, position).findViewById(R.id.tv_1)).getText().toString();
    }

    @Test
    public void browseShowsRecordingsAndTheServerListOnce() throws Exception {
        // One recording, one server video and one server image are seeded. The image is left out
        // of the list, which gives 2 rows: the recording first, then the server video.
        recording(bytes(1000));
        String md5 = serverHolds(3000, "class.mp4");
        serverHolds(500, "page.jpg");
        VideoActivity videos = videos();
        assertEquals(2, videos.adapterData.size());
        assertEquals("01:05", duration(videos, 0));
        assertEquals("00:07", duration(videos, 1));
        // The server video is kept in Realm under its MD5, marked uploaded, with a path on the
        // server.
        VideoRealm remote = DataBaseUtil.getInstance().getQueryFirstData(VideoRealm.class, "videoMD5", md5);
        assertEquals("已上传", remote.getUpState());
        assertTrue(remote.getFilePath().startsWith(server.baseUrl()));
        // opened again: the server's video is not added twice
        assertEquals(2, videos().adapterData.size());
    }

    @Test
    public void playGoesFullScreenAndResumesWhereItReturned() throws Exception {
        VideoRealm rec = recording(bytes(1000));
        VideoPlayActivity player = play(videos(), 0);
        VideoView view = player.findViewById(R.id.videoView);
        assertEquals(rec.getFilePath(), shadowOf(view).getVideoPath());
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_upload).getVisibility());
        // The 4000 ms position must travel to the full-screen screen in the msec extra.
        view.seekTo(4000);
        // the controller gets its full-screen button once the player is ready
        MediaController controller = (MediaController) field(view, "mMediaController");
        controller.setAnchorView(view);
        ((View) field(controller, "mRoot")).findViewById(R.id.image_full_screen).performClick();
        Intent full = shadowOf(player).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(4000, full.getIntExtra("msec", 0));
        FullScreenVideoActivity fullScreen = Host.open(FullScreenVideoActivity.class, full);
        VideoView fullView = fullScreen.findViewById(R.id.videoView);
        assertEquals(rec.getFilePath(), shadowOf(fullView).getVideoPath());
        assertEquals(4000, fullView.getCurrentPosition());
        fullView.seekTo(9000);
        // Back ends full screen with result code 101 and the new position. The result is then
        // handed to the player explicitly, and the player seeks to 9000 ms and resumes playing.
        fullScreen.onBackPressed();
        assertEquals(101, shadowOf(fullScreen).getResultCode());
        shadowOf(player).receiveResult(full, 101, shadowOf(fullScreen).getResultIntent());
        assertEquals(9000, view.getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }

    private static Object field(Object o, String name) throws Exception {
        // Only VideoView and MediaController are handled; any other object is looked up as a
        // MediaController.
        Field f = (o instanceof VideoView ? VideoView.class : MediaController.class).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void uploadResumesWhereTheServerStopped() throws Exception {
        // The server already holds the first 2 MiB, so the app must send only the rest of the 5
        // MiB + 123 byte file.
        byte[] data = bytes(5 * 1024 * 1024 + 123);
        VideoRealm rec = recording(data);
        // an earlier try got the first 2 MiB across
        String md5 = serverHolds(data, 2 * 1024 * 1024, "x");
        VideoPlayActivity player = play(videos(), 0);
        // a server that takes no slice that long answers with an error status: the upload fails
        server.limitBody(1024 * 1024);
        player.findViewById(R.id.tv_upload).performClick();
        for (int i = 0; i < 10 && !"上传失败,请重新上传".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Host.settle();
        }
        assertEquals("上传失败,请重新上传", ShadowToast.getTextOfLatestToast());
        // With the limit lifted, the second try must finish. The row is then marked uploaded with
        // the full file's MD5, and the upload button is hidden.
        server.limitBody(Long.MAX_VALUE);
        player.findViewById(R.id.tv_upload).performClick();
        for (int i = 0; i < 10 && !"上传完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Host.settle();
        }
        assertEquals("上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, player.findViewById(R.id.tv_upload).getVisibility());
        assertEquals("已上传", rec.getUpState());
        assertEquals(md5, rec.getVideoMD5());
        // the server holds the whole file, each byte once
        Map<?, ?> list = send(user, "video/videoList", "classroomNumber", room);
        String url = (String) ((Map<?, ?>) ((List<?>) list.get("resData")).get(0)).get("videoPath");
        // Exact equality with the data shows the resumed upload neither lost nor repeated bytes
        // around the 2 MiB point.
        assertArrayEquals(data, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }

    @Test
    public void uploadOfACompleteVideoOnlySaysSo() throws Exception {
        byte[] data = bytes(4000);
        VideoRealm rec = recording(data);
        // The server already has every byte, so the upload only reports this in a toast and leaves
        // the row's state at "未上传".
        serverHolds(data, data.length, "done.mp4");
        VideoPlayActivity player = play(videos(), 0);
        player.findViewById(R.id.tv_upload).performClick();
        Host.settle();
        assertEquals("该视频已经上传完成", ShadowToast.getTextOfLatestToast());
        assertEquals("未上传", rec.getUpState());
    }

    @Test
    public void serverVideoIsDownloadedWhenPlayed() throws Exception {
        byte[] data = bytes(300000);
        // Playing a server video downloads it into sdkPath under zxwd_video and the room, named by
        // its MD5; the double slash in the expected path is kept as written.
        String md5 = serverHolds(data, data.length, "lesson.mp4");
        play(videos(), 0);
        Host.settle();
        VideoRealm v = DataBaseUtil.getInstance().getQueryFirstData(VideoRealm.class, "videoMD5", md5);
        assertTrue(v.isDownLoadState());
        assertEquals(new File(OverallData.sdkPath + "zxwd_video//" + room + "/" + md5 + ".mp4").getAbsolutePath(), v.getFilePath());
        assertArrayEquals(data, Files.readAllBytes(new File(v.getFilePath()).toPath()));
        // a listed video whose file the server no longer has is not taken as downloaded
        DataBaseUtil.getInstance().addData((realm, tag) -> {
            VideoRealm gone = new VideoRealm();
            gone.setClassRoom(room);
            gone.setFilePath(server.baseUrl() + "files/0/gone.mp4");
            gone.setVideoMD5("gone");
            realm.copyToRealm(gone);
        }, "video");
        play(videos(), 0);
        Host.settle();
        assertFalse(DataBaseUtil.getInstance().getQueryFirstData(VideoRealm.class, "videoMD5", "gone").isDownLoadState());
    }

    @Test
    public void shareSendsTheServerLinkToWeChat() throws Exception {
        recording(bytes(1000));
        String md5 = serverHolds(2000, "share.mp4");
        VideoActivity videos = videos();
        String url = DataBaseUtil.getInstance().getQueryFirstData(VideoRealm.class, "videoMD5", md5).getFilePath();
        // a recording not on the server has no link to share
        play(videos, 0).mTitle_bar.getRight_tv().performClick();
        Host.settle();
        assertNull(WXApiImpl.lastShare);
        play(videos, 1).mTitle_bar.getRight_tv().performClick();
        Host.settle();
        assertEquals(url, ((WXWebpageObject) WXApiImpl.lastShare.message.mediaObject).webpageUrl);
    }

    @Test
    public void historyShowsTheClassImagesOnly() throws Exception {
        // Two images and one video are seeded; only the images are listed, in upload order. The
        // first row's image gets a drawable after settling, and tapping the background closes the
        // screen.
        serverHolds(800, "p1.jpg");
        serverHolds(900, "p2.png");
        serverHolds(700, "v.mp4");
        Intent intent = new Intent().putExtra("classroomNumber", room).putExtra("userId", user.getUserId()).putExtra("userName", "Ann");
        Host.open(PenDeatailsActivity.class, intent).findViewById(R.id.iv_history_check).performClick();
        CheckHistoryActivity history = (CheckHistoryActivity) Host.next();
        assertEquals(2, history.adapterData.size());
        assertTrue(history.adapterData.get(0).getPath().endsWith("p1.jpg"));
        assertTrue(history.adapterData.get(1).getPath().endsWith("p2.png"));
        View image = row(history, 0);
        Host.settle();
        assertNotNull(((ImageView) image.findViewById(R.id.iv_1)).getDrawable());
        history.findViewById(R.id.layout_background).performClick();
        assertTrue(history.isFinishing());
    }
}
