/*
 * A FrameLayout for the read page's paying panel that adds nothing of its own and is built from
 * layout XML through its attribute constructor.
 */
package com.evveza.adreader.ui.read.readPage.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Paying panel of the read page.
 */
public class PayingView extends FrameLayout {

    public PayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
