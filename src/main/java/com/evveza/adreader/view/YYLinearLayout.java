package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports its show and click events.
 */
public class YYLinearLayout extends LinearLayout {

    public YYLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
