/*
 * Holds a reply list of page records, each with a page id, the URL of its stroke data file and an
 * active flag. There are getters only, so nothing in this class sets the values.
 */
package com.telvadex.wisdompen.entity;

import java.util.List;

/**
 * Reply of data/thumbnails: the pages written in a classroom.
 */
public class PenDeatailsEntity {
    private List<ResDataBean> resData;

    public List<ResDataBean> getResData() {
        return resData;
    }

    /**
     * Static nested, so instances need no enclosing PenDeatailsEntity.
     */
    public static class ResDataBean {
        private int pageId;
        private String dataUrl;  //笔迹数据文件地址
        /**
         * An int flag; any value other than 1 marks a page not being written.
         */
        private int isActive;    //1:正在书写的页

        public int getPageId() {
            return pageId;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public int getIsActive() {
            return isActive;
        }
    }
}
