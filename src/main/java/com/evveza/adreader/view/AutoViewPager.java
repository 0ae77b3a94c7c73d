/*
 * A scrollable flag gates both touch paths of ViewPager.
 */
package com.evveza.adreader.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
public class AutoViewPager extends ViewPager {
    private boolean scrollable = true;

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag off, returning false lets children keep every gesture instead of the pager
        // taking over a swipe.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the flag off the pager consumes no touch, so dragging cannot move pages;
        // programmatic page changes are not affected.
        return scrollable && super.onTouchEvent(ev);
    }
}
