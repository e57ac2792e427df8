/*
 * Puts a RecyclerView inside a SwipeRefreshLayout inside this FrameLayout and turns two gestures
 * into load-more requests. One is a downward scroll that reaches the bottom; the other is a finger
 * dragged up past the touch slop on a list that cannot scroll further. Both paths go through
 * loadMoreAtEnd, which sets the loading flag so each page is asked for once. The caller must call
 * stopRefreshLoad when a refresh or load ends; otherwise no later page is ever requested.
 */
package com.telvadex.wisdompen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

/**
 * 下拉刷新、上拉加载的列表: a RecyclerView inside a SwipeRefreshLayout; scrolling to the end, or
 * pulling up at the end, asks for the next page. Both stay busy until stopRefreshLoad().
 */
public class HeadFooterRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set when onLoadMore fires and cleared only by stopRefreshLoad, so scrolling that keeps
     * hitting the end does not repeat the request.
     */
    private boolean loading;

    public HeadFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView);
        addView(refreshLayout);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // A positive dy means the content moves up, that is, toward the end of the list;
                // scrolling back up never asks for a page.
                if (dy > 0) {
                    loadMoreAtEnd();
                }
            }
        });
        // a list too short to scroll asks for the next page when pulled up
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = e.getY();
                } else if (e.getAction() == MotionEvent.ACTION_MOVE && downY - e.getY() > touchSlop) {
                    loadMoreAtEnd();
                }
                return false;
            }
        });
    }

    private void loadMoreAtEnd() {
        // canScrollVertically(1) is false when nothing lies below. No load-more starts while the
        // refresh spinner is showing.
        if (!loading && loadMoreListener != null && !refreshLayout.isRefreshing() && !recyclerView.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * The listener is usually a presenter; refresh and load-more are on only for the interfaces
     * it implements.
     */
    public void setOnRefreshLoadListener(Object listener) {
        if (listener instanceof OnRefreshListener) {
            final OnRefreshListener refreshListener = (OnRefreshListener) listener;
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshListener.onRefresh();
                }
            });
        }
        // null, or an object implementing neither interface, turns pull-to-refresh off and clears
        // load-more. A refresh callback set by an earlier call stays attached, but the layout is
        // disabled.
        refreshLayout.setEnabled(listener instanceof OnRefreshListener);
        loadMoreListener = listener instanceof OnLoadMoreListener ? (OnLoadMoreListener) listener : null;
    }

    public void stopRefreshLoad() {
        // Both states are cleared together, because the caller does not say which of the two
        // finished.
        refreshLayout.setRefreshing(false);
        loading = false;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
