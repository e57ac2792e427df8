/*
 * Three no-argument hooks named after the resume, pause and destroy lifecycle stages.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 生命周期接口
 */
public interface LifecyclePresenterInterface {
    void onResume();
    void onPause();
    void onDestroy();
}
