/*
 * A vertical LinearLayout that turns a vertical drag over its content into a refresh or a
 * load-more request. onInterceptTouchEvent takes over the gesture once it passes the touch slop in
 * a direction the content can no longer scroll. On release, onTouchEvent measures the whole drag
 * and, past the trigger distance, calls autoRefresh or autoLoadMore. The refreshing and loading
 * flags block repeat requests until the listener calls finishRefresh or finishLoadMore.
 */
package com.evveza.library.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.evveza.library.refresh.layout.api.RefreshLayout;
import com.evveza.library.refresh.layout.listener.OnRefreshListener;
import com.evveza.library.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新、上拉加载布局：内容不能再向上滚动时下拉超过阈值即刷新（显示刷新头），
 * 内容到底时上拉超过阈值即加载更多。
 */
public class YYRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private View refreshHeader;
    private OnRefreshListener refreshListener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean dragging;

    public YYRefreshLayout(Context context) {
        this(context, null);
    }

    public YYRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp converted to pixels, e.g. 180 px at density 3.0.
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(View header) {
        // The old header is removed so at most one header child exists; content() skips only the
        // current header.
        if (refreshHeader != null) {
            removeView(refreshHeader);
        }
        refreshHeader = header;
        header.setVisibility(GONE);
        // Index 0 places the header above the content.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // A load-more listener is kept in the same field; autoLoadMore checks its type before
        // calling onLoadMore.
        this.refreshListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
    }

    /** 直接开始刷新 */
    public void autoRefresh() {
        // Ignored while a refresh runs or with no listener. The header is shown before the
        // callback, so a listener that calls finishRefresh at once hides it again.
        if (refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(VISIBLE);
        }
        refreshListener.onRefresh(this);
    }

    /** 直接开始加载更多 */
    public void autoLoadMore() {
        // Needs load-more enabled and a listener that is an OnRefreshLoadMoreListener; a plain
        // OnRefreshListener never gets load-more.
        if (loading || !enableLoadMore || !(refreshListener instanceof OnRefreshLoadMoreListener)) {
            return;
        }
        loading = true;
        ((OnRefreshLoadMoreListener) refreshListener).onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(GONE);
        }
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    /**
     * The content is the first child that is not the header; it is null when the layout holds only
     * the header or nothing.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A downward drag past the slop is taken when the content is at its top (it cannot
                // scroll up) or is absent.
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once set, dragging stays true until the next down, so the rest of the gesture goes to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // Claiming the down lets this layout receive the later moves when no child takes the
            // touch.
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            // dy runs from the down position, so it includes the slop part of the drag; e.g. a 200
            // px pull at density 3.0 is at least 180 and refreshes.
            float dy = ev.getY() - downY;
            dragging = false;
            if (dy >= triggerDistance) {
                autoRefresh();
            } else if (-dy >= triggerDistance) {
                autoLoadMore();
            }
        }
        return true;
    }
}
