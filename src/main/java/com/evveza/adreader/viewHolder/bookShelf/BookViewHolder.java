/*
 * Renders one book cell on the shelf: its cover, name, status tag, reading progress and, in edit
 * mode, a selection overlay. renderView stores the shelf item and writes a read flag into a tag on
 * the root view. onViewHolderClick and viewExpose read that tag back into their statistics extras,
 * so they work only after renderView has set it. Taps, long presses and the more button are
 * forwarded to the ViewHolderListener. reportRecommendBook records an exposure of non-local books
 * in report cache "1002".
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evveza.adreader.R;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.service.shelf.ShelfSourceHelper;
import com.evveza.adreader.ui.main.bookshelf.BookTypeUtils;
import com.evveza.adreader.util.cache.ReportCache;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class BookViewHolder extends BaseViewHolder {
    private ImageView mBookCover;
    private ImageView mCheckIcon;
    private TextView mBookName;
    private AppCompatTextView mBookTag;
    private ProgressBar mProgressBar;
    private View mMoreButton;
    /**
     * Set by renderView, and null when the render object carries no item; the click, exposure and
     * report methods read it without a check.
     */
    BookShelfItem shelfItem;

    public BookViewHolder(LayoutInflater inflater, ViewGroup viewGroup, Activity activity) {
        super(inflater.inflate(R.layout.fragment_book_shelf_item_book, viewGroup, false), activity);
    }


    @Override
    public ImageView getBookCover() {
        return mBookCover;
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        mBookCover = rootView.findViewById(R.id.iv_cover);
        mCheckIcon = rootView.findViewById(R.id.check);
        mBookTag = rootView.findViewById(R.id.update);
        mBookName = rootView.findViewById(R.id.book_name);
        mProgressBar = rootView.findViewById(R.id.book_shelf_progress_bar);
        mMoreButton = rootView.findViewById(R.id.view_more);

    }


    /**
     * Reports the click event under the page id derived from the item's source and returns a trace
     * built from the same extras. The sectionId and id entries are added only when they are
     * non-zero.
     */
    public String onViewHolderClick() {
        String page = ShelfSourceHelper.getInstance().getEventId(shelfItem.getSource());
        int bookId = shelfItem.getBookId();

        Map<String, String> extra = new HashMap<>();
        if (shelfItem.getSectionId() != 0) {
            extra.put("sectionId", shelfItem.getSectionId() + "");
        }
        if (shelfItem.getId() != 0) {
            extra.put("id", shelfItem.getId() + "");
        }
        // The tag is written at the end of renderView, so this needs a completed render of a
        // non-null item.
        extra.put("isRead", rootView.getTag(R.id.bi_shelf_book_read).toString());
        extra.put("name", shelfItem.getBookName());
        StatisticsManager.getInstance().reportEvent(page, "click", StatisticsManager.getInstance().buildParams(shelfItem.getBookId(), "20", extra));
        return StatisticsManager.getInstance().buildTrace("20", page, bookId + "", extra);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void renderView(Object object, boolean isEditMode, boolean isSelect, ViewHolderListener viewHolderListener) {
        super.renderView(object, viewHolderListener);
        BookShelfRenderObject bookShelfRenderObject = (BookShelfRenderObject) object;
        shelfItem = bookShelfRenderObject.bookShelfItem;
        // With no shelf item, the method returns before any views, listeners or the read tag are
        // updated, so the cell keeps what its last bind set.
        if (shelfItem == null) {
            return;
        }
        int chapterIndex, offsetType;
        int readTagValue = 0;
        if (isEditMode) {//显示编辑状态
            // Edit mode lays a dark foreground over the cover and shows a check icon in its
            // selected or unselected form.
            Drawable drawable = mBookCover.getResources().getDrawable(R.drawable.bg_black_rectangle_9, null);
            mBookCover.setForeground(drawable);
            mCheckIcon.setVisibility(View.VISIBLE);
            if (isSelect) {
                mCheckIcon.setImageResource(R.drawable.vector_book_shelf_sel);
            } else {
                mCheckIcon.setImageResource(R.drawable.vector_book_shelf_nor_black);
            }

        } else {
            mBookCover.setForeground(null);
            mCheckIcon.setVisibility(View.GONE);
        }

        //更多按钮点击事件
        mMoreButton.setOnClickListener(v -> {
            //编辑状态不允许点击
            if (isEditMode)
                return;
            // isEditMode was captured when this listener was set, so the edit state of the latest
            // render decides whether the menu opens.
            viewHolderListener.onItemMenuClickListener(bookShelfRenderObject, "", "");
        });
        //设置标签
        if (shelfItem.isRead() == 0) {//0--未曾读
            mBookTag.setBackgroundResource(R.drawable.shape_book_tag_recommend);
            mBookTag.setText("推荐");
            mBookTag.setVisibility(View.VISIBLE);

        } else {
            // An unread book always gets the recommend tag, even when it has updates. For read
            // books, the update tag comes before the status tag, and that tag shows 连载 when
            // fullFlag is 0 and 完结 for any other value.
            if (shelfItem.isUpdate()) {//有更新
                mBookTag.setBackgroundResource(R.drawable.shape_book_tag_update);
                mBookTag.setText("更新");
                mBookTag.setVisibility(View.VISIBLE);
            } else {
                //完结or连载
                mBookTag.setVisibility(View.VISIBLE);
                mBookTag.setBackgroundResource(R.drawable.shape_book_tag_local);
                if (shelfItem.getFullFlag() == 0) {
                    mBookTag.setText("连载");
                } else {
                    mBookTag.setText("完结");
                }
            }
        }
        mBookName.setText(shelfItem.getBookName());

        int isRead = shelfItem.isRead();

        //书籍ID不大于60000000且未阅读过时，不显示阅读进度
        if (shelfItem.getBookId() <= BookTypeUtils.LOCAL_BOOK_ID_START || shelfItem.isRead() != 0) {
            // chapterIndex holds the book id plus the chapter number. For example, bookId 100 and
            // chapterIndex 105 give readChapter 5.
            chapterIndex = shelfItem.getChapterIndex();
            offsetType = shelfItem.getOffsetType();
            int readChapter = chapterIndex - shelfItem.getBookId();//算出小说的阅读到的章节位置
            int chapterCount = shelfItem.getChapterCount();
            // Progress is shown past chapter 1, in chapter 1 with offsetType 1 and a positive
            // displayOffset, or whenever offsetType is 2. Only then does readTagValue take the
            // isRead value.
            if ((offsetType == 1 && readChapter == 1 && shelfItem.getDisplayOffset() > 0) || readChapter > 1 || offsetType == 2) {//满足条件时显示阅读进度
                // The bar is scaled to the chapter count. With readChapter 5 and chapterCount 20,
                // it shows 5 of 20.
                mProgressBar.setMax(chapterCount);
                mProgressBar.setProgress(readChapter);
                readTagValue = isRead;//已经读过
            } else {
                // Resetting to 0 clears any progress left by an earlier bind of this view. For
                // example, offsetType 1 with readChapter 1 and displayOffset 0 lands here, and
                // readTagValue stays 0.
                mProgressBar.setProgress(0);
            }
        } else {
            mProgressBar.setProgress(0);
        }
        int radius = 16;
        ImageLoader.loadRoundImage(mBookCover, shelfItem.getBookCover(), radius);
        rootView.setOnClickListener(v -> {
            viewHolderListener.onClickListener(shelfItem, "");
        });

        // Stores "0" unless progress was shown, in which case it stores the item's isRead value.
        rootView.setTag(R.id.bi_shelf_book_read, String.valueOf(readTagValue));

        rootView.setOnLongClickListener(v -> {
            viewHolderListener.onLongClick(shelfItem, "");
            // Returning true consumes the long press, so the normal click listener does not also
            // fire.
            return true;
        });


    }

    /**
     * Needs renderView to have set shelfItem first, and the book id is recorded as a string.
     */
    public void reportRecommendBook() {
        if (!BookTypeUtils.isLocalBook(shelfItem.getBookId())) {
            // Local books are not added to cache "1002".
            ReportCache.ReportCacheHolder.get("1002").recordExpose(String.valueOf(shelfItem.getBookId()));
        }
    }


    /**
     * The key is the event ID followed by the book ID, for example "a" and 12 give "a12". Every
     * call records the key in currentExposed, but the show event is sent only when lastExposed lacks
     * it.
     */
    public void viewExpose(HashMap lastExposed, HashMap currentExposed) {
        String page = ShelfSourceHelper.getInstance().getEventId(shelfItem.getSource());

        String exposeKey = page + shelfItem.getBookId();
        currentExposed.put(exposeKey, exposeKey);
        if (!lastExposed.containsKey(exposeKey)) {
            // These extras match the ones built in onViewHolderClick, so a book's show and click
            // events carry the same fields.
            Map<String, String> extra = new HashMap<>();
            if (shelfItem.getSectionId() != 0) {
                extra.put("sectionId", shelfItem.getSectionId() + "");
            }
            if (shelfItem.getId() != 0) {
                extra.put("id", shelfItem.getId() + "");
            }
            // Like the click path, this reads the tag written by renderView, so it must run after
            // a render.
            extra.put("isRead", rootView.getTag(R.id.bi_shelf_book_read).toString());
            extra.put("name", shelfItem.getBookName());
            StatisticsManager.getInstance().reportEvent(page, "show", StatisticsManager.getInstance().buildParams(shelfItem.getBookId(), "20", extra));
        }
    }
}
