package com.evveza.adreader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a page's empty or error state.
 */
public class DefaultPageView extends FrameLayout {

    public DefaultPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
