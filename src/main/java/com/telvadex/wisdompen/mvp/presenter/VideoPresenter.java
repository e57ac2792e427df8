/*
 * Keeps the stored video list of one classroom in line with the server. The constructor first
 * passes the stored records to the adapter, then requests the server list. succeed keeps only mp4
 * entries and runs this object as a database transaction through getRealm. getRealm adds each
 * server video whose MD5 is not stored yet and then reloads the list for the adapter. The
 * classroom number is read from the launching intent each time it is needed.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ClassroomVideoEntity;
import com.telvadex.wisdompen.entity.VideoInfoEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.interfaces.DataBaseRealmInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.DataBaseUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPresenter extends BasePresenter<Object,VideoRealm> implements DataBaseRealmInterface {

    public boolean isMy;
    /**
     * Filtered server list, written by succeed just before the transaction that reads it in
     * getRealm.
     */
    private List<VideoInfoEntity> videoInfoEntities;

    public VideoPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        //获取本地数据库存放的数据
        adapterEntity = dataBaseUtil.getQuerySomeData(VideoRealm.class,"classRoom",currentActivity.getIntent().getStringExtra("classroomNumber"));
        if (adapterEntity.size()>0){
            getAdapterData(adapterEntity);
        }
        // The stored list reaches the adapter before the network request goes out; getRealm
        // refreshes it once the server answers.
        requestData();
    }

    /**
     * 请求网络数据的封装方法
     */
    @Override
    public void requestData(Object... obj) {
        Map<String,String> data = new HashMap<>();
        data.put("classroomNumber",currentActivity.getIntent().getStringExtra("classroomNumber"));
        dataModel.getData("video/videoList", data,ClassroomVideoEntity.class);
    }

    /**
     * 成功返回值的封装方法
     *
     * @param flag       接口对应标识
     * @param baseEntity 返回的基础实体类
     */
    @Override
    public void succeed(String flag, BaseEntity baseEntity,Object entity) {
        if (flag.equals("video/videoList")){
            // 获取班级视频列表
            ClassroomVideoEntity videoEntity = (ClassroomVideoEntity) entity;
            if (videoEntity!=null && videoEntity.getResData()!=null){
                videoInfoEntities = new ArrayList<>();
                if (videoEntity.getResData()!=null){
                    for (int i = 0;i<videoEntity.getResData().size();i++){
                        String path = videoEntity.getResData().get(i).getVideoPath();
                        // Same filter as in VideoPlayPresenter: the text after the last dot must
                        // be exactly mp4, so 'x.mp4' passes and 'x.MP4' does not.
                        if (!TextUtils.isEmpty(path) && path.substring(path.lastIndexOf(".")+1).equals("mp4")){
                            videoInfoEntities.add(videoEntity.getResData().get(i));
                        }
                    }
                }
                // This presenter is the transaction callback, so getRealm runs with
                // videoInfoEntities already filled.
                DataBaseUtil.getInstance().addData(this,this.getClass().getName());

            }
        }
    }

    /***
     *  数据库事务回调，保存服务器返回的视频数据并刷新列表
     *
     */
    @Override
    public void getRealm(Realm realm, String transactionFrom) {
        for (int i = 0;i<videoInfoEntities.size();i++){
            VideoRealm videoRealm = new VideoRealm();
            videoRealm.setFilePath(videoInfoEntities.get(i).getVideoPath());
            videoRealm.setDuration(videoInfoEntities.get(i).getVideoDuration());
            videoRealm.setVideoMD5(videoInfoEntities.get(i).getVideoMD5());
            videoRealm.setClassRoom(currentActivity.getIntent().getStringExtra("classroomNumber"));
            // Videos from the server list are already on the server, hence the fixed uploaded
            // state.
            videoRealm.setUpState("已上传");
            // The lookup is by MD5 only, not by classroom, so a video stored under any classroom
            // is not added again, and an existing record keeps its own path and download state.
            VideoRealm existingVideo = dataBaseUtil.getQueryFirstData(VideoRealm.class,"videoMD5",videoInfoEntities.get(i).getVideoMD5());
            if (existingVideo==null){
                realm.copyToRealm(videoRealm);
            }
        }
        // Reloaded after the inserts so the new server videos join the list passed to the adapter.
        adapterEntity = dataBaseUtil.getQuerySomeData(VideoRealm.class, "classRoom", currentActivity.getIntent().getStringExtra("classroomNumber"));
        if (adapterEntity.size()>0){
            getAdapterData(adapterEntity);
        }
    }

}
