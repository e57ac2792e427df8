/*
 * A RelativeLayout that scrolls its first child vertically as the finger drags. That child is a
 * page as wide as the view and width*ACTIVE_PAGE_Y/ACTIVE_PAGE_X tall. A scroll-bar image appears
 * on touch and is marked hidden 1500 ms after the finger lifts. scrollY is a non-positive offset,
 * clamped between 0 and -(page height - view height). lastScrollY keeps the offset from the end of
 * the last drag, so the next drag carries on from it. The data setters pass bitmaps to a WorkView
 * child and follow the pen's scroll position, except while the bar is showing.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvadex.wisdompen.R;
import com.telvadex.wisdompen.entity.DrawDataEntity;
import com.telvadex.wisdompen.overall.OverallData;

public class MagnifyRelativeLayout extends RelativeLayout implements Runnable {

    private WorkView workView;
    private float scrollY;
    private float eventY;
    private float lastScrollY;
    private Bitmap scrollBitmap;
    private ImageView imageView;
    private boolean showScrollBar;
    private float bookY;

    public MagnifyRelativeLayout(Context context) {
        super(context);
        loadScrollBitmap();
    }

    public MagnifyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadScrollBitmap();
    }

    public MagnifyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadScrollBitmap();
    }

    private void loadScrollBitmap() {
        scrollBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scroll_image);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Places the page at full width, shifted by scrollY. If width 1000 gives a page 1500 tall,
        // scrollY -200 puts it from -200 to 1300.
        getChildAt(0).layout(0, (int) scrollY, getMeasuredWidth(), (int) (scrollY + getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X));
        if (imageView == null) {
            imageView = findViewById(R.id.iv_scroll_bar);
        }
        if (imageView != null) {
            if (!showScrollBar) {
                if (imageView.isShown()) {
                    imageView.setVisibility(GONE);
                }
            } else {
                if (!imageView.isShown()) {
                    imageView.setVisibility(VISIBLE);
                }
                // distance is the largest possible scroll. The bar's bottom is
                // viewHeight*|scrollY|/distance, placed 10 px in from the right edge. For example,
                // view 800, distance 700 and scrollY -350 give a bottom of 400, with the top one
                // bitmap-height above it.
                float distance = getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - getMeasuredHeight();
                imageView.layout(getMeasuredWidth() - scrollBitmap.getWidth() - 10, (int) (getMeasuredHeight() * Math.abs(scrollY) / distance) - scrollBitmap.getHeight(), getMeasuredWidth() - 10, (int) (getMeasuredHeight() * Math.abs(scrollY) / distance));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN cancels a pending hide and records the start y. MOVE adds the finger's travel to
        // lastScrollY and clamps the result; with range [-700, 0], lastScrollY -600 and a drag of
        // 200 px up, -800 becomes -700. UP saves the offset and schedules the hide. Returning true
        // takes in every event, so this view gets the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            OverallData.hd.removeCallbacks(this);
            showScrollBar = true;
            eventY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollY = lastScrollY + (event.getY() - eventY);
            if (scrollY > 0) {
                scrollY = 0;
            } else if (scrollY < -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - getMeasuredHeight())) {
                scrollY = -(getMeasuredWidth() * OverallData.ACTIVE_PAGE_Y / OverallData.ACTIVE_PAGE_X - getMeasuredHeight());
            }
            requestLayout();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = scrollY;
            OverallData.hd.removeCallbacks(this);
            OverallData.hd.postDelayed(this, 1500);

        }
        return true;
    }

    @Override
    public void run() {
        // Runs on OverallData.hd 1500 ms after the finger lifts. The bar is actually hidden on the
        // next layout pass.
        showScrollBar = false;
    }

    public void setFixedData(DrawDataEntity fixedData) {
        if (workView == null) {
            workView = findViewById(R.id.workView);
        }
        // Takes the entity's scroll only when no drag bar is showing and the page is at the top
        // (scrollY 0); later calls keep the current offset.
        if (!showScrollBar){
            if (scrollY == 0) {
                lastScrollY = scrollY = fixedData.getScrollY();
                requestLayout();
            }
        }
        workView.setFixedData( fixedData.getBitmap());
    }

    public void setDynamicData(Bitmap mDynamicBitmap, float drawPenScrollY) {
        if (workView == null) {
            workView = findViewById(R.id.workView);
        }
        workView.setDynamicData(mDynamicBitmap);
        // Follows the pen's scroll position unless the user is dragging, and lays out again only
        // when the value changes.
        if (!showScrollBar) {
            if (drawPenScrollY != scrollY) {
                scrollY = drawPenScrollY;
                lastScrollY = drawPenScrollY;
                requestLayout();
            }
        }
    }

    public void clearView() {
        // Resets both offsets; the page moves to the top on the next layout pass.
        scrollY = 0;
        lastScrollY = 0;
        if (workView == null) {
            workView = findViewById(R.id.workView);
        }
        workView.clearView();
    }
}
