package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that reports its show and click events.
 */
public class YYBiTextView extends AppCompatTextView {

    public YYBiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
