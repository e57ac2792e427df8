/*
 * Describes one picture by id and file path, with a mutable check flag for selection. All three
 * fields have getters and setters.
 */
package com.telvadex.wisdompen.entity;

import java.io.Serializable;

/**
 * content:一张图片 (id "-1" for a camera shot); Serializable because PhotoContainersEntity holds it.
 */
public class PhotoEntity implements Serializable {
    private String id;
    private String path;
    /**
     * False by default, so a new photo starts unselected.
     */
    private boolean check; //是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
