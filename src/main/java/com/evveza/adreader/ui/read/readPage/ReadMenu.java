/*
 * A FrameLayout with no logic of its own, created only through the two-argument XML constructor.
 */
package com.evveza.adreader.ui.read.readPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Menu of the read page.
 */
public class ReadMenu extends FrameLayout {

    public ReadMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
