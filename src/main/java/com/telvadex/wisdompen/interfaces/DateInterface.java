/*
 * A callback that carries a selected date string with its position index.
 */
package com.telvadex.wisdompen.interfaces;

/**
 * 日历接口，传递点击的日期
 */
public interface DateInterface {
    void getDate(String date, int position);
}
