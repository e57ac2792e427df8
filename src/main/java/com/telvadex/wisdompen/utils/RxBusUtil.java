/*
 * Routes events from registered Observable.OnSubscribe sources to SubscriberInterface callbacks by
 * string tag. Each OnSubscribeEntity in the shared list pairs a tag with a source, a callback and
 * its Subscription. A source and a callback can arrive in either order, and subscribing happens
 * once an entry has both. Each source is subscribed with this singleton as the Observer, with work
 * on the io scheduler and delivery on the main thread. onNext forwards each event to the entries
 * whose tag equals the event's tag, and unsubscribe ends and removes every entry for a tag.
 */
package com.telvadex.wisdompen.utils;

import com.telvadex.wisdompen.entity.OnSubscribeEntity;
import com.telvadex.wisdompen.entity.RxNextDataEntity;
import com.telvadex.wisdompen.interfaces.SubscriberInterface;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description：RxJava工具
 */
public class RxBusUtil implements Observer<RxNextDataEntity> {


    /**
     * Created on the first getInstance call and then reused, so all callers share one registry.
     */
    private static RxBusUtil rxBusUtil;

    /**
     * Entries are found by a linear scan on tag, and setRxUtil can add a second entry with a tag
     * already present.
     */
    private List<OnSubscribeEntity> observers = new ArrayList<>();

    private RxBusUtil() {

    }

    public static RxBusUtil getInstance() {
        if (rxBusUtil == null) {
            rxBusUtil = new RxBusUtil();
        }
        return rxBusUtil;
    }

    /**
     * 添加订阅者
     *
     * @param onSubscribe
     * @param tag
     */
    public void setObservable(Observable.OnSubscribe<RxNextDataEntity> onSubscribe, String tag) {

        // Only the first entry with the tag is considered. If it already has a callback, the new
        // source replaces the old one and setObserver subscribes it; if it has no callback, the
        // entry is left as is and the new source is not stored. With no entry for the tag, a
        // source-only entry is added to wait for setObserver.
        boolean state = true;
        for (int x = 0; x < observers.size(); x++) {
            if (observers.get(x).getTag().equals(tag)) {
                if (observers.get(x).getSubscriberInterface() != null) {
                    observers.get(x).setOnSubscribe(onSubscribe);
                    setObserver(observers.get(x).getSubscriberInterface(), tag);
                }
                state = false;
                break;
            }
        }
        if (state) {
            OnSubscribeEntity onSubscribeEntity = new OnSubscribeEntity();
            onSubscribeEntity.setTag(tag);
            onSubscribeEntity.setOnSubscribe(onSubscribe);
            observers.add(onSubscribeEntity);
            LogUtils.i("OnSubscribe", tag);
        }
    }

    /**
     * 绑定或重新绑定订阅者
     *
     * @param subscriberInterface
     * @param tag
     */
    public void setObserver(SubscriberInterface subscriberInterface, String tag) {
        // For the first entry with the tag, stores the callback, subscribes that entry's stored
        // source and records the Subscription. With no matching entry, it adds a callback-only
        // entry that a later setObservable with the same tag will subscribe.
        boolean state = true;
        for (int x = 0; x < observers.size(); x++) {
            LogUtils.i("OnSubscribe", observers.get(x).getTag() + "----" + tag);
            if (observers.get(x).getTag().equals(tag)) {
                observers.get(x).setSubscriberInterface(subscriberInterface);
                Observable<RxNextDataEntity> observable = Observable.create(observers.get(x).getOnSubscribe());
                // subscribeOn and observeOn return new Observables, so each result is kept: the
                // work runs on io and the subscriber on the main thread, as in setRxUtil.
                observable = observable.subscribeOn(Schedulers.io());
                observable = observable.observeOn(AndroidSchedulers.mainThread());
                Subscription subscription = observable.subscribe(this);
                observers.get(x).setSubscription(subscription);
                LogUtils.i("OnSubscribe", "绑定" + observers.get(x).getTag());
                state = false;
                break;
            }
        }
        LogUtils.i("setObserver", "第2个" + state);
        if (state) {
            OnSubscribeEntity onSubscribeEntity = new OnSubscribeEntity();
            onSubscribeEntity.setTag(tag);
            onSubscribeEntity.setSubscriberInterface(subscriberInterface);
            observers.add(onSubscribeEntity);
        }

    }


    /**
     * 添加订阅并绑定事件
     *
     * @param onSubscribe    事件
     * @param subscriber     订阅者
     * @param subscriberName 订阅者标签
     */
    public void setRxUtil(Observable.OnSubscribe<RxNextDataEntity> onSubscribe, SubscriberInterface subscriber, String subscriberName) {

        // Always appends a new entry and subscribes at once, without looking for the tag. If the
        // tag already exists, onNext calls every matching callback, so each event reaches them
        // all.
        OnSubscribeEntity onSubscribeEntity = new OnSubscribeEntity();
        onSubscribeEntity.setTag(subscriberName);
        onSubscribeEntity.setSubscriberInterface(subscriber);
        onSubscribeEntity.setSubscription(Observable.create(onSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this));
        observers.add(onSubscribeEntity);
        LogUtils.i("OnSubscribe2", "添加" + subscriberName);
    }


    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors from every source end at this shared Observer and are only logged; no callback is
        // told, and that source's stream stops.
        System.out.print(e);

        LogUtils.i("捕获异常rx", e.getMessage()+"-----"+e.getStackTrace()[0].getClassName());
    }

    @Override
    public void onNext(RxNextDataEntity o) {
        // A null event is skipped; otherwise every entry with an equal tag and a non-null callback
        // receives the tag and data, in list order.
        for (int x = 0; x < observers.size(); x++) {
            if (o != null && o.getTag().equals(observers.get(x).getTag())) {
                if (observers.get(x).getSubscriberInterface() != null) {
                    observers.get(x).getSubscriberInterface().onNext(o.getTag(), o.getData());
                }
            }
        }
    }


    /**
     * 解绑指定订阅者
     *
     * @param tag
     */
    public void unsubscribe(String tag) {
        for (int x = 0; x < observers.size(); x++) {
            // Appending "" turns a null tag into the string "null", so the comparison never
            // dereferences null.
            if ((tag + "").equals(observers.get(x).getTag())) {
                LogUtils.i("unsubscribe", "解除" + tag);
                if (observers.get(x).getSubscription() != null) {
                    observers.get(x).getSubscription().unsubscribe();
                }
                observers.get(x).setSubscriberInterface(null);
                observers.remove(x);
                // Stepping back after remove keeps the loop from skipping the element that shifted
                // into index x, so every entry with the tag is removed.
                x--;
            }

        }
    }
}
