/*
 * Pages through the user's cloud files of type 1 for a study-document list, ten per page, and
 * shows them on the hosting screen. Nothing is requested on construction; the list fills on
 * requestData, onRefresh or onLoadMore. succeed hands the accumulated list to
 * NewCurriculumActivity.studiesTheDocumentAdapter, so this presenter works only when that activity
 * hosts it.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.DistanceCoursewareEntity;
import com.telvadex.wisdompen.entity.FilesEntity;
import com.telvadex.wisdompen.entity.RequestCoursewareEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.mvp.view.NewCurriculumActivity;
import com.telvadex.wisdompen.overall.OverallData;

public class StudiesTheDocumentPresenter extends BasePresenter<Object,DistanceCoursewareEntity> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page to request next; onRefresh resets it to 1 and onLoadMore adds one. For example, a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int pageIndex=1;

    public StudiesTheDocumentPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        RequestCoursewareEntity requestCoursewareEntity=new RequestCoursewareEntity();
        requestCoursewareEntity.setUserId(OverallData.getUserInfo().getUserId());
        requestCoursewareEntity.setFileType(1);
        requestCoursewareEntity.setPageIndex(pageIndex);
        requestCoursewareEntity.setPageSize(10);
        dataModel.getData("cloud/list",requestCoursewareEntity,FilesEntity.class);
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        if(tag.equals("cloud/list")){
            FilesEntity filesEntity= (FilesEntity) succeedData;
            if(filesEntity.getResData()!=null&&filesEntity.getResData().size()>0){
                // Each non-empty page is added to the list; refresh clears it.
                adapterEntity.addAll(filesEntity.getResData());
            }else{
                // An empty or null page shows a toast and leaves the list unchanged, but the
                // adapter is still refreshed.
                Toast.makeText(currentActivity, "没有获取更多学案", Toast.LENGTH_SHORT).show();
            }
            ((NewCurriculumActivity)currentActivity).studiesTheDocumentAdapter(adapterEntity);
        }
    }
    @Override
    public void onRefresh() {
        pageIndex=1;
        adapterEntity.clear();
        requestData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestData();
    }
}
