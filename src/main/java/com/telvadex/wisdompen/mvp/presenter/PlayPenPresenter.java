/*
 * Replays a recorded pen session stroke by stroke, taking the strokes from
 * PenDeatailsPresenter.mqDataEntities. requestData subscribes this presenter under the "pen" tag
 * through RxBusUtil, and the presenter acts both as the source (call) and as the receiver
 * (onNext). call copies one stroke at a time into the local list, redraws the whole list through
 * getBitmap, waits strokeDelay milliseconds and holds while isPlay is false. It then emits a
 * completion item, which onNext turns into refreshUI(-1, "完毕") and an unsubscribe. onDestroy sets
 * the flags that make the loop stop.
 */
package com.telvadex.wisdompen.mvp.presenter;

import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.entity.MQDataEntity;
import com.telvadex.wisdompen.entity.RxNextDataEntity;
import com.telvadex.wisdompen.interfaces.SubscriberInterface;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DrawFixedData;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PlayPenPresenter extends BasePresenter<Object, MQDataEntity> implements Observable.OnSubscribe<RxNextDataEntity>, SubscriberInterface {

    private DrawFixedData drawFixedData;
    private DrawDataEntity drawDataEntity;
    /**
     * Delay between strokes in milliseconds, read on every stroke; 0 makes call return without
     * emitting completion. These fields are volatile so that writes from other threads, such as
     * onDestroy, reach the loop in call.
     */
    public volatile int strokeDelay=1000;
    public volatile boolean isPlay=true;
    private List<MQDataEntity> mqDataEntities=new ArrayList<>();
    private volatile boolean isStopClassroom;

    public PlayPenPresenter(BaseActivity currentActivity) {
        super(currentActivity);
        drawFixedData=new DrawFixedData();
        OverallData.hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        }, 1000);
    }

    @Override
    public void requestData(Object... requestData) {
        // Subscribes only when the source list exists and playback has either not started or has
        // replayed every stroke. For example, with 12 source strokes the local list must hold 0 or
        // 12, so a call made during a replay does nothing.
        if(PenDeatailsPresenter.mqDataEntities!=null&&(mqDataEntities.size()==0||mqDataEntities.size()==PenDeatailsPresenter.mqDataEntities.size())){
            mqDataEntities.clear();
            RxBusUtil.getInstance().setRxUtil(this,this,"pen");
        }
    }

    @Override
    public void succeed(String tag, BaseEntity baseEntity, Object succeedData) {

    }
    @Override
    public void call(Subscriber<? super RxNextDataEntity> subscriber) {
        if(PenDeatailsPresenter.mqDataEntities!=null){
              for(int i=0;i<PenDeatailsPresenter.mqDataEntities.size();i++){
                  mqDataEntities.add(PenDeatailsPresenter.mqDataEntities.get(i));
                  if(strokeDelay==0){
                      return;
                  }
                  getBitmap();
                  try {
                      Thread.sleep(strokeDelay);
                  } catch (InterruptedException e) {
                       e.printStackTrace();
                  }
                  if(strokeDelay==0){
                      return;
                  }
                  // Pause: polls every 200 ms until isPlay is true; onDestroy sets it to true so
                  // that a paused replay can still end.
                  while (!isPlay){
                      try {
                          Thread.sleep(200);
                      } catch (InterruptedException e) {
                          e.printStackTrace();
                      }
                  }
            }
            subscriber.onNext(new RxNextDataEntity("pen","完毕"));
        }
    }

    @Override
    public void onNext(String rxTag, Object object) {
        refreshUI(-1,"完毕");
        RxBusUtil.getInstance().unsubscribe("pen");
    }

    private void getBitmap(){
        try {
             drawDataEntity=drawFixedData.fixedData(currentActivity,mqDataEntities);
            if(drawDataEntity!=null){
                if(!isStopClassroom){
                    refreshUI(1,drawDataEntity);
                }
            }
        }catch (Exception e){
            LogUtils.i("固定数据报错",e.getMessage());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        drawFixedData.stop();
        isStopClassroom=true;
        strokeDelay=0;
        isPlay=true;
        RxBusUtil.getInstance().unsubscribe("pen");
    }
}
