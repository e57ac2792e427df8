/*
 * The request contract: pen info fetched by URL, getData by tag alone, with a body, or with a body
 * and a file, plus cancelCall.
 */
package com.telvadex.wisdompen.interfaces;

import java.io.File;

public interface DataModel {
    //获取后台数据
    <T> void getDataPenInfo(String tag, String url, final Class<T> t);

    <T> void getData(String tag, final Class<T> t);

    <T> void getData(String tag, Object json, final Class<T> t);

    <T> void getData(String tag, Object json, File file, final Class<T> t);

    //取消请求
    void cancelCall();
}
