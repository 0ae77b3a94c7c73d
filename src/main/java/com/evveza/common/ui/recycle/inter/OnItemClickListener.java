package com.evveza.common.ui.recycle.inter;

import android.view.View;

/**
 * A click on a whole list row.
 */
public interface OnItemClickListener<T> {

    void onItemClick(View itemView, int position, T data);
}
