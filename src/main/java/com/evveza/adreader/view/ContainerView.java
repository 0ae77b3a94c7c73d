/*
 * Only the XML-inflation constructor is defined; everything else is FrameLayout's own behaviour.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root container of the read page.
 */
public class ContainerView extends FrameLayout {

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
