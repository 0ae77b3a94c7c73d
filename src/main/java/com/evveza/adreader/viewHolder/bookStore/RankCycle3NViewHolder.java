/*
 * Binds a book-store rank section as a horizontal carousel of book covers, with a title and
 * description that follow the first visible cover, an optional "more" link, and timed
 * auto-advance. instantiateUI builds the carousel: an adapter, a snap helper that aligns covers to
 * the start edge, a scroll listener that updates the text, and an attach listener that reports
 * exposure. renderView feeds in the first StoreRankBean's book list and restarts the auto-scroll
 * timer. viewRecycled stops the timer. Scroll positions are reduced modulo the list size whenever
 * a book is looked up.
 */
package com.evveza.adreader.viewHolder.bookStore;

import android.app.Activity;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.lrz.coroutine.handler.Job;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.BiInfo;
import com.evveza.adreader.bean.bookstore.BookStoreHeaderOnlyText;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.ShowStateListener;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;
import com.evveza.common.ui.recycle.YLCycleAdapter;
import com.evveza.common.ui.recycle.YLRecycleAdapter;
import com.evveza.common.ui.recycle.inter.OnTimeClickListener;

import model.RankBookItem;
import model.StoreRankBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankCycle3NViewHolder extends BaseViewHolder {

    Path path;

    private TextView titleView;
    private TextView descView;
    private TextView button;
    private RecyclerView recyclerViewBig;
    SmoothScaleLayoutManager layoutManagerBig;
    ImageView imageViewA;
    ImageView imageViewB;
    Job job;
    YLRecycleAdapter<RankBookItem> adapterBig;
    private ShowStateListener stateListener;
    private boolean isSnapping = false;
    /**
     * The list last passed to the adapter by renderView. The scroll listener and the auto-scroll
     * runnable read it, and they treat null or empty as nothing to do.
     */
    private List<RankBookItem> currentList;
    private TextView moreText;
    private BaseViewHolder.ViewHolderListener listener;

    // ==================== 自动滚动 ====================
    private static final long AUTO_SCROLL_INTERVAL = 5000; // 5秒
    /**
     * Bound to the main looper so the posted runnable can touch views directly.
     */
    private Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending auto-scroll task. stopAutoScroll needs this reference to remove the queued post,
     * and it resets the field to null.
     */
    private Runnable autoScrollRunnable;
    private int lastTitleBindPos = -1;

    public RankCycle3NViewHolder(@NonNull View itemView, Activity activity) {
        super(itemView, activity);
    }

    /**
     * Holds a bare FrameLayout item. initView adds one cover ImageView as child 0, and
     * onBindViewHolder finds that child again by index.
     */
    public static class Cycle3NItemHolder extends com.evveza.common.ui.recycle.BaseViewHolder<RankBookItem> {
        RankBookItem mItemBean;

        public Cycle3NItemHolder(FrameLayout frameLayout) {
            super(frameLayout);
        }

        public RankBookItem getItemBean() {
            return mItemBean;
        }

        @Override
        protected void initView() {
            int imageWidth = CommonUtils.dp2px(110);
            int imageHeight = CommonUtils.dp2px(147);
            int itemHeight = CommonUtils.dp2px(147);

            ImageView imageView = new ImageView(this.itemView.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    imageWidth, imageHeight);
            params.gravity = Gravity.BOTTOM;
            imageView.setLayoutParams(params);


            // 添加ImageView到FrameLayout布局容器中
            if (this.itemView instanceof FrameLayout) {
                ((FrameLayout) this.itemView).addView(imageView);
                // Gives every cell exactly one cover's size of 110x147dp, so one cover width is
                // one item step for the auto-scroll.
                RecyclerView.LayoutParams itemParams =
                        new RecyclerView.LayoutParams(
                                imageWidth, itemHeight);
                this.itemView.setLayoutParams(itemParams);
            }
        }

        @Override
        public void onBindViewHolder(RankBookItem item) {
            // Kept so the attach listener can report exposure for the book this cell currently
            // shows.
            mItemBean = item;
            if (this.itemView instanceof FrameLayout && mItemBean != null) {
                View // 手动更新子View
                        coverView = ((FrameLayout) this.itemView).getChildAt(0);
                if (coverView instanceof ImageView) {
                    ImageLoader.loadRoundImage((ImageView) coverView, mItemBean.coverUrl, 8);
                }
            }
        }

    }

    /**
     * Reports a "show" event with id 33-8-1 for one book. The trace is preTrace joined to the
     * book's BI trace by an underscore when that trace is non-empty: preTrace "p" with trace "t"
     * gives "p_t", and an empty trace gives "p". Any exception, including a failed cast or a null
     * item, is caught and printed, so exposure reporting cannot break scrolling.
     */
    private void itemExposed(RankBookItem item) {
        try {
            BookStoreRenderObject render = (BookStoreRenderObject) viewRenderObject;
            BiInfo biData = new BiInfo(item.bi, render.getSectionTrace(), "33-8-1", "show", render.getBookAttr());
            Map<String, Object> params = StatisticsManager.getInstance()
                    .buildParams(biData.sid, render.preTrace + (TextUtils.isEmpty(biData.trace) ? "" : "_" + biData.trace), biData.alg);
            StatisticsManager.getInstance()
                    .report(biData.eventId, biData.action, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // ==================== StartSnapHelper ====================
    private static class StartSnapHelper extends LinearSnapHelper {
        /**
         * Cached helper, reused until the layout manager changes.
         */
        private OrientationHelper horizontalHelper;

        /**
         * Gives the pixel offset of the view's decorated left edge from the padded start. It is
         * positive when the view sits to the right, so scrolling by this value brings the view to
         * the start.
         */
        private int distanceToStart(@NonNull RecyclerView.LayoutManager layoutManager,
                                    @NonNull View targetView,
                                    OrientationHelper helper) {
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }

        /**
         * Scans the attached children for the one whose left edge is nearest the padded start, by
         * absolute distance, so a cover partly scrolled off can still win. With starts at -40 and
         * 70 px and zero padding, the distances are 40 and 70, so the first is chosen. On a tie
         * the earlier child is kept.
         */
        @Nullable
        private View findStartView(LinearLayoutManager layoutManager, OrientationHelper helper) {
            int childCount = layoutManager.getChildCount();
            if (childCount == 0) {
                return null;
            }
            View closestChild = null;
            int startEdge = helper.getStartAfterPadding();
            int closestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                if (child == null) {
                    continue;
                }
                int childStart = helper.getDecoratedStart(child);
                int distance = Math.abs(childStart - startEdge);
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestChild = child;
                }
            }
            return closestChild;
        }

        @NonNull
        private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
            // Rebuilt when there is none yet or when the helper belongs to another layout manager.
            if ((horizontalHelper == null) || (horizontalHelper.getLayoutManager() != layoutManager)) {
               horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return horizontalHelper;
        }

        /**
         * Aligns the chosen view to the start edge instead of LinearSnapHelper's default
         * centering. Only the x distance is set.
         */
        @Nullable
        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                                  @NonNull View targetView) {
            int[] out = new int[2];
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            int start = distanceToStart(layoutManager, targetView, helper);
            out[0] = start;
            out[1] = 0;
            return out;
        }

        /**
         * Returns null for layout managers that are not a LinearLayoutManager, which means no snap
         * happens.
         */
        @Nullable
        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return null;
            }
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            return findStartView((LinearLayoutManager) layoutManager, helper);
        }
    }

    /**
     * Cancels any earlier timer first, so repeated renderView calls do not stack runnables. It
     * schedules the first step one full interval after the data is bound.
     */
    private void startAutoScroll() {
        stopAutoScroll();

        if (currentList == null || currentList.isEmpty() || recyclerViewBig == null || layoutManagerBig == null) {
            return;
        }

        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked again on every tick because data or views may be gone by then. Returning
                // here ends the cycle without posting again.
                if (recyclerViewBig == null || layoutManagerBig == null ||
                        currentList == null || currentList.isEmpty()) {
                    return;
                }

                // 不可见时暂不滚动，稍后再检查
                if (stateListener != null && !stateListener.isShow()) {
                    // While hidden, it does not scroll and checks again after a full interval.
                    autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
                    return;
                }

                // 检查子View是否已布局完成
                if (recyclerViewBig.getChildCount() == 0) {
                    // No children are laid out yet, so it retries after 500 ms instead of waiting
                    // a full interval.
                    autoScrollHandler.postDelayed(this, 500);
                    return;
                }

                // 使用已知的item宽度（imageWidth = 110dp）
                int imageWidth = CommonUtils.dp2px(110);
                // 如果已测量到实际宽度，使用实际宽度
                View childView = recyclerViewBig.getChildAt(0);
                // Prefers the measured width of the first child and falls back to 110dp before
                // layout.
                int itemWidth = (childView != null && childView.getWidth() > 0) ? childView.getWidth() : imageWidth;

                // Scrolls one cover width. When the scroll settles, the snap helper realigns a
                // cover to the start edge, and onScrolled updates the title.
                recyclerViewBig.smoothScrollBy(itemWidth, 0);
                autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        };

        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
    }

    /**
     * Clearing the field makes a second call a no-op and lets startAutoScroll build a fresh
     * runnable.
     */
    private void stopAutoScroll() {
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }

    @Override
    public void instantiateUI(View view, Activity activity) {
        super.instantiateUI(view, activity);
        titleView = view.findViewById(R.id.tv_rank_3n_title);
        descView = view.findViewById(R.id.tv_rank_3n_desc);
        button = view.findViewById(R.id.tv_rank_3n_button);
        moreText = view.findViewById(R.id.top_sub_more);

        this.recyclerViewBig = view.findViewById(R.id.rv_rank_cycle_3n_big);
        layoutManagerBig = new SmoothScaleLayoutManager(view.getContext());
        recyclerViewBig.setLayoutManager(layoutManagerBig);


        // Each item wraps a new FrameLayout. Clicks are ignored until renderView stores a
        // listener. After that, the book is forwarded with a trace built from the book trace,
        // 33-8-1, the book id and the page level.
        adapterBig = new YLCycleAdapter<RankBookItem>()
                .itemCreator((context, viewGroup, viewType) -> new Cycle3NItemHolder(new FrameLayout(context)))
                .clickListener((v, p, o) -> {
                    if (this.listener == null) {
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("plv", String.valueOf(pageLevel));
                    BookStoreRenderObject render = (BookStoreRenderObject) viewRenderObject;
                    listener.onClickListener(o, StatisticsManager.getInstance()
                            .buildTrace(render.getBookTrace(),
                                    "33-8-1", o.bookId + "",
                                    map));
                });
        recyclerViewBig.setAdapter(adapterBig);
        // Snapping uses StartSnapHelper, so a settled carousel has a cover flush with the left
        // edge.
        new StartSnapHelper().attachToRecyclerView(recyclerViewBig);

        // 监听滚动，更新标题/描述
        recyclerViewBig.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManagerBig == null || currentList == null || currentList.isEmpty()) {
                    return;
                }
                int position = layoutManagerBig.findFirstVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Maps the first visible adapter position onto the list: position 7 with 3 books
                // shows book 1.
                RankBookItem bean = currentList.get(position % currentList.size());
                titleView.setText(bean.bookName);
                descView.setText(bean.desc == null ? "" : bean.desc);
            }
        });

        // 监听子View曝光
        recyclerViewBig.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Runs on every attach, so a book that scrolls back into view is reported again.
                RecyclerView.ViewHolder holder = recyclerViewBig.getChildViewHolder(view);
                if (holder instanceof Cycle3NItemHolder) {
                    Cycle3NItemHolder itemHolder = (Cycle3NItemHolder) holder;
                    itemExposed(itemHolder.getItemBean());
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }

    @Override
    public void findVisibleItem() {
    }

    /**
     * Stores the listener, reads the section's data under render.mapKey and uses only its first
     * element as the StoreRankBean. When the section is absent or empty, it stops auto-scroll and
     * returns before touching the text or the adapter.
     */
    @Override
    public void renderView(Object object, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        this.listener = viewHolderListener;
        BookStoreRenderObject render = (BookStoreRenderObject) object;
        List<Object> dataList = render.map.get(render.mapKey);
        if (dataList == null || dataList.isEmpty()) {
            stopAutoScroll();
            return;
        }
        StoreRankBean rankBean = (StoreRankBean) dataList.get(0);
        List<RankBookItem> list = rankBean.bookList;
        adapterBig.setDataList(list);
        currentList = list;

        // ==================== 自动滚动初始化 ====================
        if (list != null && !list.isEmpty()) {
            // 重置标题绑定标记
            lastTitleBindPos = 0;
            // 数据加载后立即显示第一项的标题和描述
            titleView.setText(list.get(0).bookName);
            // Set here because onScrolled fires only when the carousel moves, so without this the
            // text would stay stale until the first scroll.
            descView.setText(list.get(0).desc != null ? list.get(0).desc : "");
            startAutoScroll();
        } else {
            // With no books, the title and description are cleared and the timer is stopped, so no
            // step runs against an empty list.
            lastTitleBindPos = -1;
            // 数据为空，清空标题和描述
            titleView.setText("");
            descView.setText("");
            stopAutoScroll();
        }

        // The more link is shown only when rightSideText is non-empty. Otherwise it is hidden and
        // its old click listener stays attached.
        if (!TextUtils.isEmpty(rankBean.rightSideText)) {
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(rankBean.rightSideText);
            moreText.setOnClickListener(new OnTimeClickListener() {
                @Override
                public void onTimeClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("plv", String.valueOf(pageLevel));
                    BookStoreHeaderOnlyText headerOnlyText = new BookStoreHeaderOnlyText();
                    headerOnlyText.setId(rankBean.id);
                    List<RankBookItem> books = rankBean.bookList;
                    // Takes dateNum from the first book, or 0 when the list is null or empty.
                    int dateNum = books != null && !books.isEmpty()
                            ? rankBean.bookList.get(0).dateNum : 0;
                    headerOnlyText.dateNum = dateNum;
                    headerOnlyText.setDisplayName(rankBean.displayName);
                    headerOnlyText.setSubTitle(rankBean.subTitle);
                    headerOnlyText.setHdMoreId(rankBean.id);
                    headerOnlyText.setType(31);
                    headerOnlyText.setDisplayNameImgUrl(rankBean.displayNameImgUrl);
                    headerOnlyText.setRightSideText(rankBean.rightSideText);
                    headerOnlyText.setRightSideJumpUrl(rankBean.rightSideJumpUrl);
                    // Sends the header with a trace built from the section trace, 33-6-2, the rank
                    // id and the page level.
                    listener.onMoreClickListener(headerOnlyText, StatisticsManager.getInstance().buildTrace(render.getSectionTrace(), "33-6-2", headerOnlyText.getId() + "", map));
                }
            });
        } else {
            moreText.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the owner report visibility. Without a listener, the auto-scroll never pauses.
     */
    public void setStateListener(ShowStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Stops the timer so the posted runnable no longer scrolls a recycled carousel.
     */
    @Override
    public void viewRecycled() {
        super.viewRecycled();
        if (job != null) {
            job.cancel();
        }

        // ==================== 停止自动滚动 ====================
        stopAutoScroll();
    }

}
