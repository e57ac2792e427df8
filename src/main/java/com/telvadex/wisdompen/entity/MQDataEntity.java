package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * 一笔笔迹: {"data":[["x","y","color","line"],["x","y"],...],"pageId":1001,"userId":0}; only the
 * first point carries colour and line width.
 */
public class MQDataEntity {
    /**
     * Each value is a string; a point has two entries, except the first of a stroke, which has
     * four.
     */
    private List<List<String>> data;
    /**
     * pageId and userId are ints, so they stay 0 when absent.
     */
    private int pageId;
    private int userId;

    public List<List<String>> getData() {
        return data;
    }

    // Keeps the list itself: ReadDataUtil adds points to it after this call.
    public void setData(List<List<String>> data) {
        this.data = data;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
