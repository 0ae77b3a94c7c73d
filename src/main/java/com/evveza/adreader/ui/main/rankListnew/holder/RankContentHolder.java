/*
 * Row holder for one rank book. initView looks up the cover, name, author and description views
 * once; onBindViewHolder fills them from a RankBookItem. It loads the cover through ImageLoader
 * with a rounding value of 8 and sets the three texts directly.
 */
package com.evveza.adreader.ui.main.rankListnew.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.common.ui.recycle.BaseViewHolder;

import rankdata.RankBookData;

/**
 * One book of a rank list: cover, name, author and description.
 */
public class RankContentHolder extends BaseViewHolder<RankBookData.RankBookItem> {
    private ImageView ivCover;
    private TextView tvBookName;
    private TextView tvBookAuthor;
    private TextView tvBookInfo;

    public RankContentHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_rank_content);
    }

    @Override
    protected void initView() {
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvBookName = itemView.findViewById(R.id.tv_book_name);
        tvBookAuthor = itemView.findViewById(R.id.tv_book_author);
        tvBookInfo = itemView.findViewById(R.id.tv_book_info);
    }

    @Override
    public void onBindViewHolder(RankBookData.RankBookItem item) {
        // The cover is loaded with rounded corners, using the value 8.
        ImageLoader.loadRoundImage(ivCover, item.coverUrl, 8);
        // The texts are set as given; a null field shows an empty text.
        tvBookName.setText(item.bookName);
        tvBookAuthor.setText(item.author);
        tvBookInfo.setText(item.desc);
    }
}
