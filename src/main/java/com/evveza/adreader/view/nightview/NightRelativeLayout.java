package com.evveza.adreader.view.nightview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the night-mode family.
 */
public class NightRelativeLayout extends RelativeLayout {
    /** Half-transparent black laid over the whole layout in night mode. */
    private static final int NIGHT_MASK = 0x80000000;

    public NightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyNightMode() {
        setForeground(new ColorDrawable(NIGHT_MASK));
    }
}
