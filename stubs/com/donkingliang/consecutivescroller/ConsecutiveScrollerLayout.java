/*
 * Stand-in for ConsecutiveScroller's (com.github.donkingliang:ConsecutiveScroller, JitPack only) layout.
 * A vertical layout; the scrolling of a RecyclerView child is reported as the layout's own vertical
 * scroll (scrollY, old scrollY, scroll state), as the library reports its children's scrolling.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ConsecutiveScrollerLayout extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    private OnScrollChangeListener onVerticalScrollChangeListener;
    private int scrollYOffset;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int old = scrollYOffset;
                    scrollYOffset = Math.max(0, scrollYOffset + dy);
                    if (onVerticalScrollChangeListener != null && old != scrollYOffset) {
                        onVerticalScrollChangeListener.onScrollChange(ConsecutiveScrollerLayout.this,
                                scrollYOffset, old, recyclerView.getScrollState());
                    }
                }
            });
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
