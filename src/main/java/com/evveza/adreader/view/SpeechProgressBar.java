package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar of the speech page.
 */
public class SpeechProgressBar extends View {

    public SpeechProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
