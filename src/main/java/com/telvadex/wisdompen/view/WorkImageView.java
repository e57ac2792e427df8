/*
 * Image view that always measures to the full screen width, with a height scaled by the page ratio
 * ACTIVE_PAGE_Y / ACTIVE_PAGE_X, whatever size the layout offers.
 */
package com.telvadex.wisdompen.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.ScreenUtils;

/**
 * 描述：画板背景
 */

public class WorkImageView extends AppCompatImageView {

    public WorkImageView(Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException. The screen size
        // is read here so onMeasure can use it.
        ScreenUtils.initScreen((Activity) getContext());
    }

    public WorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.initScreen((Activity) getContext());
    }

    public WorkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ScreenUtils.initScreen((Activity) getContext());
    }

    /**
     * Multiplying before dividing keeps integer precision. For example, a width of 1080 with Y = 4
     * and X = 3 gives 1080*4/3 = 1440.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(ScreenUtils.getScreenW(),
                ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
        setMeasuredDimension(ScreenUtils.getScreenW(),
                ScreenUtils.getScreenW() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
    }
}
