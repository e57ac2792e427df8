/*
 * Lays the first child, the menu, against the right edge and slides the last child, the content,
 * through translationX between minus the menu width and zero, revealing the menu beneath.
 * OnSwipeItemTouchListener is added to a RecyclerView and finds the row under each ACTION_DOWN. It
 * takes over horizontal drags past the touch slop, moves that row with the finger, and on release
 * snaps the row open or closed. It remembers one opened row; a down anywhere but that row's menu
 * closes it and consumes that gesture.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑删除的列表项. Two children: first the menu (e.g. the delete button), laid at the right edge,
 * then the content on top of it (give it a background); the content slides left to show the menu.
 * The list drives it through OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getChildAt(0);
        // FrameLayout has already placed the menu by its gravity. Here it keeps its top and bottom
        // but is moved to the right edge: with a row 1080 wide and a menu 200 wide, it spans 880
        // to 1080.
        menu.layout(getWidth() - menu.getMeasuredWidth(), menu.getTop(), getWidth(), menu.getBottom());
    }

    private View content() {
        // The last child is drawn above the others, so it covers the menu. With a single child,
        // content and menu are the same view.
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // This is the laid-out width, so it is 0 before the first layout, and setOffset then pins
        // the row closed.
        return getChildAt(0).getWidth();
    }

    private float offset() {
        return content().getTranslationX();
    }

    // offset between -menuWidth (open) and 0 (closed)
    private void setOffset(float offset) {
        // The offset is clamped. With a menu of 200, -250 becomes -200 and +30 becomes 0.
        content().setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
    }

    private boolean inMenu(float x) {
        // x is in this row's coordinates. The visible menu starts at width plus offset: a row 1080
        // wide and fully open at -200 counts x ≥ 880, while a closed row counts only x ≥ 1080.
        return x >= getWidth() + offset();
    }

    /**
     * Horizontal drags on a row open or close it; touching anywhere but the open row's menu
     * closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        /**
         * The row under the current ACTION_DOWN, or null when the child there is not a
         * SwipeItemLayout.
         */
        private SwipeItemLayout touched;
        /**
         * The row a finished drag left fully open; at most one is held.
         */
        private SwipeItemLayout opened;
        private float downX, downY, startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // Subtracting getLeft converts the list's x into the row's x. Returning true
                    // takes the whole gesture, and onTouchEvent ignores it because dragging is
                    // false, so the tap that closes the row reaches no list item. touched is
                    // cleared so later moves cannot start a drag.
                    if (opened != null && (opened != touched || !opened.inMenu(downX - opened.getLeft()))) {
                        opened.setOffset(0);
                        opened = null;
                        touched = null;
                        return true;
                    }
                    // A drag on a row that is already open continues from its current offset
                    // instead of jumping back to 0.
                    startOffset = touched != null ? touched.offset() : 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // A drag begins only once horizontal movement passes the slop and exceeds
                    // vertical movement. dx 30, dy 10 with slop 16 starts one; dx 30, dy 40 leaves
                    // the list scrolling.
                    if (touched != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Keeps the list's parent from taking the gesture. Returning true routes
                        // the rest of it to onTouchEvent.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // a tap on the open row's menu: the menu gets the click, the row closes
                    if (opened != null) {
                        opened.setOffset(0);
                        opened = null;
                    }
                    break;
            }
            // Ordinary taps and vertical scrolls stay with the RecyclerView and its children.
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // The offset follows the finger from where the drag began; setOffset clamps it
                    // to the menu range.
                    touched.setOffset(startOffset + e.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // CANCEL ends a drag the same way UP does. The row snaps open past half the
                    // menu: with a menu of 200, -120 < -100 opens it and -80 closes it.
                    if (touched.offset() < -touched.menuWidth() / 2f) {
                        touched.setOffset(-touched.menuWidth());
                        opened = touched;
                    } else {
                        touched.setOffset(0);
                    }
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
