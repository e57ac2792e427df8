/*
 * Pen event callbacks: point data arrives as an MQDataEntity, with separate hooks for connection
 * state, new note, paging and mic state.
 */
package com.telvadex.wisdompen.interfaces;

import com.telvadex.wisdompen.entity.MQDataEntity;

public interface StrokesDataInterface {
    void getNotePointData(MQDataEntity mqDataEntity);

    //识别笔链接情况
    void onWrite(int isWrite);

    //新建笔记
    void onNewCreate();

    //上一页
    void onUpPage();

    //下一页
    void onDownPage();

    //语音记录监听
    void onMicState(int state);
}
