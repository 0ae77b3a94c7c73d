/*
 * Adds nothing to FrameLayout beyond the constructor used when inflating from XML; layout and
 * touch handling are FrameLayout's own.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Catalog panel of the read page.
 */
public class CatalogGestureLayout extends FrameLayout {

    public CatalogGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
