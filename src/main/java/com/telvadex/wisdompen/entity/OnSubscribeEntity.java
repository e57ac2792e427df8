/*
 * Bundles the parts of one RxJava subscription: an Observable.OnSubscribe source, a Subscription,
 * a SubscriberInterface callback and a string tag, so they can be stored and looked up together.
 */
package com.telvadex.wisdompen.entity;

import com.telvadex.wisdompen.interfaces.SubscriberInterface;

import rx.Observable;
import rx.Subscription;

public class OnSubscribeEntity {
    private SubscriberInterface subscriberInterface;
    /**
     * Holding the Subscription lets its owner call unsubscribe on it later; it is null until
     * setSubscription runs.
     */
    private Subscription subscription;
    private String tag;         //订阅的标识
    /**
     * Raw Observable.OnSubscribe type, so the compiler does not check the element type.
     */
    private Observable.OnSubscribe onSubscribe;

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public SubscriberInterface getSubscriberInterface() {
        return subscriberInterface;
    }

    public void setSubscriberInterface(SubscriberInterface subscriberInterface) {
        this.subscriberInterface = subscriberInterface;
    }

    public Observable.OnSubscribe getOnSubscribe() {
        return onSubscribe;
    }

    public void setOnSubscribe(Observable.OnSubscribe onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
