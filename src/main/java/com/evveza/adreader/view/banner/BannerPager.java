package com.evveza.adreader.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that pages through banners.
 */
public class BannerPager extends RecyclerView {

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
