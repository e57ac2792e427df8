/*
 * A single callback that passes the pen's charge level as a String.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 识别笔电量信息接口
 */
public interface ElectricQuantityInterface {
    void getElectric(String electric);
}
