/*
 * A FrameLayout for the read page's floating coin that adds nothing of its own and is built from
 * layout XML through its attribute constructor.
 */
package com.evveza.adreader.ui.read.readPage.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Floating coin of the read page.
 */
public class FloatCoinView extends FrameLayout {

    public FloatCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
