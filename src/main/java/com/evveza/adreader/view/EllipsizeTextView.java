/*
 * Only the XML-inflation constructor is defined; text layout and ellipsizing are
 * AppCompatTextView's own.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the book intros.
 */
public class EllipsizeTextView extends AppCompatTextView {

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
