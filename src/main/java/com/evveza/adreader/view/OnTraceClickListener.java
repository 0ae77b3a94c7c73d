package com.evveza.adreader.view;

import android.view.View;

/**
 * 点击回调，带上该控件的点击追踪串
 */
public interface OnTraceClickListener {
    void onClick(View view, String tag);
}
