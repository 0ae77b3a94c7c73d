/*
 * Feeds BannerPager the shelf recommendations. setNewData copies the books into this adapter's own
 * list, the pager maps each page to a position in that list, and binding fills the name and cover
 * and wires a click that opens ReadActivity for that book.
 */
package com.evveza.adreader.view.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书架顶部推荐 Banner：每页一本书（封面与书名），点击打开阅读页。
 */
public class BookShelfBannerAdapter extends BannerPager.BannerAdapter<BannerPager.BannerViewHolder> {
    private final Context context;
    private final List<BookShelfRecommend._$1Bean.ListBean> list = new ArrayList<>();

    public BookShelfBannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the items and sends no change notice, so the pager's resetBanner or refresh must
     * follow for the pages to change; null just empties the list.
     */
    public void setNewData(List<BookShelfRecommend._$1Bean.ListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    public BookShelfRecommend._$1Bean.ListBean getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {
        // position has already been mapped to a banner position by BannerPager's LoopAdapter.
        BookShelfRecommend._$1Bean.ListBean item = list.get(position);
        ((TextView) holder.getView(R.id.tv_intro)).setText(item.getBookName());
        ImageLoader.loadImage((ImageView) holder.getView(R.id.iv_book_pic), item.getBookCover());
        // Rebinding replaces the listener, so a recycled view opens the book it shows now.
        holder.itemView.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("keyBookId", item.getBookId());
            params.put("keyIsTmpBookTrace", "20-1-8");
            // The cast needs the adapter's context to be an Activity.
            CommonUtils.startActivityWithExtras((Activity) context, ReadActivity.class, params);
        });
    }

    @Override
    public BannerPager.BannerViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_vertical_item, parent, false);
        // Replaces the inflated layout params so each banner fills the whole pager, one per
        // snapped page.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerPager.BannerViewHolder(view);
    }
}
