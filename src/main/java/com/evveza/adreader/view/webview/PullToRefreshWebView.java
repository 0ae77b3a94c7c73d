package com.evveza.adreader.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that holds a pull-to-refresh web view.
 */
public class PullToRefreshWebView extends FrameLayout {

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
