/*
 * Reuses BookShelfAdViewHolder unchanged for the list layout of the shelf. The constructor only
 * passes its arguments up.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 列表样式的书架广告位，与宫格样式共用广告容器。
 */
public class BookShelfAdViewHolderListStyle extends BookShelfAdViewHolder {

    public BookShelfAdViewHolderListStyle(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater, parent, activity);
    }
}
