/*
 * Tab title for a MagicIndicator navigator. onSelected paints selectedColor at full size, and
 * onDeselected paints normalColor shrunk to minScale on both axes. The switch is immediate, with
 * no animation in between. Both colours start at 0, a fully transparent colour int, so they must
 * be set before the title is shown.
 */
package com.evveza.adreader.ui.main.rankList.newversion.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that shows the selected colour at full size and the normal colour scaled down to
 * minScale.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    /**
     * The deselected size factor; for example, 0.8 draws an unselected title at 80% width and
     * height around the view's pivot.
     */
    private final float minScale;
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context, float minScale) {
        super(context);
        this.minScale = minScale;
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
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setScaleX(minScale);
        setScaleY(minScale);
    }
}
