/*
 * Shelf book row in list layout. The collection row's rendering runs first. This class then adds
 * the edit-mode check mark and rebinds tap and long press so they pass the shelf item to the
 * listener.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evveza.adreader.R;

/**
 * 列表样式的书架书籍行：与合集内的书籍行相同，选中状态与点击回调按书架的方式给出。
 */
public class BookViewHolderListStyle extends BookCollectionViewHolder {

    public BookViewHolderListStyle(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater, parent, activity);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
        super.renderView(object, isEditMode, isChecked, listener);
        // shelfItem is the field held by BookCollectionViewHolder. When it is null, nothing more
        // is bound.
        if (shelfItem == null) {
            return;
        }
        // Outside edit mode the check image is not touched here.
        if (isEditMode) {
            ((ImageView) rootView.findViewById(R.id.book_check)).setImageResource(isChecked
                    ? R.drawable.vector_book_shelf_sel : R.drawable.vector_book_shelf_nor);
        }
        rootView.setOnClickListener((View view) -> listener.onClickListener(shelfItem, ""));
        // Returning true consumes the long press, so it is not also delivered as a click.
        rootView.setOnLongClickListener((View view) -> {
            listener.onLongClick(shelfItem, "");
            return true;
        });
    }
}
