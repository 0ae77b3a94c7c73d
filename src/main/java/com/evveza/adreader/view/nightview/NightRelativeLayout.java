package com.evveza.adreader.view.nightview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the night-mode family.
 */
public class NightRelativeLayout extends RelativeLayout {

    public NightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
