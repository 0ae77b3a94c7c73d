/*
 * AppCompat button subclass that only passes the context and XML attributes on and adds no
 * behaviour of its own.
 */
package com.evveza.common.ui.textview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the common ui package.
 */
public class YYButton extends AppCompatButton {

    public YYButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
