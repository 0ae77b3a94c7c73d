/*
 * Shows one rank screen with three lists: tags across the top, rank categories on the left and
 * paged books on the right, all backed by lists that the presenter owns. initView finds the views
 * and wires each adapter to those lists. Clicks, pull-to-refresh and preload requests are
 * forwarded to the presenter, which does the loading. When book scrolling stops or the fragment
 * becomes visible, a debounced task collects the ids of the visible books and reports them as
 * exposure. A left category click also picks a header image and passes it to the host through
 * OnColorChangeListener.
 */
package com.evveza.adreader.ui.main.rankListnew.item;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lrz.coroutine.Dispatcher;
import com.lrz.coroutine.handler.CoroutineLRZContext;
import com.lrz.coroutine.handler.Job;
import com.evveza.adreader.R;
import com.evveza.adreader.ui.main.rankList.newversion.bean.RankNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TopListBean;
import com.evveza.adreader.ui.main.rankListnew.holder.RankContentHolder;
import com.evveza.adreader.ui.main.rankListnew.holder.RankFootHolder;
import com.evveza.adreader.ui.main.rankListnew.holder.RankNavHolder;
import com.evveza.adreader.ui.main.rankListnew.holder.TagNavHolder;
import com.evveza.adreader.view.AppRefreshHeaderView;
import com.evveza.adreader.view.YYLinearLayoutManager;
import com.evveza.adreader.widget.DefaultPageView;
import com.evveza.common.ui.mvp.YLBaseFragment;
import com.evveza.common.ui.recycle.BaseViewHolder;
import com.evveza.common.ui.recycle.OnPreLoadListener;
import com.evveza.common.ui.recycle.YLRecycleAdapter;
import com.evveza.library.refresh.layout.YYRefreshLayout;
import com.evveza.library.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rankdata.RankBookData;

public class RankItemFragment extends YLBaseFragment<RankItemPresenter> {
    public static final String KEY_SUPPORT_BACK = "rank_item_top_support_back";
    public static final String KEY_TOP_DATA = "RANK_ITEM_TOP_DATA";
    public static final String KEY_TRACE = "trace";

    /**
     * Lets the host swap its header image; the argument is a drawable resource id.
     */
    public interface OnColorChangeListener {
        void onHeadImageChanged(int drawableRes);
    }

    /**
     * Footer of the book list, replaced by whichever footer was created or bound most recently.
     */
    RankFootHolder footHolder;

    @Nullable
    YLRecycleAdapter<RankBookData.RankBookItem> contentAdapter;

    /**
     * Books handed over before the view exists; initView appends them to the presenter's list
     * after the adapters are set up.
     */
    List<RankBookData.RankBookItem> pendingList;

    @Nullable
    OnColorChangeListener headImageListener;

    /**
     * The delayed exposure report that has not run yet, kept so scheduleReport can cancel it.
     */
    Job pendingCheck;

    DefaultPageView pageView;

    YYRefreshLayout refreshLayout;

    RecyclerView topRecycler;

    @Nullable
    YLRecycleAdapter<TagNavListBean> topAdapter;

    RecyclerView leftRecycler;

    @Nullable
    YLRecycleAdapter<RankNavListBean> leftAdapter;

    RecyclerView rightRecycler;


    /**
     * The last icon sent to headImageListener, re-sent on every onShow call so the host can restore
     * it.
     */
    private int currentIconRes = R.drawable.img_rank_tj;

    /**
     * Stops the book list's fling before the presenter switches the tag, so scrolling over the old
     * content ends at once.
     */
    private void onTagClick(View itemView, int pos, TagNavListBean tagNav) {
        rightRecycler.stopScroll();
        presenter.selectTag(tagNav, pos, itemView);
    }

    /**
     * viewType is ignored; every tag row uses TagNavHolder.
     */
    private static BaseViewHolder createTagHolder(Context ctx, ViewGroup parent, int viewType) {
        return new TagNavHolder(ctx, parent);
    }

    /**
     * Must run after topRecycler is found in initView, since it sets the adapter on that view.
     */
    private void setupTopNav() {
        topAdapter = new YLRecycleAdapter<TagNavListBean>()
                .itemCreator(RankItemFragment::createTagHolder)
                .clickListener(this::onTagClick)
                .setDataList(presenter.getTagList());
        topRecycler.setAdapter(topAdapter);
    }

    private static BaseViewHolder createLeftHolder(Context ctx, ViewGroup parent, int viewType) {
        return new RankNavHolder(ctx, parent);
    }

    /**
     * leftNav may be null and is passed to the presenter as is. The header image changes only for
     * a non-null item whose name contains one of the three keywords. They are checked in order, so
     * the first match wins; a name containing both 人气 and 完本 picks img_rank_rq. With no match,
     * currentIconRes keeps its old value and the listener is not called.
     */
    private void onLeftNavClick(View itemView, int pos, @Nullable RankNavListBean leftNav) {
        rightRecycler.stopScroll();
        presenter.selectNav(leftNav);

        if (headImageListener != null && leftNav != null && leftNav.displayName != null) {
            if (leftNav.displayName.contains("推荐")) {
                currentIconRes = R.drawable.img_rank_tj;
                headImageListener.onHeadImageChanged(R.drawable.img_rank_tj);
            } else if (leftNav.displayName.contains("人气")) {
                currentIconRes = R.drawable.img_rank_rq;
                headImageListener.onHeadImageChanged(R.drawable.img_rank_rq);
            } else if (leftNav.displayName.contains("完本")) {
                currentIconRes = R.drawable.img_rank_wb;
                headImageListener.onHeadImageChanged(R.drawable.img_rank_wb);
            }
        }
    }

    private void setupLeftNav() {
        leftAdapter = new YLRecycleAdapter<RankNavListBean>()
                .itemCreator(RankItemFragment::createLeftHolder)
                .clickListener(this::onLeftNavClick)
                .setDataList(presenter.getNavList());
        leftRecycler.setAdapter(leftAdapter);
    }

    private static BaseViewHolder createContentHolder(Context ctx, ViewGroup parent, int viewType) {
        return new RankContentHolder(ctx, parent);
    }

    /**
     * Ignores the context and parent it is given; it builds the footer with the fragment's context
     * and rightRecycler as the parent.
     */
    private BaseViewHolder createFootHolder(Context ctx, ViewGroup parent, int viewType) {
        footHolder = new RankFootHolder(getContext(), rightRecycler) {
            @Override
            public void onBindViewHolder(Object data) {
                // The footer bound last is the one shown; it shows the list's current load state.
                footHolder = this;
                // Reads presenter.loadState at bind time, so a state set while the footer was off
                // screen shows when it is bound again.
                setState(presenter.loadState);
            }
        };
        return footHolder;
    }

    private void onContentClick(View itemView, int pos, RankBookData.RankBookItem data) {
        presenter.onBookClick(data);
    }

    private void setupContentList() {
        contentAdapter = new YLRecycleAdapter<RankBookData.RankBookItem>()
                .itemCreator(RankItemFragment::createContentHolder)
                .footCreator(this::createFootHolder)
                .clickListener(this::onContentClick)
                .preLoadListener(new OnPreLoadListener() {
                    @Override
                    public boolean hasMore() {
                        return presenter.hasMore();
                    }

                    @Override
                    public void onLoadMore() {
                        presenter.loadMore();
                    }
                })
                .setDataList(presenter.getContentList());
        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // scrollIdle is true only in SCROLL_STATE_IDLE; dragging and settling both set it
                // to false.
                presenter.scrollIdle = (newState == RecyclerView.SCROLL_STATE_IDLE);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each stop schedules one exposure report for the rows left on screen.
                    scheduleReport();
                }
            }
        });
        rightRecycler.setAdapter(contentAdapter);
    }


    private void onListRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(this::onListRefresh);
    }

    /**
     * 创建 Fragment，并注入顶部导航数据、统计 trace 与支持返回标识。
     *
     * @param topData     顶部榜单导航数据
     * @param trace       统计追踪信息
     * @param supportBack 是否支持返回的标识
     * @return 配置好参数的 Fragment 实例
     */
    public static RankItemFragment newInstance(
            TopListBean topData,
            String trace,
            String supportBack
    ) {
        // All three values, the strings included, are stored with putSerializable under the KEY_
        // constants.
        RankItemFragment fragment = new RankItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TOP_DATA, topData);
        args.putSerializable(KEY_TRACE, trace);
        args.putSerializable(KEY_SUPPORT_BACK, supportBack);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports the books now on screen, each id once. It does nothing before the views and adapter
     * exist, while the fragment is hidden, or when the layout manager is not a
     * LinearLayoutManager.
     */
    private void reportVisibleItems() {
        if (rightRecycler == null || presenter == null || contentAdapter == null) {
            return;
        }
        if (!isShow()) {
            return;
        }
        RecyclerView.LayoutManager lm = rightRecycler.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layout = (LinearLayoutManager) lm;

        int start = layout.findFirstVisibleItemPosition();
        int end = layout.findLastVisibleItemPosition();

        List<RankBookData.RankBookItem> list = presenter.getContentList();
        // A start of -1 means no row is laid out; an empty list leaves nothing to report.
        if (start < 0 || end < start || list == null || list.isEmpty()) {
            return;
        }

        List<Integer> ids = new ArrayList<Integer>();
        // Visible positions past the last book are clipped. For example, start 3 and end 8 with 6
        // books give safeEnd 5, so books 3 to 5 are read.
        int safeEnd = Math.min(end, list.size() - 1);
        for (int i = start; i <= safeEnd; i++) {
            RankBookData.RankBookItem item = list.get(i);
            // Null items are skipped, and a repeated book id is added only once, in first-seen
            // order.
            if (item != null && !ids.contains(item.bookId)) {
                ids.add(item.bookId);
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        presenter.reportExposure(ids);
    }

    /**
     * Debounces reports: each call cancels the pending run and schedules a new one on the main
     * thread 100 ms later. Several idle events within 100 ms therefore yield a single report of
     * the final position.
     */
    public void scheduleReport() {
        if (pendingCheck != null) {
            pendingCheck.cancel();
        }
        pendingCheck = CoroutineLRZContext.ExecuteDelay(Dispatcher.MAIN, this::reportVisibleItems, 100L);
    }

    /**
     * Lets the presenter react first, then schedules an exposure report for the rows now on
     * screen.
     */
    public void onBecomeVisible() {
        if (presenter != null) {
            presenter.onUserVisible();
        }
        scheduleReport();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible calls onBecomeVisible.
        if (isVisibleToUser) {
            onBecomeVisible();
        }
    }

    public void setHeadImageListener(OnColorChangeListener listener) {
        this.headImageListener = listener;
    }

    /**
     * Does nothing before initView has created leftAdapter, or when no category has this id; the
     * first matching id wins. Null ids are skipped before the boxed id is compared. Unlike a
     * click, it neither changes currentIconRes nor calls headImageListener.
     */
    public void selectRankById(int rankId) {
        if (presenter == null || leftAdapter == null) {
            return;
        }
        List<RankNavListBean> navList = presenter.getNavList();
        if (navList == null || navList.isEmpty()) {
            return;
        }

        for (RankNavListBean navBean : navList) {
            if (navBean != null && navBean.id != null && navBean.id == rankId) {
                presenter.selectNav(navBean);
                return;
            }
        }
    }

    /**
     * initView reads this list once, so a list set after the view is built has no effect until the
     * view is created again.
     */
    public void setPendingList(List<RankBookData.RankBookItem> list) {
        this.pendingList = list;
    }

    public void applyFilter(@Nullable String filter) {
        presenter.applyFilter(filter);
    }

    @Override
    public void initView(View rootView) {
        pageView = rootView.findViewById(R.id.view_default);
        refreshLayout = rootView.findViewById(R.id.book_rank_list_refreshLayout);
        refreshLayout.setRefreshHeader(new AppRefreshHeaderView(getContext()));
        // Load-more is off in the refresh layout; paging comes from the adapter's preload listener
        // instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        topRecycler = rootView.findViewById(R.id.book_rank_list_item_recycler_top);
        topRecycler.setLayoutManager(new YYLinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        leftRecycler = rootView.findViewById(R.id.book_rank_list_item_recycler_left);
        leftRecycler.setLayoutManager(new YYLinearLayoutManager(rootView.getContext()));
        rightRecycler = rootView.findViewById(R.id.book_rank_list_item_recycler_right);
        rightRecycler.setLayoutManager(new YYLinearLayoutManager(rootView.getContext()));

        // The setup calls need the recyclers found above. The pending books are appended only
        // after the content adapter exists.
        setupRefresh();
        setupTopNav();
        setupLeftNav();
        setupContentList();

        if (pendingList != null) {
            presenter.appendContent(pendingList);
        }
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.book_rank_item_fragment, null);
    }

    @Override
    protected void onShow(boolean show) {
        super.onShow(show);
        // The presenter receives both showing and hiding.
        presenter.onShow(show);
        if (headImageListener != null) {
            headImageListener.onHeadImageChanged(currentIconRes);
        }
    }

}
