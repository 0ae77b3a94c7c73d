/*
 * Inflates the blank shelf row layout with the parent's layout params but does not attach it. The
 * class adds no binding of its own.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evveza.adreader.R;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

/**
 * 空白段落（类型15），无数据。
 */
public class BookShelfEmptyViewHolder extends BaseViewHolder {

    public BookShelfEmptyViewHolder(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_empty, viewGroup, false), activity);
    }
}
