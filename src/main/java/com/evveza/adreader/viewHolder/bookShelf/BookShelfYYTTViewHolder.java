/*
 * Shows the shelf's recommendation headlines as a vertically scrolling banner that runs on its
 * own. The pager, layout manager and adapter are wired once in instantiateUI. Each renderView with
 * data copies the recommend list into the adapter, then refreshes the pager and turns on auto-run.
 * The holder also keeps the latest recommend object, so the page-change listener can look up the
 * book id at the shown position and report it. The adapter reports a statistics show event on each
 * bind. On a tap it reports the click, then opens the book detail screen or a generic jump,
 * depending on the URL path.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.service.analytics.AnalyticsReporter;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.bookdetail.BookDetailActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.view.banner.BannerLayoutManager;
import com.evveza.adreader.view.banner.BannerPager;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookShelfYYTTViewHolder extends BaseViewHolder {

    /**
     * Created once in instantiateUI; renderView feeds it a fresh list on each bind that carries
     * data.
     */
    private BannerVerticalAdapter ttBannerVerticalAdapter;

    private BannerPager ttBannerPager;

    /**
     * Stays null until the first render with data, and until then the page-change listener reports
     * nothing.
     */
    private BookShelfRecommend bookShelfRecommend;

    public BookShelfYYTTViewHolder(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.module_view_holder_book_shelf_yytt, viewGroup, false), activity);
    }


    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        ttBannerPager = rootView.findViewById(R.id.book_shelf_yy_tt_banner);
        ttBannerVerticalAdapter = new BannerVerticalAdapter(activity);
        ttBannerPager.setLayoutManager(new BannerLayoutManager(activity, RecyclerView.VERTICAL, 1000.0F));
        ttBannerPager.setBannerAdapter(ttBannerVerticalAdapter);

        // The book id is read from the recommend object's own list rather than the adapter's copy;
        // both hold the same items once renderView has run.
        ttBannerPager.setOnBannerChangeListener(position -> {
            if (bookShelfRecommend != null) {
                AnalyticsReporter.reportBookEvent(activity, "101", "show",
                        bookShelfRecommend.get_$2().getList().get(position).getBookId(), position + "");
            }
        });

    }

    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);

        BookShelfRenderObject bookShelfRenderObject = (BookShelfRenderObject) object;
        BookShelfRecommend toutiao = bookShelfRenderObject.bookShelfRecommend;
        // A render with no recommend data returns early and leaves the banner, the adapter list
        // and the stored recommend as they were.
        if (toutiao == null) {
            return;
        }
        bookShelfRecommend = toutiao;
        // setNewData copies the items into the adapter's own list.
        ttBannerVerticalAdapter.setNewData(toutiao.get_$2().getList());

        ttBannerPager.refresh();
        ttBannerPager.setAutoRun(true);

    }

    /**
     * Keeps its own copy of the banner items, and getItemCount is the size of that copy.
     */
    private static class BannerVerticalAdapter extends BannerPager.BannerAdapter<BannerPager.BannerViewHolder> {

        List<BookShelfRecommend._$2Bean.ListBeanXX> bannerBeanList = new ArrayList<>();
        Context context;

        public BannerVerticalAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return bannerBeanList.size();
        }


        @Override
        public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {
            BookShelfRecommend._$2Bean.ListBeanXX item = bannerBeanList.get(position);

            // The extras hold the item type, its recomId under "cfgId", its id and its jump URL.
            // They are rebuilt the same way in the click handler, so show and click carry matching
            // fields.
            Map<String, String> extra = new HashMap<>();
            extra.put("type", String.valueOf(bannerBeanList.get(position).getType()));
            extra.put("cfgId", String.valueOf(item.getRecomId()));
            extra.put("id", String.valueOf(item.getId()));
            extra.put("jumpUrl", item.getJumpUrl());

            // A show event is reported on every bind, so a position that is shown again reports
            // again.
            StatisticsManager.getInstance().reportEvent("20-1-4", "show",
                    StatisticsManager.getInstance().buildParams(item.getBookId(), "20", extra));

            ImageView ivPic = (ImageView) holder.getView(R.id.iv_book_pic);
            TextView tvIntro = (TextView) holder.getView(R.id.tv_intro);
            tvIntro.setText(item.getTitle());
            // The image is loaded only for a non-empty icon URL. Otherwise the view keeps its
            // current image, which for a fresh view is the default drawable set in onCreateView.
            if (item.getIconUrl() != null && item.getIconUrl().length() > 0) {
                ImageLoader.loadImage(ivPic, item.getIconUrl());
            }

        }

        @Override
        public BannerPager.BannerViewHolder onCreateView(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.banner_vertical_item, parent, false);
            ImageView ivPic = view.findViewById(R.id.iv_book_pic);
            ivPic.setImageResource(R.drawable.vector_yueyoutoutiao);
            final BannerPager.BannerViewHolder holder = new BannerPager.BannerViewHolder(view);
            view.setOnClickListener(v -> {
                // The holder's adapter position goes through getBannerPosition before it indexes
                // bannerBeanList.
                final int pos = getBannerPosition(holder.getAdapterPosition());

                // While the app-wide edit menu flag is set, taps do nothing.
                if (EvveZaApplication.isEditMenuShow) {
                    return;
                }
                BookShelfRecommend._$2Bean.ListBeanXX data = bannerBeanList.get(pos);
                int bookId = data.getBookId();
                AnalyticsReporter.reportBookEvent(context, "101", "click", bookId, pos + "");

                String jumpUrl = data.getJumpUrl();
                // The URL is parsed only to compare its path below.
                Uri uri = Uri.parse(jumpUrl);

                Map<String, String> extra = new HashMap<>();
                extra.put("type", String.valueOf(bannerBeanList.get(pos).getType()));
                extra.put("cfgId", String.valueOf(data.getRecomId()));
                extra.put("id", String.valueOf(data.getId()));
                extra.put("jumpUrl", data.getJumpUrl());

                // The trace is built from page "20", the event id, the book id and the same extras
                // that the click event sends.
                String csp = StatisticsManager.getInstance().buildTrace("20", "20-1-4", bookId + "", extra);
                StatisticsManager.getInstance().reportEvent("20-1-4", "click",
                        StatisticsManager.getInstance().buildParams(bookId, "20", extra));
                // Only the path "/bookStore/bookDetail" opens BookDetailActivity directly, with
                // the full URL and trace. The cast in the other branch holds because the adapter
                // is built with the holder's activity.
                if ("/bookStore/bookDetail".equals(uri.getPath())) {
                    BookDetailActivity.launch(context, jumpUrl, csp);
                } else {
                    CommonUtils.openJumpUrl((Activity) context, jumpUrl, "", csp);
                }

            });
            return holder;
        }

        /**
         * The old items are always cleared first, so null or empty data leaves the banner with no
         * items.
         */
        public void setNewData(List<BookShelfRecommend._$2Bean.ListBeanXX> data) {
            bannerBeanList.clear();
            if (data != null && !data.isEmpty()) {
                bannerBeanList.addAll(data);
            }
        }
    }
}
