package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the YY view family, the root of list rows.
 */
public class YYRelativeLayout extends RelativeLayout {

    public YYRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
