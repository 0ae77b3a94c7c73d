/*
 * A plain View used from layout XML; it has only the two-argument inflation constructor.
 */
package com.evveza.adreader.ui.main.welfare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Line of the sign-in progress.
 */
public class SignLineView extends View {

    public SignLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
