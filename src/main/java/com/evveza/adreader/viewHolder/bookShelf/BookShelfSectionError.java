/*
 * Row shown when loading the recommendations failed. A tap hands the render object back to the
 * listener's onClickListener with an empty tag, and the listener decides how to react.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evveza.adreader.R;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

/**
 * 推荐列表加载失败行（类型13），点击重试。
 */
public class BookShelfSectionError extends BaseViewHolder {

    public BookShelfSectionError(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_section_error, viewGroup, false), activity);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        // The listener is only dereferenced on tap, so it must be non-null by then.
        rootView.setOnClickListener(v -> viewHolderListener.onClickListener(object, ""));
    }
}
