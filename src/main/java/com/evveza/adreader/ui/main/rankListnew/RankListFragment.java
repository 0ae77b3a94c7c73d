/*
 * Loads the rank groups with one form request and shows one RankItemFragment page per group in a
 * ViewPager, with a MagicIndicator tab row bound to it. newInstance packs the options into the
 * arguments; loadTopList sends type, rankType and rankPeriod from them. A response with code 0 and
 * a non-empty list goes to showTopList. Anything else shows the error view, which retries when
 * tapped. Pages report head-image changes back through onHeadImageChanged. onDestroyView cancels
 * the tagged request and nulls the views, so late callbacks do nothing.
 */
package com.evveza.adreader.ui.main.rankListnew;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TopListBean;
import com.evveza.adreader.ui.main.rankListnew.item.RankItemFragment;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.HttpEngine;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.google.gson.reflect.TypeToken;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.IndicatorFactory;

/**
 * 排行榜：按榜单分组显示一页 RankItemFragment，顶部标签切换分组，头图随所选榜单变化
 */
public class RankListFragment extends Fragment implements RankItemFragment.OnColorChangeListener {
    private static final String KEY_IS_UPDATE = "isUpdate";
    private static final String KEY_TYPE = "type";
    private static final String KEY_RANK_TYPE = "rankType";
    private static final String KEY_B = "b";
    private static final String KEY_RANK_PERIOD = "rankPeriodData";
    private static final String KEY_MODULE_NAME = "qd_expose_module_name";
    /**
     * The same tag is used to post the request and to cancel it in onDestroyView.
     */
    private static final String requestTag = "rank_list_top_info";

    /**
     * Read at call time by both the pager adapter and the navigator adapter, so both see the same
     * count and entries.
     */
    final List<TopListBean> topList = new ArrayList<>();
    MagicIndicator indicator;
    ViewPager pager;
    ImageView headImage;
    TextView errorView;

    /**
     * trace is stored under the module-name key; showTopList reads it and hands it to every page.
     */
    public static Fragment newInstance(boolean isUpdate, int type, int rankType, int b, int rankPeriodData, String trace) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_UPDATE, isUpdate);
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_RANK_TYPE, rankType);
        args.putInt(KEY_B, b);
        args.putInt(KEY_RANK_PERIOD, rankPeriodData);
        args.putString(KEY_MODULE_NAME, trace);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rank_list_fragment, container, false);
        indicator = root.findViewById(R.id.rank_list_indicator);
        pager = root.findViewById(R.id.rank_list_pager);
        headImage = root.findViewById(R.id.rank_list_head);
        errorView = root.findViewById(R.id.rank_list_error);
        // Tapping the error view sends the request again.
        errorView.setOnClickListener(v -> loadTopList());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadTopList();
    }

    /**
     * 请求榜单分组
     */
    private void loadTopList() {
        // The error view is hidden before each request and shown again only on failure.
        errorView.setVisibility(View.GONE);
        Bundle args = requireArguments();
        Map<String, String> params = new HashMap<>();
        // The ints are sent as strings; a key missing from the arguments reads as 0.
        params.put("type", String.valueOf(args.getInt(KEY_TYPE)));
        params.put("rankType", String.valueOf(args.getInt(KEY_RANK_TYPE)));
        params.put("rankPeriod", String.valueOf(args.getInt(KEY_RANK_PERIOD)));
        // The URL is built by ActionUrl from the same params that are posted as the form body.
        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 77, params);
        ApiEngine.postFormASyncWithTag(requestTag, url, params, new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // A non-zero code skips parsing entirely, and parsing itself may also yield null.
                List<TopListBean> list = response.getCode() == 0
                        ? CommonUtils.fromJson(response.getData(), new TypeToken<List<TopListBean>>() {
                }.getType()) : null;
                if (list == null || list.isEmpty()) {
                    // Routes an empty list or an error code to this listener's own onFailure,
                    // passing the response code, so both show the same error view.
                    onFailure(response.getCode(), "");
                    return;
                }
                showTopList(list);
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                // errorView is null once the view is destroyed; the failure is then dropped.
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        }, true);
    }

    private void showTopList(List<TopListBean> list) {
        // pager is null after onDestroyView, so a late response is dropped.
        if (pager == null) {
            return;
        }
        // The list is copied into the field before the adapters that read it are created.
        topList.clear();
        topList.addAll(list);
        String trace = requireArguments().getString(KEY_MODULE_NAME);
        // With this behaviour only the current page reaches the resumed state; the other pages
        // stop at started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets its group, the trace and "0".
                RankItemFragment page = RankItemFragment.newInstance(topList.get(position), trace, "0");
                // Each page reports head-image changes back to this fragment.
                page.setHeadImageListener(RankListFragment.this);
                return page;
            }

            @Override
            public int getCount() {
                return topList.size();
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return topList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView titleView = IndicatorFactory.createRankTitleView(context, topList.get(index).displayName);
                ((View) titleView).setOnClickListener(v -> pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createLineIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        // Keeps the indicator in step with the pager's scrolling and page changes.
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void onHeadImageChanged(int drawableRes) {
        // Ignores calls that come after the view is gone.
        if (headImage != null) {
            headImage.setImageResource(drawableRes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The in-flight group request is cancelled by its tag before the views are released.
        HttpEngine.getInstance().cancel(requestTag);
        pager = null;
        errorView = null;
        headImage = null;
    }
}
