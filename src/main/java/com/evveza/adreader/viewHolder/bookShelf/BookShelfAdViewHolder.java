/*
 * Shows a native ad inside a shelf row: each bind clears the container, and when the render object
 * carries a NativeAdHandle the ad is rendered and its view is moved into the container.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nativead.NativeAdHandle;

import com.evveza.adreader.R;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

public class BookShelfAdViewHolder extends BaseViewHolder {
    private ViewGroup adContainer;

    public BookShelfAdViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater.inflate(R.layout.fragment_book_shelf_item_ad, parent, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        adContainer = rootView.findViewById(R.id.ad_book_cover_container);
    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
        super.renderView(object, listener);
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;
        NativeAdHandle nativeAdHandle = renderObject.nativeView;
        // Without an ad handle the container is left empty.
        adContainer.removeAllViews();
        // The clearing just above runs on every bind, so a reused holder never keeps an ad from an
        // earlier bind.
        if (nativeAdHandle != null) {
            nativeAdHandle.render();
            View adView = renderObject.nativeView.getAdView();
            adContainer.removeAllViews();
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the ad view is first detached from wherever it was last shown.
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            adContainer.addView(adView);
        }
    }
}
