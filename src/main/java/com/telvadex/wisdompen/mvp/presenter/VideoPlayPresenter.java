/*
 * Drives the video play screen for one classroom: it passes the locally stored video records to
 * the adapter, downloads the first record not yet downloaded, resumes uploading a local video, and
 * shares a matching server video to WeChat. A download starts from the constructor and ends in
 * onDownloadSuccess, which writes the local path into the database. An upload starts with
 * requestData, hashes the file on a background thread in run, asks the server how much it already
 * holds, then resumes through upLoadVideo, with progress going to onUpFile and the result to
 * onResponse or onFailure. Sharing starts with getVideos and ends in the video/videoList branch of
 * succeed.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telvadex.wisdompen.databinding.ActivityVideoPlayBinding;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomVideoEntity;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.VideoInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.DataBaseRealmInterface;
import com.telvadex.wisdompen.interfaces.HttpUpListener;
import com.telvadex.wisdompen.interfaces.OnDownloadListener;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DataBaseUtil;
import com.telvadex.wisdompen.utils.IWXShareUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.Md5Util;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.utils.http.DownloadUtil;
import com.telvadex.wisdompen.utils.http.UpLoadFileUtil;
import com.telvadex.wisdompen.view.LoadDialog;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class VideoPlayPresenter extends BasePresenter<MainItemEntity,VideoRealm> implements OnDownloadListener,
        HttpUpListener,Runnable{

    private ActivityVideoPlayBinding binding;
    /**
     * Local file of the video being uploaded; requestData sets it, and run, succeed and
     * upLoadVideo read it, so those work only after requestData.
     */
    private String path;
    private LoadDialog loadDialog;
    /**
     * MD5 of the file at path, computed in run; it identifies the upload to the server and is
     * written into the record once the upload succeeds.
     */
    private String md5;
    /**
     * Record whose video is being uploaded; onResponse marks it as uploaded.
     */
    private VideoRealm videoRealm;

    /**
     * Server videos whose path ends in mp4, rebuilt on every video list response.
     */
    private List<VideoInfoEntity> videoInfoEntities;
    private String classroomNumber;
    /**
     * Record to share, set by getVideos and matched by MD5 against the next video list response.
     */
    private VideoRealm shareVideoRealm;

    // 下载视频需要本地存储路径
    private String dir = OverallData.sdkPath+"zxwd_video/";
    /**
     * Folder of the current download: the video folder plus the classroom number.
     */
    private String destFileDir = "";
    // 下载视频文件的名称
    private String fileName = "";
    // 待下载视频在列表中的位置
    private int downLoadPosition;

    /**
     * The classroom number and the MainItemEntity both come from the launching intent, so the
     * activity must be started with these extras; initData then starts at most one download.
     */
    public VideoPlayPresenter(BaseActivity currentActivity, ActivityVideoPlayBinding binding) {
        super(currentActivity);
        this.binding = binding;
        classroomNumber = currentActivity.getIntent().getStringExtra("classroomNumber");
        refreshUI((MainItemEntity) currentActivity.getIntent().getSerializableExtra("mainItemEntity"));
        initData();

    }

    private void initData() {
        // 查询本地保存的视频数据
        adapterEntity = dataBaseUtil.getQuerySomeData(VideoRealm.class,"classRoom",currentActivity.getIntent().getStringExtra("classroomNumber"));
        if (adapterEntity.size()>0){
            getAdapterData(adapterEntity);
        }
        // Called even when nothing is stored locally; downLoad then does nothing because it checks
        // the list size again.
        downLoad();

    }

    /**
     *  请求网络数据的封装方法
     */
    @Override
    public void requestData(Object... obj) {
        // obj[0] must be a VideoRealm; its file path becomes the upload source.
        videoRealm = (VideoRealm) obj[0];
        path = videoRealm.getFilePath();
        // Hashing a whole video file can take long, so run does it on a new thread instead of the
        // caller's.
        new Thread(this).start();
    }

    public void getVideos(Object... obj) {
        // obj[0] must be the VideoRealm to share; the answer to the list request below arrives in
        // succeed.
        shareVideoRealm = (VideoRealm)obj[0];
        Map<String,String> data = new HashMap<>();
        data.put("classroomNumber",currentActivity.getIntent().getStringExtra("classroomNumber"));
        dataModel.getData("video/videoList", data,ClassroomVideoEntity.class);
    }

    /**
     *  成功返回值的封装方法
     *
     * @param flag      接口对应标识
     * @param baseEntity    返回的基础实体类
     */
    @Override
    public void succeed(String flag, BaseEntity baseEntity,Object entity) {
        if ("video/detection".equals(flag)){
            // 判断视频文件存在时候是否需要上传
            VideoInfoEntity infoEntity = (VideoInfoEntity) entity;
            // Upload resumes only while the server holds fewer bytes than the local file. For
            // example, 4000 uploaded of a 10000-byte file resumes fileMd5 offset 4000, while 10000 of
            // 10000 only shows a toast.
            if (infoEntity.getVideoUploadedSize()<new File(path).length()){
                upLoadVideo(infoEntity.getVideoUploadedSize()) ;
            }else {
                Toast.makeText(currentActivity,"该视频已经上传完成",Toast.LENGTH_SHORT).show();
            }
        }else if (flag.equals("video/videoList")){
            // 获取班级视频列表
            ClassroomVideoEntity videoEntity = (ClassroomVideoEntity) entity;
            if (videoEntity!=null&&videoEntity.getResData()!=null){
                videoInfoEntities = new ArrayList<>();
                if (videoEntity.getResData()!=null){
                    for (int i = 0;i<videoEntity.getResData().size();i++){
                        String path = videoEntity.getResData().get(i).getVideoPath();
                        // Keeps only entries whose text after the last dot is exactly mp4,
                        // case-sensitive: 'a/b.mp4' passes, 'a/b.MP4' and 'a/b.mov' do not, and a
                        // path with no dot passes only if it is 'mp4' itself.
                        if (!TextUtils.isEmpty(path) && path.substring(path.lastIndexOf(".")+1).equals("mp4")){
                            videoInfoEntities.add(videoEntity.getResData().get(i));
                        }
                    }
                }
                // The matching runs inside a database transaction callback; every list entry with
                // the same MD5 as shareVideoRealm triggers its own share of that entry's server
                // path.
                DataBaseUtil.getInstance().addData(new DataBaseRealmInterface() {
                    @Override
                    public void getRealm(Realm realm, String transactionFrom) {
                        for (int i =0;i<videoInfoEntities.size();i++){
                            LogUtils.i("微信分享",videoInfoEntities.get(i).getVideoMD5()+"----"+shareVideoRealm.getVideoMD5());
                            if (shareVideoRealm!=null && videoInfoEntities.get(i).getVideoMD5().equals(shareVideoRealm.getVideoMD5())){
                                IWXShareUtil.shareWebUrl(currentActivity,videoInfoEntities.get(i).getVideoPath());
                            }
                        }
                    }
                },this.getClass().getName());
            }
        }
    }

    private void upLoadVideo(int position) {
        /**
         * 从已上传的位置继续上传视频
         */
        VideoInfoEntity infoEntity = new VideoInfoEntity();
        // Metadata sent alongside the bytes: the MD5 from run, the classroom, the current time,
        // the user, and the stored duration and file size.
        infoEntity.setVideoMD5(md5);
        infoEntity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
        infoEntity.setCreateTime(StringUtil.getLongTimeToString(System.currentTimeMillis()));
        infoEntity.setUserId(OverallData.getUserInfo().getUserId());
        infoEntity.setVideoDuration(videoRealm.getDuration());
        infoEntity.setVideoSize((int) new File(videoRealm.getFilePath()).length());

        // The offset passed here is the server's uploaded size, so the upload continues fileMd5 that
        // byte instead of sending the whole file again.
        UpLoadFileUtil.getInstance().postRenewalUpRequest(new File(path), position, infoEntity,this);

        // The dialog that onUpFile, onResponse and onFailure update is created here, after the
        // request has been handed to UpLoadFileUtil.
        loadDialog = new LoadDialog(currentActivity);
    }

    /**
     *  初始化下载文件
     */
    private void downLoad() {
        if (adapterEntity.size()>0) {
            // -1 means every record is already downloaded; otherwise the loop leaves the index of
            // the first record whose download state is false, so each call starts one download at
            // most.
            downLoadPosition = -1;
            for (int i = 0;i<adapterEntity.size();i++){
                if (!adapterEntity.get(i).isDownLoadState()){
                    downLoadPosition = i;
                    break;
                }
            }
            if (downLoadPosition == -1){
                return;
            }
            String filePath = adapterEntity.get(downLoadPosition).getFilePath();

            // Only remote paths are fetched; a record whose path holds no 'http' is left as it is.
            // The saved file is named after the video MD5, which onDownloadSuccess later takes
            // from the file name to find this record again.
            if (filePath.contains("http")){
                // 拼接好存放文件的路径
                destFileDir = dir+"/" + classroomNumber+"/";
                // 获得文件名
                fileName = adapterEntity.get(downLoadPosition).getVideoMD5()+".mp4";
                /**
                 * 调用封装好的下载文件的工具类进行下载文件的操作
                 */
                DownloadUtil.get().download(filePath, destFileDir,fileName, this);
            }
        }
    }

    @Override
    public void run() {
        // Runs on the thread started by requestData; the detection request carries only the MD5,
        // and its answer arrives in succeed under video/detection.
        md5 = "";
        md5 = Md5Util.getFileMD5(new File(path));
        VideoInfoEntity infoEntity = new VideoInfoEntity();
        infoEntity.setVideoMD5(md5);
        dataModel.getData("video/detection",infoEntity,VideoInfoEntity.class);
    }

    /***
     * 下载成功
     */
    @Override
    public void onDownloadSuccess(final File file, String fileMd5) {
        LogUtils.i("下载文件",file.getAbsolutePath()+"---onDownloadSuccess---"+fileMd5);
        // An empty MD5 from the downloader leaves the record untouched, so it stays not downloaded
        // and a later downLoad call picks it again.
        if (!TextUtils.isEmpty(fileMd5)){
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    VideoPlayPresenter.this.dataBaseUtil.addData(new DataBaseRealmInterface() {
                        @Override
                        public void getRealm(Realm realm, String transactionFrom) {
                            // The record is found by the part of the file name before the first
                            // dot, e.g. 'abc123.mp4' gives 'abc123', the MD5 that downLoad used as
                            // the name.
                            VideoRealm videoRealm = VideoPlayPresenter.this.dataBaseUtil.getQueryFirstData(VideoRealm.class,"videoMD5",file.getName().split("\\.")[0]);
                            if (videoRealm!=null){
                                // Replacing the remote path with the local one and setting the
                                // download state makes downLoad skip this record from then on.
                                videoRealm.setFilePath(file.getAbsolutePath());
                                videoRealm.setDownLoadState(true);
                            }
                        }
                    },getClass().getName());
                }
            });
        }
    }

    /**
     * @param fraction
     *            下载进度
     */
    @Override
    public void onDownloading(int fraction) {
        // Progress is only logged here; nothing on screen is updated.
        LogUtils.i("下载文件",fraction+"---onDownloading");
    }

    /**
     * @param e
     *            下载异常信息
     */
    @Override
    public void onDownloadFailed(Exception e) {
        // Failures are only logged; the record keeps its remote path and state, so a later
        // downLoad call tries it again.
        LogUtils.i("下载文件",e.getMessage()+"---onDownloadFailed");
    }

    // 上传进度监听方法
    @Override
    public void onUpFile(long totalLength,long alreadyUpLength){
        // Progress is skipped when the total is zero, which keeps the division below fileMd5 dividing
        // by zero.
        if (totalLength!=0){
            LogUtils.i("断点上传","---"+alreadyUpLength+"---"+totalLength);
            // The dialog is updated through OverallData.hd, the same handler the other callbacks
            // use for UI and database work.
            OverallData.hd.post(new Runnable() {
                @Override
                public void run() {
                    // Percent of bytes sent, e.g. 2500 of 10000 gives 25; the cast drops any
                    // fraction.
                    int progress = (int) (alreadyUpLength*1.0f*100/totalLength);
                    loadDialog.setProgress(progress);
                }
            });
        }
    }
    // 上传成功监听方法
    @Override
    public void onResponse(Call<ResponseBody> call,Response<ResponseBody> response) {

        // Everything here goes through OverallData.hd because it touches the dialog, a toast, the
        // view binding and the database.
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                loadDialog.dismissFileDialog();
                Toast.makeText(currentActivity,"上传完成",Toast.LENGTH_SHORT).show();
                binding.tvUpload.setVisibility(View.GONE);
                VideoPlayPresenter.this.dataBaseUtil.addData(new DataBaseRealmInterface() {
                    @Override
                    public void getRealm(Realm realm, String transactionFrom) {
                        // Marks the record as uploaded and stores the MD5 computed in run, so the
                        // local record carries the same MD5 the server received.
                        videoRealm.setUpState("已上传");
                        videoRealm.setVideoMD5(md5);
                    }
                },"update");

            }
        });
    }
    // 上传失败监听方法

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        LogUtils.i("断点上传",t.getMessage()+"-----onFailure");
        // The user must start again; requestData then asks the server afresh for the uploaded size
        // and resumes from there.
        loadDialog.dismissFileDialog();
        Toast.makeText(currentActivity,"上传失败,请重新上传",Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Asks DownloadUtil to close the download that downLoad started.
        DownloadUtil.get().closeDownLoad();
    }
}
