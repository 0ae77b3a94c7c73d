/*
 * Adds a fixed gap before every item except the first. The gap goes above each item under a
 * vertical LinearLayoutManager and to its left otherwise.
 */
package com.evveza.adreader.viewHolder.bookStore;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a fixed space between neighbouring rows of a list, along the list's direction.
 */
public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 gets no gap. NO_POSITION (-1), returned for a view the adapter no longer
        // tracks, also gets none.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A null layout manager, or one that is not a LinearLayoutManager, takes the left-offset
        // branch.
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL) {
            outRect.top = spacing;
        } else {
            outRect.left = spacing;
        }
    }
}
