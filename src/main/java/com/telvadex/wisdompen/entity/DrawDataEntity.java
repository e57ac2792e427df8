/*
 * Groups an Android Bitmap with a float vertical offset and an int page id, each set and read
 * through plain accessors.
 */
package com.telvadex.wisdompen.entity;

import android.graphics.Bitmap;

public class DrawDataEntity {
    private Bitmap bitmap;
    private float scrollY;
    private int pagerId;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getScrollY() {
        return scrollY;
    }

    public void setScrollY(float scrollY) {
        this.scrollY = scrollY;
    }

    public int getPagerId() {
        return pagerId;
    }

    public void setPagerId(int pagerId) {
        this.pagerId = pagerId;
    }

    /**
     * String concatenation uses the Bitmap's own toString for that part and prints "null" when no
     * bitmap has been set.
     */
    @Override
    public String toString() {
        return "DrawDataEntity{" +
                "bitmap=" + bitmap +
                ", scrollY=" + scrollY +
                ", pagerId=" + pagerId +
                '}';
    }
}
