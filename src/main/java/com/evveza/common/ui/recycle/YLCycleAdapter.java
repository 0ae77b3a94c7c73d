package com.evveza.common.ui.recycle;

/**
 * An endless adapter: position p shows item p % size, so the list can be scrolled on and on.
 */
public class YLCycleAdapter<T> extends YLRecycleAdapter<T> {

    @Override
    protected int getDataCount() {
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    protected T getItem(int position) {
        return dataList.get(position % dataList.size());
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }
}
