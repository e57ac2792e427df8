/*
 * Backs the home screen. It loads the user's classroom history page by page into the adapter list
 * and deletes history entries. On every resume it checks for an app update, then downloads and
 * installs the APK. It also watches an MQTT login topic so that a login from another device sends
 * this one back to the login screen. Server replies come back through succeed, keyed by URL, and
 * share state with their requests: position for deletions, checkForUpEntity for the download, and
 * paths for the background file cleanup.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.CheckForUpEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.HistoryPageEntity;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.DialogConfirmInterface;
import com.telvadex.wisdompen.interfaces.MQTTMessageInterface;
import com.telvadex.wisdompen.interfaces.OnDownloadListener;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.mvp.view.LogInActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.utils.http.DownloadUtil;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;
import com.telvadex.wisdompen.view.APPUpdateDialog;
import com.telvadex.wisdompen.view.UpDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<Object, MainItemEntity>
        implements Runnable, MQTTMessageInterface,
        OnRefreshListener, OnLoadMoreListener, DialogConfirmInterface, OnDownloadListener {

    //页码
    public int pageIndex = 1;
    //页大小
    private int pageSize = 10;

    /**
     * File paths of local recordings for a deleted classroom; succeed fills the list and run
     * deletes the files on a worker thread.
     */
    private List<String> paths;
    /**
     * Adapter index of the history entry waiting for its deleteRecord reply; succeed reads it back
     * instead of taking it from the reply.
     */
    private int position;
    private MQTTManager mqttManager;
    private UserInfoEntity userInfoEntity;
    private List<VideoRealm> videoRealms;

    /**
     * While either dialog is showing, checkForUpdates sends no new request.
     */
    private APPUpdateDialog appUpdateDialog;
    private UpDialog upDialog;
    /**
     * Latest update-check reply; downloadAppFile reads its URL, so a download needs a completed
     * check first.
     */
    private CheckForUpEntity checkForUpEntity;
    /**
     * The APK is stored at dir + fileName; it is removed before each new download and when the
     * server reports an update level other than 1 or 2.
     */
    private String dir = OverallData.sdkPath + "pen_apk/";
    private String fileName = "pen.apk";

    /**
     * The first history page is requested before MQTT connects; a stored error log, if not empty,
     * goes to ErrorLogPresenter.
     */
    public MainPresenter(BaseActivity activity) {
        super(activity);

        requestData();
        initMqtt();

        String errorLog = SharedPreferencesUtil.getStringData("errorLog", "");
        if (!TextUtils.isEmpty(errorLog)) {
            new ErrorLogPresenter(currentActivity, errorLog);
        }
    }

    /**
     * 删除原安装包
     */
    private void deleteAppPackage() {
        //删除原安装包
        if (new File(dir + fileName).exists()) {
            // The delete runs on its own thread so the file I/O stays off the calling thread.
            new Thread() {
                @Override
                public void run() {
                    new File(dir + fileName).delete();
                }
            }.start();
        }
    }

    /**
     * Caches the user for later host checks and resubscription, and subscribes to
     * "login/<deviceId>/<userId>" only if connect reports success.
     */
    private void initMqtt() {
        userInfoEntity = OverallData.getUserInfo();
        mqttManager = MQTTManager.getInstance();
        if (mqttManager.connect(currentActivity, this)) {
            mqttManager.subscribeMsg("login/" + StringUtil.getDeviceId(currentActivity) + "/" + userInfoEntity.getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume, so returning from the installer or settings checks again.
        checkForUpdates();
    }

    /**
     * 检查版本更新
     */
    public void checkForUpdates() {
        // Skips the request while an update or progress dialog is visible, so resumes don't stack
        // dialogs.
        if (appUpdateDialog == null || !appUpdateDialog.isShow()) {
            if (upDialog == null || !upDialog.isShow()) {
                Map<String, Object> upMap = new HashMap<>();
                upMap.put("appChannel", 2);
                upMap.put("appVersion", StringUtil.getVersionName(currentActivity));

                dataModel.getData("appVersion/getUpdateLevel", upMap, CheckForUpEntity.class);
            }
        }
    }

    /**
     * 删除历史课堂
     */
    public void deleteHistory(int position) {
        // Saved so the deleteRecord reply in succeed knows which row to drop.
        this.position = position;

        CreateClassroomEntity createClassroomEntity = new CreateClassroomEntity();
        createClassroomEntity.setUserId(OverallData.getUserInfo().getUserId());
        createClassroomEntity.setClassroomNumber(adapterEntity.get(position).getClassroomNumber());
        dataModel.getData("classroom/deleteRecord", createClassroomEntity, BaseEntity.class);
    }

    /**
     * Requests the page at pageIndex with 10 rows; for example, after two non-empty pages this
     * asks for page 3.
     */
    @Override
    public void requestData(Object... data) {
        HistoryPageEntity history = new HistoryPageEntity();
        history.setUserId(OverallData.getUserInfo().getUserId());
        history.setPageIndex(pageIndex);
        history.setPageSize(pageSize);

        dataModel.getData("classroom/history", history, HistoryPageEntity.class);
    }

    @Override
    public void succeed(String url, BaseEntity baseEntity, Object data) {
        if (url.equals("classroom/history")) {
            HistoryPageEntity entity = (HistoryPageEntity) data;
            // Only a non-empty page advances pageIndex; an empty or null reply shows a toast and
            // keeps the index, so the next load-more asks for the same page again.
            if (entity != null && entity.getResData() != null && entity.getResData().size() > 0) {
                pageIndex++;
                adapterEntity.addAll(entity.getResData());
            } else {
                Toast.makeText(currentActivity, "没有更多数据", Toast.LENGTH_SHORT).show();
            }
            // Runs in both branches so the list and the swipe state update even when nothing new
            // arrived.
            getAdapterData(adapterEntity);

        } else if (url.equals("classroom/deleteRecord")) {
            // Local recordings are cleaned up only when the current user hosted the deleted
            // classroom.
            if (adapterEntity.get(position).getClassroomHostUserId() == userInfoEntity.getUserId()) {
                List<VideoRealm> videoRealmList = dataBaseUtil.getQuerySomeData(VideoRealm.class, "classRoom", adapterEntity.get(position).getClassroomNumber());
                paths = new ArrayList<>();
                for (int i = 0; i < videoRealmList.size(); i++) {
                    paths.add(videoRealmList.get(i).getFilePath());
                }
                // Deletes the files on a new thread using the paths gathered above.
                new Thread(this).start();
            }
            // Removed only after the lookup above, because that lookup reads the row at position.
            adapterEntity.remove(position);

            getAdapterData(adapterEntity);

        } else if (url.equals("appVersion/getUpdateLevel")) {
            checkForUpEntity = (CheckForUpEntity) data;
            // Levels 1 and 2 both open the update dialog and differ only in its last argument; a
            // null reply or any other level deletes a leftover APK.
            if (checkForUpEntity != null && checkForUpEntity.getAppUpdateLevel() == 1) {
                appUpdateDialog = new APPUpdateDialog(currentActivity, checkForUpEntity.getAppVersion(),
                        checkForUpEntity.getAppUpdateContent(), this, false);
            } else if (checkForUpEntity != null && checkForUpEntity.getAppUpdateLevel() == 2) {
                appUpdateDialog = new APPUpdateDialog(currentActivity, checkForUpEntity.getAppVersion(),
                        checkForUpEntity.getAppUpdateContent(), this, true);
            } else {
                //删除原安装包
                deleteAppPackage();
            }
        }
    }

    @Override
    public void run() {
        // Each file is tried on its own, so one failure is logged and the loop goes on to the
        // rest.
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                try {
                    new File(paths.get(i)).delete();
                    LogUtils.i("删除文件", "成功");
                } catch (Exception e) {
                    LogUtils.i("删除文件", "报错:" + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and clearing the list makes the reply replace the list instead of
        // adding to it.
        pageIndex = 1;
        adapterEntity.clear();
        requestData();
    }

    @Override
    public void onLoadMore() {
        // pageIndex was already advanced by the last non-empty reply.
        requestData();
    }

    @Override
    public void confirm(String input) {
        // Called when the update dialog is confirmed; the input text is ignored and a fresh
        // progress dialog starts the download.
        downloadAppFile(new UpDialog(currentActivity));
    }

    public void downloadAppFile(UpDialog upDialog) {
        this.upDialog = upDialog;
        // Depends on checkForUpEntity from a finished update check; an empty URL stops here with a
        // toast.
        if (TextUtils.isEmpty(checkForUpEntity.getAppUrl())) {
            Toast.makeText(currentActivity, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }

        upDialog.buildProgressDialog("正在下载最新APK...请耐心等待");

        // Deletes a stale APK first so the download writes a fresh file.
        if (new File(dir, fileName).exists()) {
            new File(dir, fileName).delete();
        }
        // Progress, success and failure come back to this presenter and use the upDialog stored
        // above.
        DownloadUtil.get().download(checkForUpEntity.getAppUrl(), dir, fileName, this);
    }

    @Override
    public void onDownloadSuccess(File file, String md5) {
        upDialog.cancelProgressDialog();

        intentUpApp(file);
    }

    @Override
    public void onDownloading(int progress) {
        upDialog.setProgress(progress);
    }

    @Override
    public void onDownloadFailed(Exception e) {
        upDialog.cancelProgressDialog();
        LogUtils.i("下载异常", e.getMessage());
        Toast.makeText(currentActivity, "下载APK包出错" + e + ",请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转到APK安装界面
     *
     * @param file
     */
    private void intentUpApp(File file) {
        // On API 24 and later the APK goes through a FileProvider content URI with a read grant;
        // the authority string must match the provider the app declares. Older versions use a file
        // URI plus FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(currentActivity, "com.telvadex.wisdompen.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        currentActivity.startActivity(intent);
    }

    /**
     * data is the device id of the latest login; if it differs from this device, the toast, login
     * screen and finish are posted through OverallData.hd.
     */
    public void getLogin(String topic, String data) {
        if (!StringUtil.getDeviceId(currentActivity).equals(data)) {
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(currentActivity, "您的账号在其它设备上登录了", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(currentActivity, LogInActivity.class);
                    currentActivity.startActivity(intent);
                    currentActivity.finish();
                }
            });
        }
    }

    @Override
    public void getMessage(String topic, String data) {
        try {
            // Only topics containing "login" are handled; any exception is logged rather than
            // passed back to the MQTT caller.
            if (topic.contains("login")) {
                getLogin(topic, data);
            }
        } catch (Exception e) {
            LogUtils.i("订阅后返回数据", Arrays.toString(e.getStackTrace()) + "错误" + e.getMessage());
        }
    }

    @Override
    public void errMessage(Throwable cause) {
        // On an MQTT error it subscribes to the login topic again, but only while the connection
        // is still up.
        if (mqttManager != null && mqttManager.isConnected()) {
            mqttManager.subscribeMsg("login/" + StringUtil.getDeviceId(currentActivity) + "/" + userInfoEntity.getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this presenter from the shared MQTT singleton so no callbacks reach a destroyed
        // activity.
        mqttManager.deleteInterface();
    }
}
