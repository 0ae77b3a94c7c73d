/*
 * ViewPager subclass that adds only the two-argument constructor layout inflation calls.
 */
package com.evveza.adreader.view.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the read page.
 */
public class YYViewPager extends ViewPager {

    public YYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
