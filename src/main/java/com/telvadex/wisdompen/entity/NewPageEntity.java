/*
 * Tracks whether the current classroom has been written in, along with the current, first and last
 * page numbers. All four values are mutable through plain accessors.
 */
package com.telvadex.wisdompen.entity;

/**
 * 当前课堂的书写页码范围; currentPage 0 means no page written yet.
 */
public class NewPageEntity {
    /**
     * False by default, so a new instance reads as not written.
     */
    private boolean write;   //是否已书写
    private int currentPage; //当前页
    /**
     * Like currentPage, firstPage and lastPage default to 0 until set.
     */
    private int firstPage;   //第一页
    private int lastPage;    //最后一页

    public boolean isWrite() {
        return write;
    }

    public void setWrite(boolean write) {
        this.write = write;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
