/*
 * Binds one RankNavListBean to a single text label. The bean's choice flag drives both the view's
 * selected state and the text colour, so a chosen rank is highlighted both ways. The label text is
 * the rank's displayName.
 */
package com.evveza.adreader.ui.main.rankListnew.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.ui.main.rankList.newversion.bean.RankNavListBean;
import com.evveza.common.ui.recycle.BaseViewHolder;

/**
 * One rank of the left list; the chosen one is shown selected.
 */
public class RankNavHolder extends BaseViewHolder<RankNavListBean> {
    private TextView label;

    public RankNavHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_rank_nav);
    }

    @Override
    protected void initView() {
        label = itemView.findViewById(R.id.rank_nav_text);
    }

    @Override
    public void onBindViewHolder(RankNavListBean nav) {
        label.setText(nav.displayName);
        label.setSelected(nav.isChoice());
        // The colour follows the same choice flag as the selected state, so the two never disagree
        // after a bind.
        label.setTextColor(label.getResources().getColor(nav.isChoice() ? R.color.store_rank_chosen : R.color.store_rank_normal));
    }
}
