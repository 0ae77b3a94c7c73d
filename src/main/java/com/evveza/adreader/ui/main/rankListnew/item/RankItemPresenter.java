package com.evveza.adreader.ui.main.rankListnew.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.main.rankList.newversion.bean.RankNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TopListBean;
import com.evveza.adreader.ui.main.rankListnew.holder.RankFootHolder;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.HttpEngine;
import com.evveza.common.ui.mvp.YLPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rankdata.RankBookData;

/**
 * Presenter of a rank page: takes the page's top data from the fragment's arguments, builds the
 * navigation before the view, and pages the book list of the chosen rank and tag.
 */
public class RankItemPresenter extends YLPresenter<RankItemFragment> {

    final RankItemModel model = new RankItemModel();

    /**
     * Follows the book list's scroll state; set by the fragment.
     */
    boolean scrollIdle = true;

    String trace;

    /**
     * The book list's load state, shown by whichever footer the list binds.
     */
    int loadState = RankFootHolder.STATE_LOADING;

    public RankItemPresenter() {
        model.presenter = this;
    }

    @Override
    public void onCreate(Bundle arguments) {
        if (arguments != null) {
            model.topData = (TopListBean) arguments.getSerializable(RankItemFragment.KEY_TOP_DATA);
            trace = (String) arguments.getSerializable(RankItemFragment.KEY_TRACE);
        }
        model.initNavigation();
        model.loadNextPage();
    }

    public List<TagNavListBean> getTagList() {
        return model.tagList;
    }

    public List<RankNavListBean> getNavList() {
        return model.navList;
    }

    public List<RankBookData.RankBookItem> getContentList() {
        return model.contentList;
    }

    public void selectTag(TagNavListBean tag, int pos, View itemView) {
        if (tag == null || tag == model.selectedTag) {
            return;
        }
        model.selectTag(tag);
        if (view.topAdapter != null) {
            view.topAdapter.notifyDataSetChange();
        }
        reload();
    }

    public void selectNav(RankNavListBean nav) {
        if (nav == null || nav == model.selectedNav) {
            return;
        }
        model.selectNav(nav);
        if (view.leftAdapter != null) {
            view.leftAdapter.notifyDataSetChange();
        }
        if (view.topAdapter != null) {
            view.topAdapter.notifyDataSetChange();
        }
        reload();
    }

    public void applyFilter(String filter) {
        for (TagNavListBean tag : model.tagList) {
            if (TextUtils.equals(tag.value, filter)) {
                selectTag(tag, model.tagList.indexOf(tag), null);
                return;
            }
        }
    }

    public void refresh() {
        reload();
    }

    /**
     * Drops the request in flight, clears the list with a notify and loads page 1 again.
     */
    private void reload() {
        HttpEngine.getInstance().cancel(model.requestTag);
        model.loading = false;
        model.page = 1;
        model.hasMore = true;
        int removed = model.contentList.size();
        model.contentList.clear();
        if (view.contentAdapter != null && removed > 0) {
            view.contentAdapter.notifyItemRangeRemoved(0, removed);
        }
        setLoadState(RankFootHolder.STATE_LOADING);
        model.loadNextPage();
    }

    public boolean hasMore() {
        return model.hasMore;
    }

    public void loadMore() {
        // A load-more after a failed one shows loading again while its page is fetched.
        setLoadState(RankFootHolder.STATE_LOADING);
        model.loadNextPage();
    }

    public void appendContent(List<RankBookData.RankBookItem> list) {
        model.appendContent(list);
    }

    public void onBookClick(RankBookData.RankBookItem item) {
        if (item == null || view.getActivity() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyBookId", item.bookId);
        params.put("keyIsTmpBookTrace", trace);
        CommonUtils.startActivityWithExtras(view.getActivity(), ReadActivity.class, params);
    }

    public void reportExposure(List<Integer> bookIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", TextUtils.join(",", bookIds));
        params.put("rankId", model.selectedNav == null ? "" : String.valueOf(model.selectedNav.id));
        params.put("trace", trace);
        StatisticsManager.getInstance().onEvent("33-8-1", "show", params);
    }

    /**
     * A page shown for the first time with nothing loaded yet loads its first page.
     */
    public void onUserVisible() {
        if (model.contentList.isEmpty() && model.hasMore) {
            model.loadNextPage();
        }
    }

    public void onShow(boolean show) {
        if (show) {
            view.scheduleReport();
        }
    }

    void finishRefresh() {
        if (view.refreshLayout != null) {
            view.refreshLayout.finishRefresh();
        }
    }

    void setLoadState(int state) {
        loadState = state;
        if (view.footHolder != null) {
            view.footHolder.setState(state);
        }
    }

    void notifyItemsInserted(int pos, int count) {
        if (view.contentAdapter != null) {
            if (pos == 0) {
                // Page 1 is a whole new list: laid out again from its first book, not anchored at the footer.
                view.contentAdapter.notifyDataSetChange();
            } else {
                view.contentAdapter.notifyItemRangeInserted(pos, count);
            }
        }
    }

    @Override
    public void onDestroy() {
        HttpEngine.getInstance().cancel(model.requestTag);
        model.onDestroy();
    }
}
