package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that reports its show and click events.
 */
public class YYImageView extends AppCompatImageView {

    public YYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
