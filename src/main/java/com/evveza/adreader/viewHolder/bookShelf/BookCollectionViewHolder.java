/*
 * Renders one book in the list-style shelf: cover, name, status tag, description line, a
 * read-progress or category label, an optional score, and a check icon in edit mode. renderView
 * keeps the bound BookShelfItem in shelfItem. onViewHolderClick, reportRecommendBook and
 * viewExpose read that field, so they need a prior bind with a non-null item. renderView also
 * stores a read flag as a view tag, which viewExpose later puts into the exposure report.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.evveza.adreader.R;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.shelf.ShelfSourceHelper;
import com.evveza.adreader.ui.main.bookshelf.BookTypeUtils;
import com.evveza.adreader.util.cache.ReportCache;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.view.YYConstraintLayout;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Set;

public class BookCollectionViewHolder extends BaseViewHolder {
    BookShelfItem shelfItem;
    private ImageView mBookCover;
    private TextView mBookName;
    private ImageView mCheckIcon;
    private AppCompatTextView mBookTag;
    private TextView mBookDes;
    private TextView mBookScore;
    private TextView mBookType;
    private AppCompatTextView mBottomLabelTv;
    private ImageView mScoreDot;

    public BookCollectionViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater.inflate(R.layout.fragment_book_shelf_item_book_ll, parent, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        mBookCover = rootView.findViewById(R.id.iv_cover);
        mBookTag = rootView.findViewById(R.id.book_state);
        mCheckIcon = rootView.findViewById(R.id.book_check);
        mBookName = rootView.findViewById(R.id.book_name);
        mBookDes = rootView.findViewById(R.id.item_book_state);
        mBookType = rootView.findViewById(R.id.item_book_type);
        mScoreDot = rootView.findViewById(R.id.book_des_point1);
        mBookScore = rootView.findViewById(R.id.item_book_score);
        mBottomLabelTv = rootView.findViewById(R.id.bottom_label_tv);
    }


    /**
     * For non-local books, records a click in the report cache under key "1002", then returns the
     * root's trace info; with no root view it returns an empty string.
     */
    public String onViewHolderClick(){
        if(rootView !=null){
            if (!BookTypeUtils.isLocalBook(shelfItem.getBookId())) {
                ReportCache.ReportCacheHolder.get("1002")
                        .recordClick(String.valueOf(shelfItem.getBookId()));
            }
            return ((YYConstraintLayout)rootView).getTraceInfo();
        }
        return "";
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
         super.renderView(object, listener);
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;
        // Assigned before the null check, so a row without an item clears the previous one and
        // skips the rest of the bind.
        shelfItem = renderObject.bookShelfItem;
        if (shelfItem == null) {
            return;
        }
        mBottomLabelTv.setVisibility(View.GONE);
        int isRead = 0;
        // Same tag priority as the collection tile: unread gets the recommend tag, else an update
        // gets the update tag, else the tag reads serial or finished by getFullFlag().
        if (shelfItem.isRead() == 0) {
            mBookTag.setBackgroundResource(R.drawable.shape_book_tag_recommend);
            mBookTag.setText("推荐");
            mBookTag.setVisibility(View.VISIBLE);
        } else if (shelfItem.isUpdate()) {
            mBookTag.setBackgroundResource(R.drawable.shape_book_tag_update);
            mBookTag.setText("更新");
            mBookTag.setVisibility(View.VISIBLE);
        } else {
            mBookTag.setVisibility(View.VISIBLE);
            mBookTag.setBackgroundResource(R.drawable.shape_book_tag_local);
            if (shelfItem.getFullFlag() == 0) {
                mBookTag.setText("连载");
            } else {
                mBookTag.setText("完结");
            }
        }
        if (isEditMode) {
            mCheckIcon.setVisibility(View.VISIBLE);
            if (renderObject.isChecked) {
                mCheckIcon.setImageResource(R.drawable.vector_book_shelf_sel);
            } else {
                mCheckIcon.setImageResource(R.drawable.vector_book_shelf_nor);
            }
            // This runs after the tag block, so edit mode hides the tag that was just made
            // visible.
            mBookTag.setVisibility(View.GONE);
        } else {
            mCheckIcon.setVisibility(View.GONE);
        }
        mBookName.setText(shelfItem.getBookName());
        Set<String> recommendBookIdSet = AppPrefsStore.getRecommendBookIdSet();
        // Ids above BookTypeUtils.LOCAL_BOOK_ID_START hide the description. Otherwise, an unread
        // serial book in the stored recommend set shows the serial text. Other serial books show
        // the update prefix plus the latest chapter name, or the serial string when there is no
        // name. Finished books show the closed string.
        if (shelfItem.getBookId() > BookTypeUtils.LOCAL_BOOK_ID_START) {
            mBookDes.setVisibility(View.GONE);
        } else {
            if (shelfItem.getFullFlag() == 0) {
                // The set holds ids as strings, so the id is joined with an empty string before
                // the lookup.
                if (shelfItem.isRead() == 0 && recommendBookIdSet != null
                        && recommendBookIdSet.contains(shelfItem.getBookId() + "")){
                    mBookDes.setText("连载");
                }else {
                    mBookDes.setText(TextUtils.isEmpty(shelfItem.getLatestChapterName())
                            ? mBookDes.getContext().getString(R.string.serial)
                            : mBookDes.getContext().getString(R.string.update_to) + shelfItem.getLatestChapterName());
                }
                mBookDes.setVisibility(View.VISIBLE);

            } else {
                mBookDes.setText(mBookDes.getContext().getString(R.string.closed));
                mBookDes.setVisibility(View.VISIBLE);
            }
        }

        String bookType;
        int readState = shelfItem.isRead();
        // For an unread book, the type label is the classify tag, or the unread text when the tag
        // is empty. The score and its dot show only when both the reader score and the unit are
        // non-empty, and they are joined into one text.
        if (shelfItem.isRead() == 0) {
            isRead = readState;
            if (TextUtils.isEmpty(shelfItem.getClassifyTag())) {
                bookType = "未读";
            } else {
                bookType = shelfItem.getClassifyTag();
            }
            mBookType.setText(bookType);
            if (TextUtils.isEmpty(shelfItem.getScoreReaders()) || TextUtils.isEmpty(shelfItem.getUnit())) {
                mScoreDot.setVisibility(View.GONE);
                mBookScore.setVisibility(View.GONE);

            } else {
                mScoreDot.setVisibility(View.VISIBLE);
                mBookScore.setVisibility(View.VISIBLE);
                mBookScore.setText(shelfItem.getScoreReaders() + shelfItem.getUnit());
            }
        } else {
            // Progress is getChapterIndex() minus getBookId(); for example, index 1005 with id
            // 1000 gives 5, which is above 1 and yields a label of 5 read chapters out of
            // getChapterCount(). A value of exactly 1 counts as read only with offset type 1 and a
            // positive display offset; offset type 2 counts as read whatever the value.
            int readChapter = shelfItem.getChapterIndex() - shelfItem.getBookId();
            if ((shelfItem.getOffsetType() == 1 && readChapter == 1 && shelfItem.getDisplayOffset() > 0)
                    || readChapter > 1 || shelfItem.getOffsetType() == 2) {
                mScoreDot.setVisibility(View.GONE);
                mBookScore.setVisibility(View.GONE);
                int allChapter = shelfItem.getChapterCount();
                bookType = "已读" + readChapter + "章/" + allChapter + "章";
                // Only this branch copies the non-zero read state into isRead; the not-yet-read
                // branch leaves it at 0.
                isRead = readState;
            } else {
                mScoreDot.setVisibility(View.GONE);
                mBookScore.setVisibility(View.GONE);
                bookType = "未读";
            }
            mBookType.setText(bookType);

        }
        ImageLoader.loadImage(mBookCover, shelfItem.getBookCover(), 5);
        int finalIsRead = isRead;
        rootView.setOnClickListener((View view) -> {
            // In edit mode a tap is sent as onLongClick with the render object; otherwise it is
            // sent as onClickListener with the shelf item. The listener must be non-null.
            if (isEditMode) {
                listener.onLongClick(renderObject, "");
            } else {
                listener.onClickListener(shelfItem, "");
            }
        });
        // viewExpose reads this tag back as the isRead value, so it has to be set before any
        // exposure report.
        rootView.setTag(R.id.bi_shelf_book_read, String.valueOf(finalIsRead));
        rootView.setOnLongClickListener((View view) -> {
            // Long presses are forwarded and consumed in both modes.
            listener.onLongClick(renderObject, "");
            return true;
        });
    }

    @Override
    public ImageView getBookCover() {
        return mBookCover;
    }

    public void reportRecommendBook() {
        // Records an exposure under the same "1002" cache key used for clicks, skipping local
        // books.
        if (!BookTypeUtils.isLocalBook(shelfItem.getBookId())) {
            ReportCache.ReportCacheHolder.get("1002")
                    .recordExpose(String.valueOf(shelfItem.getBookId()));
        }
    }

    /**
     * The key (source key plus book id) goes into currentExposed on every call. Report data is set only
     * when lastExposed lacks the key, so a book stays reported once while it remains in view. A
     * zero sectionId or id is left out.
     */
    public void viewExpose(HashMap lastExposed, HashMap currentExposed) {
        // The event id also serves as the report event passed to setReportData below.
        String eventId = ShelfSourceHelper.getInstance().getEventId(shelfItem.getSource());
        String exposeKey = eventId + shelfItem.getBookId();
        currentExposed.put(exposeKey, exposeKey);
        if (!lastExposed.containsKey(exposeKey)) {
            HashMap<String, String> expose = new HashMap<>();
            if (shelfItem.getSectionId() != 0) {
                expose.put("sectionId", shelfItem.getSectionId() + "");
            }
            if (shelfItem.getId() != 0) {
                expose.put("id", shelfItem.getId() + "");
            }
            // Throws NullPointerException if renderView has not yet set the read tag on this root.
            expose.put("isRead", rootView.getTag(R.id.bi_shelf_book_read).toString());
            ((YYConstraintLayout) rootView).setReportData(eventId
                    , shelfItem.getBookId(), "20", expose);
        }
    }
}
