package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Auto page-turn view of the read page.
 */
public class AutoPageView extends View {

    public AutoPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
