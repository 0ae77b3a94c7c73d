/*
 * Header row that inflates the same blank layout as BookShelfEmptyViewHolder. Its
 * recommendation-report and exposure hooks have empty bodies.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evveza.adreader.R;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * 书架头部（类型7）。书架当前不生成此类型的条目。
 */
public class BookShelfHeaderViewHolder extends BaseViewHolder {
    private BooleanSupplier fragmentStateListener;

    public BookShelfHeaderViewHolder(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_empty, viewGroup, false), activity);
    }

    public void setFragmentStateListener(BooleanSupplier fragmentStateListener) {
        this.fragmentStateListener = fragmentStateListener;
    }

    /**
     * 头部没有书籍，无可上报的推荐
     */
    public void reportRecommendBook() {
    }

    /**
     * Both exposure maps are left untouched, because there is no book on this row to record.
     */
    public void viewExpose(HashMap lastExposed, HashMap currentExposed) {
    }
}
