/*
 * Image view whose measured size ignores its layout constraints. The width is always the screen
 * width, and the height keeps the ratio of OverallData.ACTIVE_PAGE_Y to ACTIVE_PAGE_X.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.ScreenUtils;

public class CalligraphyImageView extends AppCompatImageView {
    public CalligraphyImageView(@NonNull Context context) {
        super(context);
    }

    public CalligraphyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalligraphyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The float math keeps the fraction until the final cast truncates it. For example, a 1080
        // px screen with a Y:X ratio of 3:2 gives a height of 1620.
        setMeasuredDimension(ScreenUtils.getScreenW(),(int) ((float)ScreenUtils.getScreenW()* OverallData.ACTIVE_PAGE_Y/ OverallData.ACTIVE_PAGE_X));

    }
}
