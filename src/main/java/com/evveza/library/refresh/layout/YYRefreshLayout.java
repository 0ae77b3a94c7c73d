package com.evveza.library.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh wrapper around one content view.
 */
public class YYRefreshLayout extends FrameLayout {

    public YYRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
