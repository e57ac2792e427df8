/*
 * A LinearLayout that, when wider than tall, sets its height to width*ACTIVE_PAGE_Y/ACTIVE_PAGE_X.
 * It places its first child as a page of that size, offset by (upX, upY). The constructors cast
 * the context to Activity for ScreenUtils.initScreen, so a context that is not an Activity throws
 * ClassCastException.
 */
package com.telvadex.wisdompen.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.ScreenUtils;

public class MyLinearLayout extends LinearLayout {
    private int upY;
    private int upX;
    public MyLinearLayout(Context context) {
        super(context);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ScreenUtils.initScreen((Activity) getContext());
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0){
            // The right edge is width+upX, so the child moves sideways without shrinking.
            getChildAt(0).layout(upX,upY,getMeasuredWidth()+upX,getMeasuredWidth()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X+upY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() > getMeasuredHeight()){
            setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X);
        }
    }

    public void setUp() {
        // A bigger y is lower on screen, so each call moves the child 10 px down; setDown moves it
        // 10 px up.
        upY += 10;
        requestLayout();
    }
    public void setDown() {
        upY -= 10;
        requestLayout();
    }

    /**
     * A count of 1 sets the offset to (20, 22); any other count resets it to (0, 0). No layout is
     * requested, so the change shows at the next layout pass.
     */
    public void setUpXY(int count) {
        if (count == 1){
            upX =  20;
            upY = 22;
        }else {
            upX = 0;
            upY = 0;
        }
    }
}
