/*
 * Adapter for a RecyclerView whose rows come from pluggable creators. itemCreator builds every
 * data row, and footCreator, when set, builds one extra row after the data. Binding gives each
 * data holder the adapter and its item and routes a row click to the click listener. When a row
 * near the end is bound, it asks the pre-load listener whether to load more. Subclasses change the
 * counting and the item lookup through getDataCount and getItem.
 */
package com.evveza.common.ui.recycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.common.ui.recycle.inter.OnItemClickListener;
import com.evveza.common.ui.recycle.inter.OnItemMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter set up by chained calls. It keeps the list it is given, so the owner of the list
 * changes it and tells the adapter. With a foot creator the footer is one extra last row.
 */
public class YLRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Negative so that it differs from type 0, which every data row gets.
     */
    private static final int TYPE_FOOT = -1;
    /**
     * Rows from the end at which the pre-load listener is asked for more.
     */
    private static final int PRELOAD_DISTANCE = 3;

    /**
     * Receives the parent's context, and a view type of 0 for data rows or TYPE_FOOT for the
     * footer.
     */
    public interface ItemCreator {
        BaseViewHolder create(Context context, ViewGroup parent, int viewType);
    }

    /**
     * The list given to setDataList is held as is, so changes to it must be followed by a notify
     * call.
     */
    protected List<T> dataList = new ArrayList<>();
    ItemCreator itemCreator;
    ItemCreator footCreator;
    OnItemClickListener<T> clickListener;
    OnItemMultiClickListener<T> multiClickListener;
    OnPreLoadListener preLoadListener;

    public YLRecycleAdapter<T> itemCreator(ItemCreator creator) {
        this.itemCreator = creator;
        return this;
    }

    public YLRecycleAdapter<T> footCreator(ItemCreator creator) {
        this.footCreator = creator;
        return this;
    }

    public YLRecycleAdapter<T> clickListener(OnItemClickListener<T> listener) {
        this.clickListener = listener;
        return this;
    }

    public YLRecycleAdapter<T> multiClickListener(OnItemMultiClickListener<T> listener) {
        this.multiClickListener = listener;
        return this;
    }

    public YLRecycleAdapter<T> preLoadListener(OnPreLoadListener listener) {
        this.preLoadListener = listener;
        return this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public YLRecycleAdapter<T> setDataList(List<T> list) {
        // A null list becomes an empty one, so the count and lookups never see null.
        this.dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
        return this;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChange() {
        notifyDataSetChanged();
    }

    protected int getDataCount() {
        return dataList.size();
    }

    protected T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index getDataCount(): with 5 items it is at position 5, the sixth
        // row.
        if (footCreator != null && position == getDataCount()) {
            return TYPE_FOOT;
        }
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            return footCreator.create(parent.getContext(), parent, viewType);
        }
        // A data row can only be created once itemCreator has been set.
        return itemCreator.create(parent.getContext(), parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOT) {
            // The footer gets no item, no adapter link, no click handler and no pre-load check.
            holder.onBindViewHolder(null);
            return;
        }
        T item = getItem(position);
        holder.adapter = this;
        holder.data = item;
        holder.onBindViewHolder(item);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows may have moved since they were
            // bound.
            int pos = holder.getAdapterPosition();
            // Clicks on a row being removed, which reports NO_POSITION, or on the footer position
            // are ignored.
            if (clickListener != null && pos != RecyclerView.NO_POSITION && pos < getDataCount()) {
                clickListener.onItemClick(v, pos, getItem(pos));
            }
        });
        // With 10 items, binding position 7, 8 or 9 asks hasMore. Each such bind can call
        // onLoadMore again, so hasMore has to turn false while a load is running.
        if (preLoadListener != null && position >= getDataCount() - PRELOAD_DISTANCE
                && preLoadListener.hasMore()) {
            preLoadListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data count when a footer is set, so an empty list still shows the
        // footer.
        return getDataCount() + (footCreator != null ? 1 : 0);
    }
}
