/*
 * A FrameLayout for the read page's ads that adds nothing of its own and is built from layout XML
 * through its attribute constructor.
 */
package com.evveza.adreader.ui.read.readPage.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ad container of the read page.
 */
public class ScreenAdView extends FrameLayout {

    public ScreenAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
