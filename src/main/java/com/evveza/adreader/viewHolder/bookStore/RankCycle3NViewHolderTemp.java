/*
 * Binds a rank section as a vertical list of book rows, each with a cover, name, info line,
 * shelf-state icon and a read label. instantiateUI sets up the list with 12dp item spacing and an
 * adapter: row clicks go to the ViewHolderListener, and a single click reported through the
 * multi-click listener adds an unshelved book to the shelf. An attach listener reports exposure
 * for each row that appears. renderView hands the section's whole data list to the adapter as it
 * is.
 */
package com.evveza.adreader.viewHolder.bookStore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.BiInfo;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;
import com.evveza.common.eventbus.BusBooleanEvent;
import com.evveza.common.ui.recycle.YLRecycleAdapter;
import com.evveza.common.ui.recycle.inter.OnItemMultiClickListener;
import com.evveza.common.util.LanguageUtil;

import model.RankBookItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankCycle3NViewHolderTemp extends BaseViewHolder {

    private RecyclerView recyclerView;
    YLRecycleAdapter<Object> adapter;
    LinearLayoutManager layoutManager;
    private TextView moreText;
    private BaseViewHolder.ViewHolderListener listener;

    public RankCycle3NViewHolderTemp(@NonNull View itemView, Activity activity) {
        super(itemView, activity);
    }

    /**
     * Inflates the single-rank row layout. Only RankBookItem values are bound, and any other item
     * type leaves the views as they were.
     */
    public static class Cycle3NItemHolder extends com.evveza.common.ui.recycle.BaseViewHolder<Object> {
        private ImageView ivCover;
        private TextView tvBookName;
        private TextView tvBookInfo;
        private ShapeTextView tvBookRead;
        private ImageView imgShelfState;

        /**
         * Read by the attach listener for exposure. It stays null until a RankBookItem has been
         * bound.
         */
        private RankBookItem mItemBean;

        public Cycle3NItemHolder(Context context, ViewGroup viewGroup) {
            super(context, viewGroup, R.layout.fragment_book_store_item_type_rank_single_t);
        }

        public RankBookItem getItemBean() {
            return mItemBean;
        }

        @Override
        protected void initView() {
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
            tvBookInfo = itemView.findViewById(R.id.tv_book_info);
            tvBookRead = itemView.findViewById(R.id.tv_book_read);
            imgShelfState = itemView.findViewById(R.id.img_shelf_state);
        }

        @Override
        public void onBindViewHolder(Object item) {
            if (item instanceof RankBookItem) {
                mItemBean = (RankBookItem) item;
                ImageLoader.loadRoundImage(ivCover, mItemBean.coverUrl, 8);
                tvBookName.setText(mItemBean.bookName);

                // Joins the category and extra info with " | ". Category "A" with extra "B" gives
                // "A | B", extra alone gives "B", and neither gives an empty string.
                String info = mItemBean.categoryText == null ? "" : mItemBean.categoryText;
                if (!TextUtils.isEmpty(mItemBean.extraInfo)) {
                    if (!TextUtils.isEmpty(info)) {
                        info = info + " | ";
                    }
                    info = info + mItemBean.extraInfo;
                }
                // When the result is empty, the text view is cleared.
                if (!TextUtils.isEmpty(info)) {
                    tvBookInfo.setText(info);
                } else {
                    tvBookInfo.setText("");
                }

                // The icon reflects shelf state at bind time only, so the rows must be rebound
                // after a book is added.
                if (BookShelfManager.getInstance().isInShelf(mItemBean.bookId)) {
                    imgShelfState.setImageResource(R.drawable.ic_store_item_inshelf);
                } else {
                    imgShelfState.setImageResource(R.drawable.ic_store_item_not_inshelf);
                }
                imgShelfState.setOnClickListener(this::onSingleClick);

                // The label text goes through LanguageUtil.getRealStr for the current language.
                tvBookRead.setText(LanguageUtil.getRealStr("开始阅读"));
            }
        }
    }

    /**
     * Reports a "show" event (33-8-1) for one row's book, joining preTrace and the BI trace with
     * "_" when the trace is non-empty. Exceptions are caught and printed so scrolling continues.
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

    @Override
    public void instantiateUI(View view, Activity activity) {
        super.instantiateUI(view, activity);
        this.moreText = view.findViewById(R.id.top_sub_more);
        this.recyclerView = view.findViewById(R.id.rv_recycler);
        // A vertical list with 12dp spacing added by the decoration.
        layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalSpacingDecoration(CommonUtils.dp2px(12)));


        adapter = new YLRecycleAdapter<>()
                .itemCreator((context, viewGroup, viewType) -> new Cycle3NItemHolder(context, viewGroup))
                .clickListener((v, p, o) -> {
                    if (this.listener == null) {
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("plv", String.valueOf(pageLevel));
                    // The click handler casts every clicked item to RankBookItem to read its book
                    // id for the trace.
                    RankBookItem book = (RankBookItem) o;
                    BookStoreRenderObject render = (BookStoreRenderObject) viewRenderObject;
                    listener.onClickListener(o, StatisticsManager.getInstance()
                            .buildTrace(render.getBookTrace(),
                                    "33-8-1", book.bookId + "",
                                    map));
                })
                .multiClickListener(new OnItemMultiClickListener<Object>() {
            @Override
            public void onDoubleClick(View view, int i, Object o) {

            }

            @Override
            public void onSingleClick(View view, int i, Object o) {
                // Books already on the shelf are skipped, so repeated clicks add a book at most
                // once. Otherwise a BookInfo with name, id, cover and author is added, a toast is
                // shown, the rows are rebound so the icon updates, and a BusBooleanEvent 1107 is
                // posted.
                if (o instanceof RankBookItem) {
                    RankBookItem item = (RankBookItem) o;

                    if (BookShelfManager.getInstance().isInShelf(item.bookId)) {
                        return;
                    }
                    BookInfo bookInfo = new BookInfo();
                    bookInfo.setName(item.bookName);
                    bookInfo.setSiteBookID(item.bookId);
                    bookInfo.setImageUrl(item.coverUrl);
                    bookInfo.setAuthor(item.author);
                    BookShelfManager.getInstance().addToShelf(bookInfo, 0, true, true);
                    ToastUtil.show("已加入到书架");
                    adapter.notifyDataSetChange();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new BusBooleanEvent(1107, true));
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // Reports exposure each time a row attaches, including rows that scroll back into view.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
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
     * Stores the listener and passes the section's list under render.mapKey to the adapter without
     * a null or empty check. This differs from RankCycle3NViewHolder, which unwraps the first
     * element.
     */
    @Override
    public void renderView(Object object, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        this.listener = viewHolderListener;
        BookStoreRenderObject render = (BookStoreRenderObject) object;
        List<Object> dataList = render.map.get(render.mapKey);
        adapter.setDataList(dataList);


    }

    /**
     * Adds nothing beyond the base cleanup, since this holder runs no timer or job.
     */
    @Override
    public void viewRecycled() {
        super.viewRecycled();
    }

}
