package com.telvadex.wisdompen.entity;

/**
 * RxBus事件: a tag and its data.
 */
public class RxNextDataEntity {
    private String tag;
    private Object o;

    public RxNextDataEntity(String tag, Object o) {
        this.tag = tag;
        this.o = o;
    }

    public String getTag() {
        return tag;
    }

    public Object getO() {
        return o;
    }
}
