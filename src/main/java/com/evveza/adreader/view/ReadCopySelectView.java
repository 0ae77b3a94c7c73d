package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text selection view of the read page.
 */
public class ReadCopySelectView extends View {

    public ReadCopySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
