/*
 * Row of round dots, one per banner. setIndicatorCount rebuilds the dots and marks the first, and
 * setCurrentIndicator recolours every dot for a new position.
 */
package com.evveza.adreader.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots that shows the current banner.
 */
public class BannerIndicator extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFFFF3B30;
    private static final int COLOR_NORMAL = 0xFFCCCCCC;

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorCount(int count) {
        removeAllViews();
        // Six density-independent pixels; at a density of 3.0 this is 18 px, with a 9 px margin on
        // each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // With a count of 0 there are no children, so nothing is coloured.
        setCurrentIndicator(0);
    }

    public void setCurrentIndicator(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets a fresh oval; a position outside 0 to count-1 leaves every dot in
            // COLOR_NORMAL.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            getChildAt(i).setBackground(dot);
        }
    }
}
