/*
 * Adds the load-more callback; YYRefreshLayout sends load-more requests only to listeners of this
 * type.
 */
package com.evveza.library.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.evveza.library.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
