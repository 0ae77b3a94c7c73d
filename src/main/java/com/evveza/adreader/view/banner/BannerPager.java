package com.evveza.adreader.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

/**
 * RecyclerView that pages through banners: one page at a time, the page change reported to a
 * listener, and an automatic turn every few seconds while the page it sits on is shown.
 */
public class BannerPager extends RecyclerView {
    private static final long AUTO_RUN_INTERVAL = 3000L;

    private BannerAdapter<? extends BannerViewHolder> bannerAdapter;
    private IntConsumer onPageChangeListener;
    private BooleanSupplier fragmentStateListener;
    private boolean autoRun;
    private int currentItem;
    private final Runnable autoRunTask = this::showNextPage;

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setBannerAdapter(BannerAdapter<? extends BannerViewHolder> adapter) {
        this.bannerAdapter = adapter;
        setAdapter(new Adapter<BannerViewHolder>() {
            @NonNull
            @Override
            public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return adapter.onCreateView(parent, viewType);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
                ((BannerAdapter<BannerViewHolder>) adapter).onBindViewHolder(holder, position);
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount();
            }
        });
    }

    public void setOnPageChangeListener(IntConsumer listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * 页面是否可见，不可见时不自动翻页
     */
    public void setFragmentStateListener(BooleanSupplier listener) {
        this.fragmentStateListener = listener;
    }

    /**
     * 数据更换后从头显示
     */
    public void resetBanner() {
        currentItem = 0;
        refresh();
    }

    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        scrollToPosition(position);
        if (onPageChangeListener != null && bannerAdapter != null && bannerAdapter.getItemCount() > position) {
            onPageChangeListener.accept(position);
        }
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
        removeCallbacks(autoRunTask);
        if (autoRun) {
            postDelayed(autoRunTask, AUTO_RUN_INTERVAL);
        }
    }

    private void showNextPage() {
        if (!autoRun) {
            return;
        }
        int count = bannerAdapter == null ? 0 : bannerAdapter.getItemCount();
        if (count > 1 && (fragmentStateListener == null || fragmentStateListener.getAsBoolean())) {
            smoothScrollToPosition((currentItem + 1) % count);
        }
        postDelayed(autoRunTask, AUTO_RUN_INTERVAL);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (position != NO_POSITION && position != currentItem) {
                currentItem = position;
                if (onPageChangeListener != null) {
                    onPageChangeListener.accept(position);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoRunTask);
    }

    /**
     * Banner 数据适配器
     */
    public abstract static class BannerAdapter<VH extends BannerViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateView(ViewGroup parent, int viewType);

        /**
         * 列表位置对应的数据位置
         */
        public int getBannerPosition(int adapterPosition) {
            int count = getItemCount();
            return count == 0 ? 0 : adapterPosition % count;
        }
    }

    public static class BannerViewHolder extends ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
