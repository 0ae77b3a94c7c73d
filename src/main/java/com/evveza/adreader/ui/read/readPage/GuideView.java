/*
 * A FrameLayout with no added behavior, declared only with the constructor layout inflation uses.
 */
package com.evveza.adreader.ui.read.readPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Guide of the read page.
 */
public class GuideView extends FrameLayout {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
