/*
 * Describes one monotonic segment of a stroke by its direction and by the coordinates of the
 * points where it starts and ends. All fields are read and written through plain accessors.
 */
package com.telvadex.wisdompen.entity;

/**
 * 笔画的一段单调走势: trend 1 rising, -1 falling, with its first and last point.
 */
public class TrendEntity {
    /**
     * Defaults to 0 until set, which is neither of the two directions.
     */
    private int trend;
    private float firstX;
    private float lastX;
    private float firstY;
    private float lastY;

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public float getFirstX() {
        return firstX;
    }

    public void setFirstX(float firstX) {
        this.firstX = firstX;
    }

    public float getLastX() {
        return lastX;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public float getFirstY() {
        return firstY;
    }

    public void setFirstY(float firstY) {
        this.firstY = firstY;
    }

    public float getLastY() {
        return lastY;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }
}
