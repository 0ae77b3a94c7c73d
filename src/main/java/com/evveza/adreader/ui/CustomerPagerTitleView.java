package com.evveza.adreader.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that shows the selected colour at full size with the indicator image below it, and the
 * normal colour scaled down to minScale without it.
 */
public class CustomerPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private final float minScale;
    private int indicatorResource;
    private int normalColor;
    private int selectedColor;

    public CustomerPagerTitleView(Context context, float minScale) {
        super(context);
        this.minScale = minScale;
    }

    public void setIndicatorResource(int indicatorResource) {
        this.indicatorResource = indicatorResource;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setScaleX(1f);
        setScaleY(1f);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, indicatorResource);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(minScale);
        setScaleY(minScale);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
