/*
 * Searches the user's classroom history in pages of ten and deletes history entries. requestData
 * sends keywords and a date range; succeed appends each non-empty page to adapterEntity and passes
 * the list to getAdapterData. onRefresh and onLoadMore resend the last search arguments with a new
 * page index. deleteHistory asks the server to drop one record. On success, if the current user
 * hosted that classroom, the local video files recorded for it are deleted on a background thread
 * that runs this object's run method.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.HistoryPageEntity;
import com.telvadex.wisdompen.entity.MainItemEntity;
import com.telvadex.wisdompen.entity.realm.VideoRealm;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SerachPresenter extends BasePresenter<Object,MainItemEntity> implements OnRefreshListener, OnLoadMoreListener,Runnable {

    public int pageIndex=1;
    private int pageSize=10;
    /**
     * Arguments of the last search, kept so that onRefresh and onLoadMore can resend them. Before
     * any search they are null, and those calls then reach the refreshUI(1) branch.
     */
    private Object[] requestData;
    /**
     * Index of the row being deleted. It is read again when the server reply arrives, so the list
     * must not shift between deleteHistory and succeed.
     */
    private int position;
    private List<String> paths;

    public SerachPresenter(BaseActivity currentActivity) {
        super(currentActivity);
    }

    @Override
    public void requestData(Object... requestData) {
        // Expects three Strings in this order: keywords, start date and end date.
        if(requestData!=null){
            this.requestData=requestData;
            HistoryPageEntity historyPageEntity=new HistoryPageEntity();
            historyPageEntity.setUserId(OverallData.getUserInfo().getUserId());
            historyPageEntity.setPageIndex(pageIndex);
            historyPageEntity.setPageSize(pageSize);
            historyPageEntity.setKeywords((String) requestData[0]);
            historyPageEntity.setSearchStartDate((String) requestData[1]);
            historyPageEntity.setSearchEndDate((String) requestData[2]);
            dataModel.getData("classroom/history",historyPageEntity,HistoryPageEntity.class);
        }else{
            refreshUI(1);
        }
    }
    /**
     * 删除历史记录
     */
    public void deleteHistory(int position){
        this.position=position;
        CreateClassroomEntity createClassroomEntity=new CreateClassroomEntity();
        createClassroomEntity.setUserId(OverallData.getUserInfo().getUserId());
        createClassroomEntity.setClassroomNumber(adapterEntity.get(position).getClassroomNumber());
        dataModel.getData("classroom/deleteRecord",createClassroomEntity,BaseEntity.class);
    }
    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {
        if(tag.equals("classroom/history")){
            HistoryPageEntity historyPageEntity=(HistoryPageEntity)succeedData;
            if(historyPageEntity!=null&&historyPageEntity.getResData()!=null&&historyPageEntity.getResData().size()>0){
                adapterEntity.addAll(historyPageEntity.getResData());
            }else{
                Toast.makeText(currentActivity, "没有更多数据", Toast.LENGTH_SHORT).show();
            }
            getAdapterData(adapterEntity);
        }else if(tag.equals("classroom/deleteRecord")){
            // Video files are removed only for classrooms hosted by the current user; the row
            // itself is removed in either case.
            if(adapterEntity.get(position).getClassroomHostUserId()==OverallData.getUserInfo().getUserId()){
                List<VideoRealm> list=dataBaseUtil.getQuerySomeData(VideoRealm.class,"classRoom",adapterEntity.get(position).getClassroomNumber());
                paths=new ArrayList<>();
                for(int i=0;i<list.size();i++){
                    paths.add(list.get(i).getFilePath());
                }
                new Thread(this).start();
            }
            adapterEntity.remove(position);
            getAdapterData(adapterEntity);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        // Clearing before the page-1 request keeps a refresh from appending to the old rows.
        adapterEntity.clear();
        requestData(requestData);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        requestData(requestData);
    }

    @Override
    public void run() {
        // Paths are deleted one by one; an exception on one path is logged and the loop continues
        // with the next.
        if(paths!=null&&paths.size()>0){
            for(int i=0;i<paths.size();i++){
                try {
                    File file=new File(paths.get(i));
                    file.delete();
                    LogUtils.i("删除文件","成功");
                }catch (Exception e){
                    LogUtils.i("删除文件","报错:"+e.getMessage());
                }
            }
        }
    }
}
