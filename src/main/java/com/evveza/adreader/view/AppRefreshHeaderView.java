/*
 * A centered text label with a fixed id and the loading string, padded 12 dp above and below; at
 * density 3.0 that is 36 px.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 下拉刷新头：刷新进行中显示
 */
public class AppRefreshHeaderView extends TextView {

    public AppRefreshHeaderView(Context context) {
        super(context);
        setId(com.evveza.adreader.R.id.refresh_header);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText(com.evveza.adreader.R.string.refresh_header_loading);
    }
}
