/*
 * Turns a list of BookItem sections into RecyclerView cards. A section whose type is
 * TYPE_RANK_LIST gets the list card; every other type gets the carousel card. setItems replaces
 * the whole backing list and redraws it. On bind, each section is wrapped in a
 * BookStoreRenderObject together with the shared click listener, and only carousel holders also
 * receive the ShowStateListener.
 */
package com.evveza.adreader.ui.main.bookstore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.adreader.R;
import com.evveza.adreader.ui.ShowStateListener;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;
import com.evveza.adreader.viewHolder.bookStore.BookStoreRenderObject;
import com.evveza.adreader.viewHolder.bookStore.RankCycle3NViewHolder;
import com.evveza.adreader.viewHolder.bookStore.RankCycle3NViewHolderTemp;

import app.ui.binding.FragmentBookStoreItemTypeRankCycleTempBinding;
import bookmodel.BookItem;
import model.StoreRankBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The book store feed: one card per section, the cover carousel or the list card by the section's
 * type.
 */
public class BookStoreAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View types. Any item type other than 2 is treated as this one.
     */
    static final int TYPE_RANK_CYCLE = 1;
    static final int TYPE_RANK_LIST = 2;
    /**
     * The store is the first page level of the store tab.
     */
    private static final int PAGE_LEVEL = 1;

    private final Activity activity;
    private final BaseViewHolder.ViewHolderListener listener;
    private final ShowStateListener stateListener;
    /**
     * Owned by the adapter; setItems copies the caller's elements into it, so later changes to the
     * caller's list are not seen.
     */
    private final List<BookItem> items = new ArrayList<>();

    public BookStoreAdapter(Activity activity, BaseViewHolder.ViewHolderListener listener, ShowStateListener stateListener) {
        this.activity = activity;
        this.listener = listener;
        this.stateListener = stateListener;
    }

    /**
     * Clears the list, copies the new elements in and redraws every card. A null list throws at
     * addAll after the old items are already cleared.
     */
    public void setItems(List<BookItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 2 gives the list card, while type 0, 1 or 5 all give the carousel card.
        return items.get(position).type == TYPE_RANK_LIST ? TYPE_RANK_LIST : TYPE_RANK_CYCLE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RANK_LIST) {
            // The list card is inflated through its view binding and does not get the state
            // listener.
            View view = FragmentBookStoreItemTypeRankCycleTempBinding.inflate(inflater, parent, false).getRoot();
            return new RankCycle3NViewHolderTemp(view, activity);
        }
        View view = inflater.inflate(R.layout.fragment_book_store_item_type_rank_cycle_3n, parent, false);
        RankCycle3NViewHolder holder = new RankCycle3NViewHolder(view, activity);
        // Only the carousel holder is given the state listener.
        holder.setStateListener(stateListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BookItem item = items.get(position);
        List<Object> data;
        if (getItemViewType(position) == TYPE_RANK_LIST) {
            // The list card's data is the section's own books, copied into a new list; a null
            // bookList becomes an empty list, so the holder never receives null.
            data = item.bookList == null ? new ArrayList<>() : new ArrayList<>(item.bookList);
        } else {
            // The carousel card's data is one StoreRankBean that carries the whole section.
            data = Collections.singletonList(toRankBean(item));
        }
        // pageLevel is set before renderView so that the holder has it while rendering.
        holder.pageLevel = PAGE_LEVEL;
        // The id is passed as text, so id 12 becomes "12".
        holder.renderView(new BookStoreRenderObject(String.valueOf(item.id), data, item.trace), listener);
    }

    /**
     * Copies the header fields one by one. bookList is the same list reference, not a copy.
     */
    private static StoreRankBean toRankBean(BookItem item) {
        StoreRankBean bean = new StoreRankBean();
        bean.id = item.id;
        bean.displayName = item.displayName;
        bean.subTitle = item.subTitle;
        bean.displayNameImgUrl = item.displayNameImgUrl;
        bean.rightSideText = item.rightSideText;
        bean.rightSideJumpUrl = item.rightSideJumpUrl;
        bean.bookList = item.bookList;
        return bean;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Forwards recycling to the holder's own viewRecycled hook after the default handling.
        holder.viewRecycled();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
