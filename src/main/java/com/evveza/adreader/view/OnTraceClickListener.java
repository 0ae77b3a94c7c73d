package com.evveza.adreader.view;

import android.view.View;

/**
 * Click listener of the YY views: gets the clicked view and the trace of its report data.
 */
public interface OnTraceClickListener {
    void onClick(View view, String tag);
}
