/*
 * Shows one user's saved pen pages. The constructor requests the page list for the classroom
 * number and user id from the intent, and the reply goes to the view (refreshUI -1) before the
 * stroke data of page number page is fetched. The strokes are parsed into the static
 * mqDataEntities and rendered by DrawFixedData on a background thread, which posts refreshUI(1,
 * ...) unless onDestroy has run.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.text.TextUtils;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.ChirographyDataEntity;
import com.telvadex.wisdompen.entity.CreateClassroomEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.PenDeatailsEntity;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.utils.CrashHandler;
import com.telvadex.wisdompen.utils.DrawFixedData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class PenDeatailsPresenter extends
		BasePresenter<Object, MQDataEntity> {

	private PenDeatailsEntity dataEntity;
	/**
	 * 1-based position in the page list, used as index page - 1, so it must stay between 1 and
	 * countPage.
	 */
	public int page = 1;
	public int countPage;
	/**
	 * Static, so it outlives the instance; replaced on each page load and set to null in
	 * onDestroy.
	 */
	public static List<MQDataEntity> mqDataEntities;
	private DrawFixedData drawFixedData;
	private boolean isStopClassroom;
	public PenDeatailsPresenter(BaseActivity currentActivity) {
		super(currentActivity);
		requestData();
	}

	@Override
	public void requestData(Object... objects) {
		CreateClassroomEntity classroomEntity = new CreateClassroomEntity();
		classroomEntity.setClassroomNumber(currentActivity.getIntent().getStringExtra("classroomNumber"));
		// A missing "userId" extra sends -1.
		classroomEntity.setUserId(currentActivity.getIntent().getIntExtra("userId",-1));
		dataModel.getData("data/thumbnails", classroomEntity, PenDeatailsEntity.class);
	}
	public void getPageData(){
		// Drops the RxBus subscription under this package's tag before fetching.
		RxBusUtil.getInstance().unsubscribe(currentActivity.getPackageName()+"tag");
		dataModel.getDataPenInfo("pen_info_Data", dataEntity.getResData().get(page - 1).getDataUrl(), BaseEntity.class);
	}
	@Override
	public void succeed(String flag, BaseEntity baseEntity, Object object) {
		if ("data/thumbnails".equals(flag)){
			dataEntity = (PenDeatailsEntity) object;
			if (dataEntity.getResData() != null) {
				if (dataEntity.getResData().size() > 0) {
					// countPage is set only for a non-empty list; an empty or null list leaves the
					// screen without a page.
					countPage=dataEntity.getResData().size();
					refreshUI(-1, dataEntity);
					getPageData();
				}
			}
		}else if ("pen_info_Data".equals(flag)){
			if (!TextUtils.isEmpty(baseEntity.getResMessage())) {
				try {
					// Drops the last character and wraps the rest: a message "X," becomes
					// {"data":[X]} before parsing. A failure is logged and also saved through
					// ErrorLogPresenter.
					String json ="["+ baseEntity.getResMessage().substring(0, baseEntity.getResMessage().length() - 1) +"]";
					String data = "{\"data\":"+json+"}";
					ChirographyDataEntity chirographyData = gson.fromJson(data, ChirographyDataEntity.class);
					mqDataEntities = new ArrayList<>();
					for (int i = 0; i < chirographyData.getData().size(); i++) {
						MQDataEntity mqDataEntity = new MQDataEntity();
						mqDataEntity.setPageId(dataEntity.getResData().get(page-1).getPageId());
						mqDataEntity.setData(chirographyData.getData().get(i));
						mqDataEntities.add(mqDataEntity);
					}
					getBitmap();
				} catch (Exception e) {
					LogUtils.i("解析笔迹报错", e.getMessage());
					new ErrorLogPresenter(currentActivity,CrashHandler.getInstance().saveErrorLog(e));
				}
			}
		}
	}
	private void getBitmap() {
		// Stops the previous render before starting a new one, so only the latest page's render
		// keeps running.
		if (drawFixedData!=null){
			drawFixedData.stop();
		}
		drawFixedData=new DrawFixedData();
		// The job keeps its own drawer and strokes, so a later page or onDestroy does not swap them.
		final DrawFixedData fixedData=drawFixedData;
		final List<MQDataEntity> strokes=mqDataEntities;
		new Thread(){
			@Override
			public void run() {
				try {
					DrawDataEntity drawDataEntity =fixedData.fixedData(currentActivity,strokes);
					// isStopClassroom is checked after the slow render, so a result finished after
					// onDestroy is not delivered.
					if (drawDataEntity!=null && !isStopClassroom){
						refreshUI(1, drawDataEntity);
					}
				} catch (Exception e) {
					LogUtils.i("固定数据报错",e.getMessage());
				}
			}

		}.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (drawFixedData!=null){
			drawFixedData.stop();
		}
		isStopClassroom=true;
		mqDataEntities=null;
	}
}
