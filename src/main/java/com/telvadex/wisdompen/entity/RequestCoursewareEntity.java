/*
 * Holds the user id, the file-type filter and the paging values for a courseware list query. Every
 * field is set-only.
 */
package com.telvadex.wisdompen.entity;

/**
 * Request of cloud/list.
 */
public class RequestCoursewareEntity {
    private int userId;
    private int fileType;  //文件类型 -1:全部
    /**
     * pageIndex and pageSize remain 0 unless their setters are called.
     */
    private int pageIndex;
    private int pageSize;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
