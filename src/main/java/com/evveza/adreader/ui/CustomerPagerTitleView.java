package com.evveza.adreader.ui;

import android.content.Context;

import com.evveza.adreader.ui.main.rankList.newversion.view.ScaleTransitionPagerTitleView;

/**
 * Tab title that shows the selected colour at full size with the indicator image below it, and the
 * normal colour scaled down to minScale without it.
 */
public class CustomerPagerTitleView extends ScaleTransitionPagerTitleView {

    private int indicatorResource;

    public CustomerPagerTitleView(Context context, float minScale) {
        super(context, minScale);
    }

    public void setIndicatorResource(int indicatorResource) {
        this.indicatorResource = indicatorResource;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, indicatorResource);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
