/*
 * Holds the navigation and paging state for one rank screen and loads book pages from the server.
 * initNavigation builds the category and tag lists from topData and settles one selection in each;
 * selectNav and selectTag change those selections. loadNextPage sends the current page with the
 * selected rank and tag on the IO dispatcher. PageResponseListener hands the reply back through
 * onContentReceived, which applies it on the main thread. The loading flag keeps a second request
 * from starting until the first one ends.
 */
package com.evveza.adreader.ui.main.rankListnew.item;

import android.text.TextUtils;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.handler.CoroutineLRZContext;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.ui.main.rankList.newversion.bean.RankNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TopListBean;
import com.evveza.adreader.ui.main.rankListnew.holder.RankFootHolder;
import com.evveza.common.ui.mvp.YLModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rankdata.RankBookData;

public class RankItemModel extends YLModel<RankItemPresenter> {

    RankNavListBean selectedNav;
    TagNavListBean selectedTag;

    TopListBean topData;
    List<RankNavListBean> navList = new ArrayList();
    List<TagNavListBean> tagList = new ArrayList();
    List<RankBookData.RankBookItem> contentList = new ArrayList();
    String requestTag = "rank_list_new_info";


    /**
     * Set false when a page returns fewer than 20 books or none; after that, loadNextPage only
     * reports that there are no more.
     */
    boolean hasMore = true;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page.
     */
    int page = 1;

    /**
     * True from loadNextPage until the response listener or the no-more check clears it;
     * loadNextPage returns early while it is set.
     */
    boolean loading = false;

    private void fetchRankPage(int rankId, String navValue, int navType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rankId", "" + rankId);
        // Tag parameters are sent only with a non-empty navValue, so with no selected tag the
        // request carries just rankId, page and psize.
        if (!TextUtils.isEmpty(navValue)) {
            params.put("navType", "" + navType);
            params.put("navValue", navValue);
        }
        params.put("page", page + "");
        // A page size of 20 matches the threshold onPageLoaded uses to detect the last page.
        params.put("psize", "20");
        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 76, params);
        ApiEngine.postFormASyncWithTag(requestTag, url, params, new PageResponseListener(this), true);
    }

    private void onPageLoaded(List list) {
        presenter.finishRefresh();
        // The first page replaces the list rather than extending it.
        if (page == 1) {
            contentList.clear();
        }
        if (list != null && !list.isEmpty()) {
            // For example, if page 1 returns 20 books, hasMore stays true, page becomes 2 and rows
            // 0 to 19 are inserted. A later page of 7 books sets no-more, yet those books are
            // still added at the end.
            if (list.size() < 20) {
                hasMore = false;
            } else {
                hasMore = true;
            }

            if (!hasMore) {
                presenter.setLoadState(RankFootHolder.STATE_NO_MORE);
            }

            // pos is taken before addAll, so the insert notice starts at the first new row.
            int pos = contentList.size();
            page++;
            int count = list.size();
            contentList.addAll(list);
            // 提供增量
            presenter.notifyItemsInserted(pos, count);
        } else {
            hasMore = false;
            presenter.setLoadState(RankFootHolder.STATE_NO_MORE);
        }
    }

    private void loadPageInBackground(int rankId, int navType, String navValue) {
        if (!hasMore) {
            loading = false;
            presenter.setLoadState(RankFootHolder.STATE_NO_MORE);
            return;
        }
        CoroutineLRZContext.Execute(Dispatcher.IO, () -> fetchRankPage(rankId, navValue, navType));
    }

    final void onContentReceived(List<RankBookData.RankBookItem> list) {
        // Moves onto the main dispatcher before the list and the adapter notice are touched.
        CoroutineLRZContext.Execute(Dispatcher.MAIN, () -> onPageLoaded(list));
    }

    /**
     * Adds books without changing page or hasMore and without any adapter notice; null or empty
     * input is ignored.
     */
    public void appendContent(List<RankBookData.RankBookItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        contentList.addAll(list);
    }

    public void initNavigation() {
        if (topData == null || topData.rankNavList == null || topData.rankNavList.isEmpty()) {
            return;
        }

        // 左边栏导航
        for (RankNavListBean item : topData.rankNavList) {
            navList.add(item);
            // If several items are marked as chosen, the last one wins; if none is, the first item
            // is used and marked.
            if (item.isChoice()) {
                selectedNav = item;
            }
        }
        if (selectedNav == null) {
            selectedNav = topData.rankNavList.get(0);
        }
        if (selectedNav != null) {
            selectedNav.setChoice(true);
        }
        // 顶部 Tag 列表
        if (selectedNav == null ||
                selectedNav.tagNavList == null || selectedNav.tagNavList.isEmpty()) {
            return;
        }
        // Tags follow the same rule: the last marked item wins, or else the first.
        for (TagNavListBean item : selectedNav.tagNavList) {
            tagList.add(item);
            if (item.isChoice()) {
                selectedTag = item;
            }
        }
        if (selectedTag == null) {
            selectedTag = selectedNav.tagNavList.get(0);
        }
        if (selectedTag != null) {
            selectedTag.setChoice(true);
        }
    }

    public void loadNextPage() {
        if (selectedNav == null) {
            return;
        }
        if (loading) {
            return;
        }
        // Set here, before the switch to another thread, so a second call during the request
        // returns at the check above.
        loading = true;
        int rankId = selectedNav.id;
        int navType = selectedTag == null ? 0 : selectedTag.type;
        String navValue = selectedTag == null ? null : selectedTag.value;
        loadPageInBackground(rankId, navType, navValue);
    }

    /**
     * leftNav must be non-null, because it is dereferenced. The tag defaults to the first in the
     * new list, but the last one marked as chosen overrides it. Each tag's mark is cleared in the
     * loop, and only the winner's is set again.
     */
    public void selectNav(RankNavListBean leftNav) {
        for (RankNavListBean item : navList) {
            item.setChoice(false);
        }
        leftNav.setChoice(true);
        this.selectedNav = leftNav;
        tagList.clear();
        selectedTag = null;
        if (leftNav.tagNavList != null && !leftNav.tagNavList.isEmpty()) {
            selectedTag = leftNav.tagNavList.get(0);
            for (TagNavListBean item : leftNav.tagNavList) {
                tagList.add(item);
                if (item.isChoice()) {
                    selectedTag = item;
                }
                item.setChoice(false);
            }
            if (selectedTag != null) {
                selectedTag.setChoice(true);
            }
        }
    }

    /**
     * Only tags in tagList are unmarked before tagNav is marked.
     */
    public void selectTag(TagNavListBean tagNav) {
        for (TagNavListBean item : tagList) {
            item.setChoice(false);
        }
        tagNav.setChoice(true);
        selectedTag = tagNav;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
