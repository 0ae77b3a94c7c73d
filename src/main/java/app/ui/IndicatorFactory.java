/*
 * Builds pager indicators and tab title views for MagicIndicator's CommonNavigator; each call
 * returns a new, fully configured view for the given Context. Line indicators draw a bar of fixed
 * width, and title views set normal and selected colors, bold text and centered gravity. Lengths
 * pass through CommonUtils.dp before being set, while text sizes are passed as plain numbers. Two
 * methods return null instead of an indicator.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.hkbenyue.reader.R;
import com.evveza.adreader.ui.CustomerPagerTitleView;
import com.evveza.adreader.ui.main.rankList.newversion.view.ScaleTransitionPagerTitleView;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.ResourceColors;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class IndicatorFactory {
    /**
     * Uses MODE_EXACTLY, so the bar takes the 12 line width set below rather than the title's
     * width. It is colored white and raised by a 2 Y offset.
     */
    public static IPagerIndicator createLineIndicator(Context c) {
        LinePagerIndicator indicator = new LinePagerIndicator(c);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ResourceColors.getColor(com.evveza.sea.ad.R.color.white));
        indicator.setLineWidth(CommonUtils.dp(12.0F));
        indicator.setLineHeight(CommonUtils.dp(3.0F));
        indicator.setRoundRadius(CommonUtils.dp(3.0F));
        indicator.setYOffset(CommonUtils.dp(2.0F));

        return indicator;
    }

    /**
     * Settings match createClassifyTitleView line for line, so change both together if the shelf
     * and classify tabs must stay alike. The normal color is read from the Context's resources and
     * the selected color through ResourceColors. The padding is horizontal only.
     */
    public static IPagerTitleView createShelfTitleView(Context c, String title) {
        CustomerPagerTitleView titleView = new CustomerPagerTitleView(c, 0.67F);
        titleView.setIndicatorResource(R.drawable.ic_indictor_shelf);
        titleView.setPadding(CommonUtils.dp(8.0F), 0, CommonUtils.dp(8.0F), 0);
        titleView.setTextSize(24);
        titleView.setNormalColor(c.getResources().getColor(com.evveza.data.R.color.common_50_percent_black));
        titleView.setSelectedColor(ResourceColors.getColor(com.evveza.data.R.color.common_90_percent_black));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);

        return titleView;
    }

    /**
     * Rank tab title at text size 16: color_FDEFEE when normal and color_white when selected, with
     * 0.9f passed to the ScaleTransitionPagerTitleView constructor.
     */
    public static IPagerTitleView createRankTitleView(Context c, String title) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(c, 0.9f);
        titleView.setTextSize(16.0F);
        titleView.setNormalColor(c.getResources().getColor(R.color.color_FDEFEE));
        titleView.setSelectedColor(ResourceColors.getColor(R.color.color_white));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }

    /**
     * Same configuration as createShelfTitleView, including the 0.67F constructor value and the
     * ic_indictor_shelf indicator drawable.
     */
    public static IPagerTitleView createClassifyTitleView(Context c, String title) {
        CustomerPagerTitleView titleView = new CustomerPagerTitleView(c, 0.67F);
        titleView.setIndicatorResource(R.drawable.ic_indictor_shelf);
        titleView.setPadding(CommonUtils.dp(8.0F), 0, CommonUtils.dp(8.0F), 0);
        titleView.setTextSize(24);
        titleView.setNormalColor(c.getResources().getColor(com.evveza.data.R.color.common_50_percent_black));
        titleView.setSelectedColor(ResourceColors.getColor(com.evveza.data.R.color.common_90_percent_black));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);

        return titleView;
    }

    /**
     * Returns null without using the Context, so callers of this method must accept a null
     * indicator.
     */
    public static IPagerIndicator createEmptyIndicator(Context c) {
        return null;
    }

    /**
     * Also returns null and ignores its argument.
     */
    public static IPagerIndicator createBlankIndicator(Context context) {
        return null;
    }

    /**
     * Theme-colored bar, 10 wide with radius 2. Unlike createLineIndicator it sets no Y offset.
     * The accelerate start and decelerate(2.0f) end interpolators make the bar's two edges move at
     * different rates during a page scroll.
     */
    public static IPagerIndicator createThemeLineIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(context.getResources().getColor(R.color.color_theme));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(CommonUtils.dp(10.0F));
        indicator.setLineHeight(CommonUtils.dp(3.0F));
        indicator.setRoundRadius(CommonUtils.dp(2.0F));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        return indicator;
    }

    /**
     * Theme title at text size 14, color_999999 when normal and color_theme when selected; it
     * suits use alongside createThemeLineIndicator.
     */
    public static IPagerTitleView createThemeScaleTitleView(Context context, String title) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, 0.9f);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_999999));
        titleView.setSelectedColor(ResourceColors.getColor(R.color.color_theme));
        titleView.setTextSize(14.0F);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }
}
