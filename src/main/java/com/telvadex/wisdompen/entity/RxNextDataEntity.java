/*
 * Pairs an event tag with an arbitrary payload. Both are fixed at construction and only readable
 * afterwards, so a receiver casts data according to the tag.
 */
package com.telvadex.wisdompen.entity;

/**
 * RxBus事件: a tag and its data.
 */
public class RxNextDataEntity {
    private String tag;
    private Object data;

    public RxNextDataEntity(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
