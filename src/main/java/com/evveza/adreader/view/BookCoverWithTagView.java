package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Book cover with a tag over it.
 */
public class BookCoverWithTagView extends FrameLayout {

    public BookCoverWithTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
