/*
 * Renders a collection tile on the shelf: up to four book covers, each with a status tag, the
 * collection name, a check box with a dim overlay in edit mode, and a more button. renderView
 * applies edit state first, then fills the cover slots from the render object's bookShelfItemList
 * and wires the click, long-click and menu actions. A tap sends the collection id to the listener,
 * while a long press and the menu send the whole render object.
 */
package com.evveza.adreader.viewHolder.bookShelf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evveza.adreader.R;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import java.util.List;

public class BookCollectionHolder extends BaseViewHolder {
    private LinearLayout coverContainer;
    private ImageView checkBox;

    private ImageView imgCover1;
    private ImageView imgCover2;
    private ImageView imgCover3;
    private ImageView imgCover4;
    private ImageView imgMore;

    private TextView bookTag1;
    private TextView bookTag2;
    private TextView bookTag3;
    private TextView bookTag4;
    /**
     * Holds the list from the last bind and is replaced on each renderView.
     */
    private List<BookShelfItem> itemList;
    private TextView tvCollectionName;



    public BookCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Activity activity) {
        super(inflater.inflate(R.layout.item_bottom_shelf_collection, parent, false), activity);
    }

    @Override
    public void instantiateUI(View rootView, Activity activity) {
        super.instantiateUI(rootView, activity);
        coverContainer = rootView.findViewById(R.id.ll_book_c1);
        checkBox = rootView.findViewById(R.id.cl_check);
        imgCover1 = rootView.findViewById(R.id.img_cover1);
        imgCover2 = rootView.findViewById(R.id.img_cover2);
        imgCover3 = rootView.findViewById(R.id.img_cover3);
        imgCover4 = rootView.findViewById(R.id.img_cover4);
        bookTag1 = rootView.findViewById(R.id.book_tag1);
        bookTag2 = rootView.findViewById(R.id.book_tag2);
        bookTag3 = rootView.findViewById(R.id.book_tag3);
        bookTag4 = rootView.findViewById(R.id.book_tag4);
        tvCollectionName = rootView.findViewById(R.id.tv_collection_name);
        imgMore = rootView.findViewById(R.id.img_c_more);



    }

    @Override
    @SuppressLint("SetTextI18n")
    public void renderView(Object object, boolean isEditMode, boolean isChecked, ViewHolderListener listener) {
        super.renderView(object, listener);
        BookShelfRenderObject renderObject = (BookShelfRenderObject) object;

        if (isEditMode) {
            // Edit mode darkens the cover block with a foreground drawable and shows the check
            // box, whose image follows the isChecked argument; leaving edit mode clears both.
            Drawable drawable = coverContainer.getResources().getDrawable(R.drawable.bg_black_rectangle_9, null);
            coverContainer.setForeground(drawable);
            if (isChecked) {
                checkBox.setImageResource(R.drawable.vector_book_shelf_sel);
            } else {
                checkBox.setImageResource(R.drawable.vector_book_shelf_nor_black);
            }
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            coverContainer.setForeground(null);
        }
        itemList = renderObject.bookShelfItemList;
        // With a null list the method returns once edit state is applied, so covers, tags, name
        // and listeners from an earlier bind of this holder stay as they were.
        if (itemList == null) {
            return;
        }

        ImageView[] imgCovers = new ImageView[]{imgCover1, imgCover2, imgCover3, imgCover4};
        TextView[] tags = new TextView[]{bookTag1, bookTag2, bookTag3, bookTag4};

        // Slots past the list size become INVISIBLE rather than GONE, so the four-slot layout
        // holds. For example, 2 books fill slots 0 and 1 and blank 2 and 3. Their tags are hidden
        // too.
        int itemCount = Math.min(itemList.size(), 4);
        for (int i = 0; i < 4; i++) {
            if (i < itemCount) {
                imgCovers[i].setVisibility(View.VISIBLE);
                BookShelfItem shelfItem = itemList.get(i);
                ImageLoader.loadImage(imgCovers[i], shelfItem.getBookCover(), 8);

                // Tag priority: an unread book (isRead() == 0) gets the recommend tag; otherwise
                // an updated book gets the update tag; otherwise the local-style tag reads serial
                // or finished, depending on whether getFullFlag() is 0.
                if (shelfItem.isRead() == 0) {
                    tags[i].setBackgroundResource(R.drawable.shape_book_tag_recommend);
                    tags[i].setText("推荐");
                    tags[i].setVisibility(View.VISIBLE);
                } else if (shelfItem.isUpdate()) {
                    tags[i].setBackgroundResource(R.drawable.shape_book_tag_update);
                    tags[i].setText("更新");
                    tags[i].setVisibility(View.VISIBLE);
                } else {
                    tags[i].setVisibility(View.VISIBLE);
                    tags[i].setBackgroundResource(R.drawable.shape_book_tag_local);
                    if (shelfItem.getFullFlag() == 0) {
                        tags[i].setText("连载");
                    } else {
                        tags[i].setText("完结");
                    }
                }
            } else {
                imgCovers[i].setVisibility(View.INVISIBLE);
                tags[i].setVisibility(View.INVISIBLE);
            }
        }
         // The name is written only when non-null, so a null name leaves the text from an earlier
         // bind.
         if (tvCollectionName != null) {
            if (renderObject.collectionName != null) {
                tvCollectionName.setText(renderObject.collectionName);
            }
        }

        // isEditMode is captured at bind time, so the menu does nothing until the row is bound
        // again outside edit mode.
        imgMore.setOnClickListener(v -> {
            if (isEditMode) {
                return;
            }
            if (listener != null) {
                listener.onItemMenuClickListener(renderObject, "", "");
            }
        });
        // A tap forwards only collectionId, unlike the menu and long press, which get the render
        // object; taps also go through in edit mode.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickListener(renderObject.collectionId, "", "");
            }
        });
        itemView.setOnLongClickListener(v -> {
            if (isEditMode) {
                // Returning false in edit mode leaves the long press unconsumed; otherwise it is
                // consumed even when no listener is set.
                return false;
            }
            if (listener != null) {
                listener.onLongClick(renderObject, "");
            }
            return true;
        });
    }

    @Override
    public ImageView getBookCover() {
        // The first cover slot stands for the collection, even when the list was empty and that
        // slot is invisible.
        return imgCover1;
    }
}
