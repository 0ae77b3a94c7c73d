/*
 * Called when a refresh starts, and given the layout so it can finish the refresh.
 */
package com.evveza.library.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.evveza.library.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
