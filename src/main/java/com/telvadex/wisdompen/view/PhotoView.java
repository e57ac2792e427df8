/*
 * A RelativeLayout that measures both dimensions with its width spec; an EXACTLY width of 300 px
 * makes it 300 by 300.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PhotoView extends RelativeLayout {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // width spec used for both dimensions, keeping the view square
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);
    }

}
