package com.evveza.common.ui.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a YLRecycleAdapter. initView runs in the constructor, before the subclass
 * field initializers.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    YLRecycleAdapter<T> adapter;
    T data;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    public BaseViewHolder(Context context, ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    protected void initView() {
    }

    public void onBindViewHolder(T data) {
    }

    /**
     * Passes a click on a child view to the adapter's multi-click listener with this row's
     * position and data.
     */
    public void onSingleClick(View view) {
        if (adapter != null && adapter.multiClickListener != null) {
            adapter.multiClickListener.onSingleClick(view, getAdapterPosition(), data);
        }
    }
}
