/*
 * Pages through banners in a RecyclerView that never reaches an end. LoopAdapter shows the
 * BannerAdapter's items as Integer.MAX_VALUE pages and maps each page to a banner by remainder,
 * and startPage picks a middle page that holds banner 0, so there is room in both directions. A
 * PagerSnapHelper settles each scroll on one page; when scrolling stops, the snapped page becomes
 * currentPage and the listener hears its banner position. While auto-run is on and the view is
 * attached, autoRunTask smooth-scrolls one page ahead every AUTO_RUN_DELAY ms. Data changes reach
 * the pages only through resetBanner or refresh.
 */
package com.evveza.adreader.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that pages through banners: one banner a page, looping both ways, turning by itself
 * while auto-run is on and its fragment shows.
 */
public class BannerPager extends RecyclerView {
    /**
     * Wait in milliseconds between automatic page turns.
     */
    private static final long AUTO_RUN_DELAY = 3000L;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * One shared Runnable, so removeCallbacks cancels every pending turn.
     */
    private final Runnable autoRunTask = this::nextPage;
    private BannerAdapter<?> bannerAdapter;
    private OnPageChangeListener pageChangeListener;
    private FragmentStateListener fragmentStateListener;
    private boolean autoRun;
    /**
     * Adapter position of the page in view, counted in LoopAdapter pages, not banners.
     */
    private int currentPage = NO_POSITION;

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public <VH extends BannerViewHolder> void setBannerAdapter(BannerAdapter<VH> adapter) {
        bannerAdapter = adapter;
        // Wrapping the adapter in LoopAdapter makes the pages repeat; resetBanner then jumps to
        // the middle start page.
        setAdapter(new LoopAdapter<>(adapter));
        resetBanner();
    }

    /**
     * Both setters fill the same field, so the later call replaces the earlier listener.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnBannerChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setFragmentStateListener(FragmentStateListener listener) {
        fragmentStateListener = listener;
    }

    /**
     * Rebuilds the pages from the adapter's data and goes back to the first banner.
     */
    public void resetBanner() {
        if (getAdapter() == null) {
            return;
        }
        // No page listener is told here; refresh adds that through setCurrentItem.
        getAdapter().notifyDataSetChanged();
        currentPage = startPage();
        scrollToPosition(currentPage);
    }

    /**
     * Rebuilds the pages from the adapter's data and shows the first banner.
     */
    public void refresh() {
        resetBanner();
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        // With no banners there is no page to go to, and nothing is dispatched.
        if (bannerAdapter == null || bannerAdapter.getItemCount() == 0) {
            return;
        }
        // item is a banner position: with 5 banners, item 2 gives 1073741820 + 2 = 1073741822,
        // which maps back to banner 2.
        currentPage = startPage() + item;
        scrollToPosition(currentPage);
        dispatchPage();
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
        // Cleared first so repeated calls never stack several pending turns.
        removeCallbacks(autoRunTask);
        if (autoRun && isAttachedToWindow()) {
            postDelayed(autoRunTask, AUTO_RUN_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer on reattach, since detaching removed it.
        setAutoRun(autoRun);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoRunTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled scroll is checked, so a drag or smooth scroll still in progress reports
        // nothing.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View page = snapHelper.findSnapView(getLayoutManager());
        int position = page == null ? NO_POSITION : getChildAdapterPosition(page);
        // A swipe that springs back to the same page is not reported again.
        if (position != NO_POSITION && position != currentPage) {
            currentPage = position;
            dispatchPage();
        }
    }

    /**
     * Turns one page while the fragment shows, then waits for the next turn.
     */
    private void nextPage() {
        // Without a FragmentStateListener the pager counts as shown. The next page comes from
        // currentPage, which onScrollStateChanged updates once the scroll settles.
        boolean shown = fragmentStateListener == null || fragmentStateListener.isShow();
        if (shown && bannerAdapter != null && bannerAdapter.getItemCount() > 1) {
            smoothScrollToPosition(currentPage + 1);
        }
        // Posted again whatever happened above, so turns resume when the fragment shows again;
        // only setAutoRun(false) or detaching ends the loop.
        postDelayed(autoRunTask, AUTO_RUN_DELAY);
    }

    /**
     * The page in the middle of the loop that shows the first banner.
     */
    private int startPage() {
        // With 0 or 1 banners LoopAdapter does not loop, so page 0 is the start.
        int count = bannerAdapter == null ? 0 : bannerAdapter.getItemCount();
        if (count <= 1) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        // Rounds the middle down to a multiple of count: with 5 banners, 1073741823 - 3 =
        // 1073741820, which holds banner 0 with about a billion pages on either side.
        return middle - middle % count;
    }

    private void dispatchPage() {
        if (pageChangeListener != null) {
            // The listener gets the banner position, not the page.
            pageChangeListener.onPageSelected(bannerAdapter.getBannerPosition(currentPage));
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public interface FragmentStateListener {
        boolean isShow();
    }

    /**
     * The banners' data and views. Positions given to onBindViewHolder are banner positions.
     */
    public abstract static class BannerAdapter<VH extends BannerViewHolder> {

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateView(ViewGroup parent, int viewType);

        /**
         * The banner shown at a page of the loop.
         */
        public int getBannerPosition(int position) {
            int count = getItemCount();
            // Page 1073741822 with 5 banners gives 2; with no banners the result is 0.
            return count == 0 ? 0 : position % count;
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }
    }

    /**
     * Shows the banners over and over: with two or more there are Integer.MAX_VALUE pages.
     */
    private static class LoopAdapter<VH extends BannerViewHolder> extends RecyclerView.Adapter<VH> {
        private final BannerAdapter<VH> banners;

        LoopAdapter(BannerAdapter<VH> banners) {
            this.banners = banners;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return banners.onCreateView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // Maps the loop page to a banner so BannerAdapter only ever sees 0 to count-1.
            banners.onBindViewHolder(holder, banners.getBannerPosition(position));
        }

        @Override
        public int getItemCount() {
            int count = banners.getItemCount();
            // A single banner gets a single page, so it never scrolls to copies of itself.
            return count <= 1 ? count : Integer.MAX_VALUE;
        }
    }
}
