/*
 * A ScrollView whose height is always set to width*ACTIVE_PAGE_Y/ACTIVE_PAGE_X, whatever height
 * the parent's spec allows.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.telvadex.wisdompen.overall.OverallData;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first so that getMeasuredWidth() holds this pass's width.
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X);
    }
}
