package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that reports its show and click events.
 */
public class YYConstraintLayout extends ConstraintLayout {

    public YYConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
