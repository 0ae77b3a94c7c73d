/*
 * Renders a bookshelf row that binds no data; each render makes the whole row open the book store
 * tab, passing an empty title and an empty trace.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evveza.adreader.R;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

public class BookShelfSectionJump extends BaseViewHolder {


    public BookShelfSectionJump(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_section_jump, viewGroup, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);

    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);

        // The render object is ignored, and each render replaces the row's click listener with the
        // same fixed jump.
        rootView.setOnClickListener(v -> {
            CommonUtils.openJumpUrl(activity, "evveza://tab/bookStore", "", "");
        });
    }

}
