/*
 * Builds a paged tab page whose page count and titles both come from the classify_tab_titles
 * array. Page TabType.MODE_FIRST is the classify fragment and every other position is a rank
 * fragment, both created through ClassifyTabHelper. A MagicIndicator draws the titles, and tapping
 * one moves the pager to it. ViewPagerHelper.bind keeps the indicator following the pager's
 * scrolling and selection.
 */
package com.evveza.adreader.ui.main.bookclassify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveza.adreader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.ui.ClassifyTabHelper;
import app.ui.IndicatorFactory;
import app.ui.TabType;

/**
 * 分类/排行标签页：两页由 ClassifyTabHelper 创建，打开时显示排行
 */
public class ClassifyTabFragment extends Fragment {

    ViewPager pager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.classify_tab_fragment, container, false);
        String[] titles = getResources().getStringArray(R.array.classify_tab_titles);
        pager = root.findViewById(R.id.classify_tab_pager);
        // The child fragment manager ties the pages to this fragment's lifecycle;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than MODE_FIRST yields a rank fragment, so the length of the
                // title array alone decides how many pages exist.
                if (position == TabType.MODE_FIRST) {
                    return ClassifyTabHelper.newClassifyFragment("", "", false);
                }
                return ClassifyTabHelper.newRankFragment(false, 0, 0, 0, 0, "rank");
            }

            @Override
            public int getCount() {
                // The pager and the navigator both count titles.length, so every page has exactly
                // one title.
                return titles.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView titleView = IndicatorFactory.createClassifyTitleView(context, titles[index]);
                ((View) titleView).setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createEmptyIndicator(context);
            }
        });
        MagicIndicator indicator = root.findViewById(R.id.classify_tab_indicator);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        // The pager is moved and the indicator is told directly, so both show MODE_SECOND from the
        // start.
        pager.setCurrentItem(TabType.MODE_SECOND);
        indicator.onPageSelected(TabType.MODE_SECOND);
        return root;
    }
}
