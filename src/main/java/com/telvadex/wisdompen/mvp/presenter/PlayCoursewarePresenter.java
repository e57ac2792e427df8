/*
 * Lists the current user's cloud files in pages of ten and fills a photo adapter from JSON saved
 * in shared preferences. The constructor sends the first request at once. succeed takes the
 * cloud/list reply and hands its resData to refreshUI, skipping a null result. onRefresh and
 * onLoadMore change pageIndex and request again, and each page goes to refreshUI on its own.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.FilesEntity;
import com.telvadex.wisdompen.entity.PhotoContainersEntity;
import com.telvadex.wisdompen.entity.PhotoEntity;
import com.telvadex.wisdompen.entity.RequestCoursewareEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.SharedPreferencesUtil;

import java.util.List;

public class PlayCoursewarePresenter extends BasePresenter<List<DistanceCoursewareEntity>,PhotoEntity> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page sent with each request; onRefresh resets it to 1 and onLoadMore adds one, so a refresh
     * followed by two load-mores asks for page 3.
     */
    private int pageIndex=1;

    public PlayCoursewarePresenter(BaseActivity currentActivity) {
        super(currentActivity);
        requestData();
    }

    @Override
    public void requestData(Object... requestData) {
            RequestCoursewareEntity requestCoursewareEntity=new RequestCoursewareEntity();
            requestCoursewareEntity.setUserId(OverallData.getUserInfo().getUserId());
            requestCoursewareEntity.setFileType(-1);
            requestCoursewareEntity.setPageIndex(pageIndex);
            requestCoursewareEntity.setPageSize(10);
            dataModel.getData("cloud/list",requestCoursewareEntity,FilesEntity.class);
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        if(tag.equals("cloud/list")){
            FilesEntity filesEntity= (FilesEntity) succeedData;
            if(filesEntity.getResData()!=null){
                refreshUI(filesEntity.getResData());
            }
        }
    }

    /**
     * 普通照片
     */
    public void imageAdapter() {
        // The JSON is keyed by the hosting activity's classroomNumber intent extra; when nothing
        // is stored, the empty default skips the parse.
        String str=SharedPreferencesUtil.getStringData(currentActivity.getIntent().getStringExtra("classroomNumber"),"");
        if(!TextUtils.isEmpty(str)){
            PhotoContainersEntity entity=new Gson().fromJson(str,PhotoContainersEntity.class);
            if(entity!=null){
                // Photos are taken only when the container type is not 2; otherwise adapterEntity
                // keeps what it held and still goes to getAdapterData.
                if(entity.getType()!=2){
                    adapterEntity=entity.getPhotoEntities();
                }
            }
        }
        getAdapterData(adapterEntity);
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestData();
    }
}
