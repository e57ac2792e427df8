/*
 * A generic callback that passes a tag and one typed value per onNext call.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 重写Subscriber类，用于传递处理后的数据
 */
public interface SubscriberInterface<T> {
    void onNext(String tag, T t);
}
