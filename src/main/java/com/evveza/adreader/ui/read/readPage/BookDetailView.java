package com.evveza.adreader.ui.read.readPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Book detail page of the read page.
 */
public class BookDetailView extends FrameLayout {

    public BookDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
