package com.evveza.common.ui.recycle;

/**
 * Asked by the adapter when the rows near the end are bound.
 */
public interface OnPreLoadListener {

    boolean hasMore();

    void onLoadMore();
}
