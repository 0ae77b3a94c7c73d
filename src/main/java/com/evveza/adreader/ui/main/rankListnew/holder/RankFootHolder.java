/*
 * Footer of the rank book list that shows one of three states as text. setState picks the string:
 * 0 means failed, 1 means no more, and any other value means loading. initView starts the footer
 * at loading.
 */
package com.evveza.adreader.ui.main.rankListnew.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.common.ui.recycle.BaseViewHolder;

/**
 * Footer of the rank book list: loading, failed or no more.
 */
public class RankFootHolder extends BaseViewHolder<Object> {
    public static final int STATE_FAILED = 0;
    public static final int STATE_NO_MORE = 1;
    public static final int STATE_LOADING = 2;

    private TextView stateDesc;

    public RankFootHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.footer_state_view);
    }

    @Override
    protected void initView() {
        stateDesc = itemView.findViewById(R.id.footer_state_desc);
        // A new footer shows loading until it is told otherwise.
        setState(STATE_LOADING);
    }

    public void setState(int state) {
        if (state == STATE_FAILED) {
            stateDesc.setText(R.string.rank_foot_failed);
        } else if (state == STATE_NO_MORE) {
            stateDesc.setText(R.string.rank_foot_no_more);
        } else {
            stateDesc.setText(R.string.rank_foot_loading);
        }
    }
}
