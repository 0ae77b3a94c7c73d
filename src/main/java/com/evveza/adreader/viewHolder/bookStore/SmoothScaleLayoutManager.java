package com.evveza.adreader.viewHolder.bookStore;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager of the carousel card's cover row.
 */
public class SmoothScaleLayoutManager extends LinearLayoutManager {

    public SmoothScaleLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }
}
