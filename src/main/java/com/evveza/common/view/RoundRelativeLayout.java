/*
 * RelativeLayout subclass that only forwards the XML-inflation constructor and adds no drawing or
 * layout of its own.
 */
package com.evveza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the shelf banner panel.
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
