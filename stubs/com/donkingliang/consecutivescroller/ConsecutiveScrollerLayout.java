/*
 * Stand-in for ConsecutiveScroller's (com.github.donkingliang:ConsecutiveScroller, JitPack only)
 * ConsecutiveScrollerLayout: its children stand one under another and scroll as one; the vertical
 * scroll listener hears each change of scrollY.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Unlike the library, whose added views are its own children, this stub nests them in one vertical
 * LinearLayout, so getChildCount() is 1 and getChildAt(0) gives that layout.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    private static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    private static final int SCROLL_STATE_FLING = 2;

    private final LinearLayout content;
    private OnScrollChangeListener onVerticalScrollChangeListener;
    private boolean touching;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onVerticalScrollChangeListener = listener;
    }

    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onVerticalScrollChangeListener != null) {
            // Reports only touch scroll or fling, never the library's idle state.
            onVerticalScrollChangeListener.onScrollChange(this, t, oldt,
                    touching ? SCROLL_STATE_TOUCH_SCROLL : SCROLL_STATE_FLING);
        }
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }
}
