/*
 * Shared base for presenters that sit between a view (an activity or a fragment) and a data model.
 * The constructor registers the presenter in the view's lifecycle map, creates a BaseModelImapl
 * bound to it, and instantiates the first type argument as dataEntity. Subclasses start requests
 * in requestData and take replies in succeed. Results go back through refreshUI, getAdapterData
 * and getHttpError, each posted through OverallData.hd to the fragment if one was given, and
 * otherwise to the activity. The view also calls the logic hooks and the lifecycle methods.
 */
package com.telvadex.wisdompen.mvp.presenter;

import android.os.PowerManager;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.BaseEntity;
import com.telvadex.wisdompen.interfaces.DataModel;
import com.telvadex.wisdompen.interfaces.LifecyclePresenterInterface;
import com.telvadex.wisdompen.mvp.model.BaseModelImapl;
import com.telvadex.wisdompen.mvp.view.BaseActivity;
import com.telvadex.wisdompen.mvp.view.fragment.BaseFragment;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.DataBaseUtil;
import com.telvadex.wisdompen.utils.LogUtils;
import com.telvadex.wisdompen.utils.RxBusUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * 生命周期逻辑计算类
 *
 */

public abstract class BasePresenter<T, D> implements LifecyclePresenterInterface {

    /**
     * Bound to this presenter at construction. Subclasses issue requests through getData, and
     * onDestroy cancels any pending calls.
     */
    public DataModel dataModel;
    public DataBaseUtil dataBaseUtil;
    /**
     * Set by reflection from the first type argument, and replaced freely by subclasses. It stays
     * null if that type cannot be instantiated.
     */
    public T dataEntity;
    public Gson gson;
    /**
     * A single list that subclasses fill and pass to getAdapterData; the same list object is
     * handed on every time.
     */
    public List<D> adapterEntity = new ArrayList<>();
    public BaseActivity currentActivity;
    /**
     * Static, so one flag is shared by every presenter; any presenter's onResume sets it back to
     * true.
     */
    public static boolean isClick=true;
    public BaseFragment baseFragment;
    private PowerManager.WakeLock mWakeLock;

    public BasePresenter(BaseActivity currentActivity){
        // The key is the package plus the class name, so a second presenter of the same class on
        // the same view replaces the first in the map.
        currentActivity.mLifecyclePresenterInterface.put(getClass().getPackage() + "_" + getClass().getName(), this);
        this.currentActivity = currentActivity;
        dataModel = new BaseModelImapl(currentActivity,this);
        dataBaseUtil = DataBaseUtil.getInstance();
        gson = new Gson();
        initdataEntity();
    }

    /**
     * Fragment form: the activity is taken from the fragment, and the non-null baseFragment sends
     * every view callback to the fragment.
     */
    public BasePresenter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        baseFragment.mLifecyclePresenterInterface.put(getClass().getPackage() + "_" + getClass().getName(), this);
        currentActivity = baseFragment.activity;
        dataModel = new BaseModelImapl(currentActivity,this);
        dataBaseUtil = DataBaseUtil.getInstance();
        gson = new Gson();
        initdataEntity();
    }

    /**
     * 初始化主UI数据类
     */
    private void initdataEntity() {
        // Reads the actual type arguments of the subclass's direct superclass, so it only works
        // when a subclass extends BasePresenter with a concrete type that has a public no-argument
        // constructor. Example: AddNeteasePresenter passes Object, giving a plain new Object().
        // Failures are logged and leave dataEntity null.
        try {
            //反射实例化数据类
            dataEntity = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).newInstance();
            LogUtils.i("dataEntity", "主UI数据类" + dataEntity);
        } catch (Exception e) {
            LogUtils.i("dataEntity","主UI数据类"+e.getMessage());
        }
    }

    /**
     * 网络出错,默认显示Toast，如果有需求可以单独在每个页面中解决
     * @param error
     */
    public void getHttpError(String api, String error) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment==null){
                    currentActivity.getHttpError(api,error);
                }else {
                    baseFragment.getHttpError(api,error);
                }

            }
        });
    }

    /**
     * 刷新软件UI
     *
     * @param data
     */
    public void refreshUI(T data) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment==null){
                    currentActivity.refreshUI(data);
                }else {
                    baseFragment.refreshUI(data);
                }
            }
        });
    }

    /**
     * 刷新UI
     *
     * @param data
     */
    public void refreshUI(int tag,T data) {
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment==null){
                    currentActivity.refreshUI(tag,data);
                }else {
                    baseFragment.refreshUI(data);
                }
            }
        });
    }
    //更新Adapter,如果要扩展，后续可以更新通过传tag和数据，来局部刷新Adapter数据
    public void getAdapterData(List<D> adapterEntity) {
        //这部逻辑，放在主线程里面计算
        OverallData.hd.post(new Runnable() {
            @Override
            public void run() {
                if(baseFragment==null) {
                    currentActivity.getAdapterData(adapterEntity);
                }else {
                    baseFragment.getAdapterData(adapterEntity);
                }
            }
        });
    }

    /**
     * 请求网络数据,本地缓存数据的开源
     *
     * @param params
     */
    public abstract void requestData(Object... params);


    /**
     * 逻辑方法，在这里对网络请求成功的数据完成逻辑转换，并做UI的更新,建议使用方法，来区分不同的逻辑，有多条数据对应的，要注意前台显示的情况
     *
     * @param baseEntity
     * @param data
     */
    public abstract void succeed(String api, BaseEntity baseEntity, Object data);

    @Override
    public void onResume() {
        // 释放唤醒锁
        if (mWakeLock != null) {
            mWakeLock.release();
        }
        isClick=true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Cancels pending model calls, drops RxBus subscriptions registered under this class name,
        // and calls onDestroy on the database helper. Subclasses that override this call super
        // first.
        dataModel.cancelCall();
        RxBusUtil.getInstance().unsubscribe(this.getClass().getName());
        dataBaseUtil.onDestroy();
    }

    /**
     * 逻辑方法，在这里完成逻辑计算，返回一个数据
     *
     * @param tag
     * @return
     */
    public Object logicBackMethodO(int tag, Object... data) {
        // Default hooks return null, 0 or false. Subclasses override them to compute a value for a
        // given tag.
        return null;
    }

    /**
     * 逻辑方法，在这里完成逻辑计算，返回一个数据
     *
     * @param tag
     * @return
     */
    public int logicBackMethodInt(int tag, Object... data) {
        return 0;
    }

    /**
     * 逻辑方法，在这里完成逻辑计算，返回一个数据
     *
     * @param tag
     * @return
     */
    public boolean logicBackMethodB(int tag, Object... data) {
        return false;
    }

    /**
     * 逻辑方法，在这里完成逻辑计算，不返回数据
     *
     * @param tag
     * @param data
     */
    public void logicMethod(int tag, Object... data) {

    }
}
