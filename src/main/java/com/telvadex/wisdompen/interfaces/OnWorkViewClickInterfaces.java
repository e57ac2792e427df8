/*
 * A callback pair: four float bounds taken from press and release, and a plain screen tap.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 点击屏幕接口，传出手指按下抬起两点获取的坐标和控件被点击时触发
 */
public interface OnWorkViewClickInterfaces {
    void onClick(float left, float top, float right, float bottom);

    void onClickScreen();
}
