/*
 * Lays out a page-shaped container whose height follows its width by the OverallData page ratio,
 * and lets the user pan and pinch-zoom it by touch. The view listens to its own touches. One
 * finger moves the scale pivot, and two fingers change a uniform scale that is kept from falling
 * below one and is not grown past two. Each move step works from the finger positions or the
 * spacing saved by the previous event, and the finger count in point_num chooses which gesture a
 * move runs.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvadex.wisdompen.overall.OverallData;

public class ScaleTextView extends RelativeLayout implements View.OnTouchListener {
    private static final float SCALE_MIN = 1; // 最小缩放倍数
    public static final float SCALE_MAX = 2.0f; // 最大缩放倍数

    private boolean isCanTouch = true;
    /**
     * Fingers currently down: set to 1 on the first touch, raised and lowered as extra fingers
     * land and lift, and cleared on the final lift; only the values 1 and 2 drive a gesture.
     */
    private int point_num = 0;
    private double oldDist = 0.0f;
    private double moveDist = 0.0f;
    private double moveX = 0;
    private double moveY = 0;
    private double downX = 0;
    private double downY = 0;
    private double moveRawX = 0;
    private double moveRawY = 0;

    public ScaleTextView(Context context) {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Page height in pixels, refreshed on every pan step and used as the lower bound for the
     * pivot.
     */
    private float bookY;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is computed as width times ACTIVE_PAGE_Y, then divided by ACTIVE_PAGE_X, so
        // the multiplication comes first and the division truncates to an int.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
    }

    public void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking removes the pointer index bits, so a second finger arrives as
        // ACTION_POINTER_DOWN rather than as an unknown code.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                point_num = 1;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                point_num--;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch baseline is taken when the second finger lands and follows each move,
                // so every move adds only its own change.
                oldDist = spacing(event);
                point_num++;
                break;
            case MotionEvent.ACTION_MOVE:
                if (point_num == 1) {
                    //非点触屏
                    float dX = (float) (this.downX - event.getX());
                    float dY = (float) (this.downY - event.getY());
                    // The next move is measured from this one, so each offset is added once.
                    this.downX = event.getX();
                    this.downY = event.getY();
                    this.moveX = event.getX();
                    this.moveY = event.getY();
                    this.moveRawX = event.getRawX();
                    this.moveRawY = event.getRawY();
                    setSelfPivot(dX, dY);
                } else if (point_num == 2) {
                    moveDist = spacing(event);
                    double dis = moveDist - oldDist;
                    oldDist = moveDist;
                    // The growth in finger spacing is divided by the view width: with width 1000
                    // and fingers spreading 100 px, scale goes from 1.0 to 1.1.
                    float scale = (float) (getScaleX() + dis / getWidth());

                    // A value in range is applied and one below the minimum snaps to 1. A value at
                    // or above SCALE_MAX is ignored, so the previous scale stays.
                    if (scale > SCALE_MIN && scale < SCALE_MAX) {
                        setScale(scale);
                    } else if (scale < SCALE_MIN) {
                        setScale(SCALE_MIN);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                point_num = 0;
                this.downX = 0;
                this.downY = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture (moves, pointer changes, up) coming
        // to this listener.
        return true;
    }

    private void setSelfPivot(float dX, float dY) {
        bookY = (getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X);
        float x = getPivotX() + dX;
        float y = getPivotY() + dY;
        // Each branch handles one sign combination of the new pivot, pulling negatives to zero and
        // capping x at the width and y at bookY.
        if (x < 0 && y < 0) {
            x = 0;
            y = 0;
        } else if (x > 0 && y < 0) {
            if (x > getWidth()) {
                x = getWidth();
            }
            y = 0;
        } else if (x < 0 && y > 0) {
            if (y > bookY) {
                y = bookY;
            }
            x = 0;
        } else {
            if (x > getWidth()) {
                x = getWidth();
            }
            if (y > bookY) {
                y = bookY;
            }

        }
        setPivot(x, y);
    }

    private double spacing(MotionEvent event) {
        // Any pointer count other than two yields 0, which then becomes the pinch baseline.
        if(event.getPointerCount() == 2){
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    public void setPivot(float x, float y) {
        setPivotX(x);
        setPivotY(y);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
