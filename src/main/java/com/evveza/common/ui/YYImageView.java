package com.evveza.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the common ui package.
 */
public class YYImageView extends AppCompatImageView {

    public YYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
