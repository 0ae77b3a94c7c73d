/*
 * LinearLayoutManager whose two constructors pass straight through.
 */
package com.evveza.adreader.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's linear layout manager for lists.
 */
public class YYLinearLayoutManager extends LinearLayoutManager {

    /**
     * Vertical and not reversed, the defaults of LinearLayoutManager.
     */
    public YYLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * reverseLayout lays items out from the end.
     */
    public YYLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
