/*
 * Lets a listener end a refresh or a load-more, or switch load-more on or off.
 */
package com.evveza.library.refresh.layout.api;

/**
 * 下拉刷新、上拉加载布局
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
