/*
 * StaggeredGridLayoutManager built from a span count and an orientation.
 */
package com.evveza.adreader.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 书架列表的瀑布流布局
 */
public class YYStaggeredLayoutManager extends StaggeredGridLayoutManager {

    /**
     * spanCount is the number of columns in a vertical list.
     */
    public YYStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
