package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports its show and click events.
 */
public class YYRelativeLayout extends RelativeLayout {

    public YYRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
