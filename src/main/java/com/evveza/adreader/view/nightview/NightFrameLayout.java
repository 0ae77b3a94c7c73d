/*
 * FrameLayout subclass that adds only the inflation constructor.
 */
package com.evveza.adreader.view.nightview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout of the night-mode family.
 */
public class NightFrameLayout extends FrameLayout {

    public NightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
