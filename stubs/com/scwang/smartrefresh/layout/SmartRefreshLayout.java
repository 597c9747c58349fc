// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), over
// androidx SwipeRefreshLayout: it wraps one child (the list). Pulling down refreshes (on release);
// dragging up while the child cannot scroll further down loads more. No refresh while loading more
// and the other way round. Only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final View circle;
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private boolean pureScrollMode;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle = getChildAt(0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setEnabled(false);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        setEnabled(listener != null && !pureScrollMode);
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** No refresh and no load-more: the list only scrolls. */
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        pureScrollMode = enabled;
        setEnabled(listener != null && !enabled);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        if (state == RefreshState.Refreshing) state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) state = RefreshState.None;
        return this;
    }

    /** The refresh starts when a pull is released far enough (not when the spinner settles). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean wasRefreshing = isRefreshing();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY - event.getY() > touchSlop
                && listener != null && enableLoadMore && !pureScrollMode && state == RefreshState.None && !childCanScrollDown()) {
            state = RefreshState.Loading;
            listener.onLoadMore(this);
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (!wasRefreshing && isRefreshing()) {
            if (state != RefreshState.None) {
                setRefreshing(false);
            } else {
                state = RefreshState.Refreshing;
                listener.onRefresh(this);
            }
        }
        return handled;
    }

    private boolean childCanScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != circle) return child.canScrollVertically(1);
        }
        return false;
    }
}
