package com.evveza.common.ui.recycle.inter;

import android.view.View;

/**
 * Clicks on a child view of a list row, passed on by the row's holder with its position and data.
 */
public interface OnItemMultiClickListener<T> {

    void onSingleClick(View view, int position, T data);

    void onDoubleClick(View view, int position, T data);
}
