/*
 * Transparent drawing surface that paints two bitmaps from the top-left corner: a fixed layer,
 * then a dynamic layer on top. Callers pass bitmaps in through the setters or clear both. Each
 * change triggers a redraw, and onDraw uses whatever the fields hold at that moment. The view's
 * height follows the page ratio in OverallData.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.overall.OverallData;

/**
 * 描述：画板
 */

public class WorkView extends View {

    private Paint paint;
    private Bitmap fixedBitmap;
    private Bitmap dynamicBitmap;

    private int type;
    /**
     * Color resource ids, not color values. initPaint resolves index 3 through ContextCompat.
     */
    private int[] colors = new int[]{
            R.color.gray_e84e4e,
            R.color.gray_f51,
            R.color.base_txt_color3,
            R.color.gray_2e2e2e};
    /**
     * Stroke widths in pixels. initPaint starts with the first entry, 3.
     */
    private int[] lines = new int[]{
            3,
            5,
            7};
    private int drawLine;

    public WorkView(Context context) {
        super(context);
        initPaint();
    }

    public WorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        setBackgroundResource(R.color.transparent);
        //定义画笔
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), colors[3]));//读取颜色
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeCap(Paint.Cap.ROUND);//圆角
        paint.setAntiAlias(true);//去锯齿
        drawLine = lines[0];//默认
        paint.setStrokeWidth(drawLine);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the measured width and derives the height by integer division, so any fraction is
        // dropped.
        setMeasuredDimension(getMeasuredWidth(),
                getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
    }

    protected void onDraw(Canvas canvas) {
        if (fixedBitmap != null) {
            // Drawn first so that dynamicBitmap paints over it where the two overlap.
            canvas.drawBitmap(fixedBitmap, 0, 0, paint);
        }
        if (dynamicBitmap != null) {
            canvas.drawBitmap(dynamicBitmap, 0, 0, paint);
        }
    }

    public void setFixedData(Bitmap fixedBitmap) {
        this.fixedBitmap = fixedBitmap;
        invalidate();//重绘视图
    }

    public void setDynamicData(Bitmap dynamicBitmap) {
        this.dynamicBitmap = dynamicBitmap;
        invalidate();//重绘视图
    }

    public void clearView() {
        this.fixedBitmap = null;
        this.dynamicBitmap = null;
        invalidate();//重绘视图
    }
}
