/*
 * Title row of a shelf section with an optional banner image. The views are looked up once in
 * instantiateUI. renderView sets the title and shows or hides the image from the render object.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

/**
 * 带头图的推荐段落标题（类型10）：头图 sectionHeaderUrl 与标题。
 */
public class BookShelfSectionHeader1 extends BaseViewHolder {
    private ImageView headerImage;
    private TextView headerTitle;

    public BookShelfSectionHeader1(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_section_header1, viewGroup, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        headerImage = rootView.findViewById(R.id.section_header_img);
        headerTitle = rootView.findViewById(R.id.section_header_title);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;
        headerTitle.setText(renderObject.sectionTitle);
        // A null or empty sectionHeaderUrl hides the image with GONE, so it takes no space. The
        // VISIBLE branch is still needed because a recycled holder may have been hidden by an
        // earlier row.
        if (TextUtils.isEmpty(renderObject.sectionHeaderUrl)) {
            headerImage.setVisibility(View.GONE);
        } else {
            headerImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(headerImage, renderObject.sectionHeaderUrl);
        }
    }
}
