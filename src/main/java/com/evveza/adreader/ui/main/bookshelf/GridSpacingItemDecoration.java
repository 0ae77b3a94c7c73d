/*
 * Gives each item a 6dp left and right inset, converted to pixels once when the decoration is
 * made. This applies only when the list uses a grid or staggered grid layout manager; other
 * layouts keep the default offsets.
 */
package com.evveza.adreader.ui.main.bookshelf;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing = CommonUtils.dp2px(6.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // The cast requires every view holder in this list to extend BaseViewHolder.
        BaseViewHolder viewHolder = (BaseViewHolder) parent.getChildViewHolder(view);
        int position = parent.getChildAdapterPosition(view);

        if (lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager) {
            // 左右间距相等
            outRect.right = outRect.left = spacing;
        }
    }
}
