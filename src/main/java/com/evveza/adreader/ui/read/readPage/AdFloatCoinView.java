/*
 * A FrameLayout that adds no behavior, with only the two-argument constructor that layout
 * inflation calls.
 */
package com.evveza.adreader.ui.read.readPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Floating coin of the read page.
 */
public class AdFloatCoinView extends FrameLayout {

    public AdFloatCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
