/*
 * A RelativeLayout that, when wider than tall, sets its height to
 * width*ACTIVE_PAGE_Y/ACTIVE_PAGE_X. It lays out its first child as a full-width page of that
 * height, shifted down by upY, which setUp and setDown change 10 px at a time before laying out
 * again.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.telvadex.wisdompen.overall.OverallData;

public class MyRelativeLayout extends RelativeLayout {
    private int upY ;
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // In portrait the parent's size is kept, while the child is still laid out at page size.
        if (getMeasuredWidth() > getMeasuredHeight()){
            setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0){
            getChildAt(0).layout(0,upY,getMeasuredWidth(),getMeasuredWidth()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X+upY);
        }
    }

    public void setUp() {
        // A bigger y is lower on screen, so setUp moves the page 10 px down and setDown moves it
        // 10 px up.
        upY += 10;
        requestLayout();
    }
    public void setDown() {
        upY -= 10;
        requestLayout();
    }
}
