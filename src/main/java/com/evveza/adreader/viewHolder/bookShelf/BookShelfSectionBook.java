/*
 * Binds one recommended book of a shelf section. instantiateUI looks up the cover, name and author
 * views once. renderView fills them from the render object's bookBean and sets a tap that opens
 * ReadActivity with the book id and a trace as extras.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import section.SectionBookBean;

/**
 * 推荐段落中的一本书（类型12）：封面、书名、作者，点击打开阅读页。
 */
public class BookShelfSectionBook extends BaseViewHolder {
    private ImageView bookCover;
    private TextView bookName;
    private TextView bookAuthor;

    public BookShelfSectionBook(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_section_book, viewGroup, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        bookCover = rootView.findViewById(R.id.section_book_cover);
        bookName = rootView.findViewById(R.id.section_book_name);
        bookAuthor = rootView.findViewById(R.id.section_book_author);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        // The two-argument base render is called, so edit mode and selection are not passed on for
        // this row.
        super.renderView(object, viewHolderListener);
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;
        SectionBookBean book = renderObject.bookBean;
        // A row without bookBean returns before any view or click listener is set, so a recycled
        // view keeps what it showed before.
        if (book == null) {
            return;
        }
        bookName.setText(book.bookName);
        bookAuthor.setText(book.author);
        ImageLoader.loadImage(bookCover, book.bookCover);
        // The listener captures this bean, so each bind replaces the earlier listener with one for
        // the current book.
        rootView.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("keyBookId", book.bookId);
            // The trace is built from the fixed codes "20" and "20-18-1" plus the book id
            // concatenated into a string.
            params.put("keyIsTmpBookTrace", StatisticsManager.getInstance().buildTrace("20", "20-18-1", book.bookId + ""));
            CommonUtils.startActivityWithExtras(activity, ReadActivity.class, params);
        });
    }
}
