/*
 * ConstraintLayout subclass that adds only the two-argument constructor used by layout inflation.
 */
package com.evveza.adreader.view.nightview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout of the night-mode family.
 */
public class NightConstraintLayout extends ConstraintLayout {

    public NightConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
