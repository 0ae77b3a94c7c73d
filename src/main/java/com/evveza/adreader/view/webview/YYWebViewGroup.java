package com.evveza.adreader.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that holds the app's web view.
 */
public class YYWebViewGroup extends FrameLayout {

    public YYWebViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
