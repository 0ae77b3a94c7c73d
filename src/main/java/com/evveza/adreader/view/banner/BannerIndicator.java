package com.evveza.adreader.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of dots that shows the current banner.
 */
public class BannerIndicator extends LinearLayout {

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
