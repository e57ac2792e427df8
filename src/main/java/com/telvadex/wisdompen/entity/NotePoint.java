/*
 * Stores a point's coordinates, page index, a timestamp, two pressure readings and a colour. Every
 * field is read and written through plain accessors, except testTime, which has only a setter.
 */
package com.telvadex.wisdompen.entity;

/**
 * 笔点: a pen point (coordinates, page, pressure) or a touch point drawn with a colour resource.
 */
public class NotePoint {
    private float pX;
    private float pY;
    private int pageIndex;
    private long testTime;
    private float firstPress;
    private float press;
    private int color;

    /**
     * Leaves every field at its default of 0.
     */
    public NotePoint() {
    }

    /**
     * Sets only the coordinates; page, time, pressures and colour stay 0.
     */
    public NotePoint(float x, float y) {
        this.pX = x;
        this.pY = y;
    }

    public float getPX() {
        return pX;
    }

    public void setPX(float pX) {
        this.pX = pX;
    }

    public float getPY() {
        return pY;
    }

    public void setPY(float pY) {
        this.pY = pY;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Set-only: no getter returns testTime.
     */
    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public float getFirstPress() {
        return firstPress;
    }

    public void setFirstPress(float firstPress) {
        this.firstPress = firstPress;
    }

    public float getPress() {
        return press;
    }

    public void setPress(float press) {
        this.press = press;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
