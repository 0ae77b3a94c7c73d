package com.evveza.adreader.ui.read.readPage.paging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Chapter end recommendation of the read page.
 */
public class RecomView extends FrameLayout {

    public RecomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
