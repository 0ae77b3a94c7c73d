/*
 * Binds one TagNavListBean to the same item_rank_nav layout and text view that rank rows use. The
 * tag's choice flag sets both the selected state and the chosen or normal colour, and displayName
 * becomes the label.
 */
package com.evveza.adreader.ui.main.rankListnew.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.ui.main.rankList.newversion.bean.TagNavListBean;
import com.evveza.common.ui.recycle.BaseViewHolder;

/**
 * One tag of the top row; the chosen one is shown selected.
 */
public class TagNavHolder extends BaseViewHolder<TagNavListBean> {
    private TextView label;

    public TagNavHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_rank_nav);
    }

    @Override
    protected void initView() {
        label = itemView.findViewById(R.id.rank_nav_text);
    }

    @Override
    public void onBindViewHolder(TagNavListBean tag) {
        label.setText(tag.displayName);
        label.setSelected(tag.isChoice());
        // The colour follows the same choice flag as the selected state.
        label.setTextColor(label.getResources().getColor(tag.isChoice() ? R.color.store_rank_chosen : R.color.store_rank_normal));
    }
}
