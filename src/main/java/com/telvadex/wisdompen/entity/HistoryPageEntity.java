/*
 * The same object is filled through setters for the query (user, page, keywords, date range) and
 * then carries the matched MainItemEntity list in resData. resData alone has a getter.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * classroom/history: request (paging and search) and reply (resData) in one class.
 */
public class HistoryPageEntity {
    private int userId;
    /**
     * pageIndex and pageSize are ints and stay 0 unless set.
     */
    private int pageIndex;
    private int pageSize;
    private String keywords;        //搜索关键字
    private String searchStartDate; //搜索开始日期
    private String searchEndDate;   //搜索结束日期
    /**
     * Nothing in this class assigns it, so a freshly built request holds null here.
     */
    private List<MainItemEntity> resData;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSearchStartDate(String searchStartDate) {
        this.searchStartDate = searchStartDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        this.searchEndDate = searchEndDate;
    }

    public List<MainItemEntity> getResData() {
        return resData;
    }
}
