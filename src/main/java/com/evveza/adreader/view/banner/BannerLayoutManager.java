/*
 * LinearLayoutManager whose smooth scrolls run at a fixed time per inch, given at construction.
 */
package com.evveza.adreader.view.banner;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner 的布局：横向或纵向一页一项，自动翻页的滚动速度为每英寸 millisecondsPerInch 毫秒。
 */
public class BannerLayoutManager extends LinearLayoutManager {
    private final float millisecondsPerInch;

    public BannerLayoutManager(Context context, int orientation, float millisecondsPerInch) {
        super(context, orientation, false);
        this.millisecondsPerInch = millisecondsPerInch;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller on each call, so every smooth scroll uses the speed below instead of the
        // default.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: 200 ms per inch at 400 dpi gives 0.5, so a 1080 px page
                // takes about 540 ms.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
