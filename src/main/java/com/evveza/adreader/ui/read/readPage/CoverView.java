/*
 * A plain FrameLayout with only the XML inflation constructor and no behavior of its own.
 */
package com.evveza.adreader.ui.read.readPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Cover page of the read page.
 */
public class CoverView extends FrameLayout {

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
