/*
 * Shows a bottom-sheet menu for one shelf entry, either a single book looked up by id or a
 * collection passed in as JSON, with move, delete and cancel buttons. The factory methods put the
 * type and its data into the arguments Bundle, onCreate reads them back into fields, and
 * onViewCreated fills the header and binds the buttons. Move and delete report the choice through
 * BookShelfEditListener, which the caller must set with setListener, and every button then closes
 * the sheet. Night mode from the reader settings picks the navigation bar color and darkens the
 * content.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.common.base.YYBottomSheetDialogFragment;
import com.evveza.data.conf.CollectionConfig.CollectionInfo;

public class BookShelfEditDialog extends YYBottomSheetDialogFragment {

    /**
     * Selects which header is shown and which listener methods the buttons call; any other value
     * read from the arguments shows neither header and makes move and delete only dismiss.
     */
    public static final int TYPE_BOOK = 0, TYPE_COLLECTION = 1;
    private int type = TYPE_BOOK;
    private int bookId;
    /**
     * Rebuilt by Gson from the JSON in the arguments, so it is a new object rather than the one
     * passed to newCollectionInstance.
     */
    private CollectionInfo collectionInfo;
    /**
     * Held only in this field and not in the arguments, so after the fragment is re-created it is
     * null until setListener is called again, and the buttons then only dismiss.
     */
    private BookShelfEditListener listener;

    protected ImageView bookCover;
    protected TextView bookTitle;
    protected TextView bookInfo;
    protected TextView collectionText;
    protected View moveToButton;
    protected View deleteButton;
    protected ImageView cancelButton;

    /**
     * Calls the book or collection callback that matches the type, skipping it when that item is
     * null, and closes the sheet in every case, even with no listener. dismissAllowingStateLoss
     * avoids the exception a plain dismiss throws once the host state is saved.
     */
    private void onMoveToClick(BookShelfItem bookShelfItem, View view) {
        if (listener != null) {
            if (type == TYPE_BOOK && bookShelfItem != null)
                listener.onBookMoveTo(bookShelfItem);
            else if (type == TYPE_COLLECTION && collectionInfo != null)
                listener.onCollectionMoveTo(collectionInfo);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Same routing as onMoveToClick, but to the two delete callbacks.
     */
    private void onDeleteClick(BookShelfItem bookShelfItem, View view) {
        if (listener != null) {
            if (type == TYPE_BOOK && bookShelfItem != null)
                listener.onBookDelete(bookShelfItem);
            else if (type == TYPE_COLLECTION && collectionInfo != null)
                listener.onCollectionDelete(collectionInfo);
        }
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    public static BookShelfEditDialog newBookInstance(int bookId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_BOOK);
        bundle.putInt("bookId", bookId);
        BookShelfEditDialog fragment = new BookShelfEditDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The collection is stored as a Gson JSON string because a Bundle cannot hold an arbitrary
     * object; onCreate parses it back.
     */
    public static BookShelfEditDialog newCollectionInstance(CollectionInfo collectionInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_COLLECTION);
        bundle.putString("collectionInfo", new Gson().toJson(collectionInfo));
        BookShelfEditDialog fragment = new BookShelfEditDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(BookShelfEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.YYDialog2);
        // Reading the arguments here, before onCreateView and onViewCreated, means type, bookId
        // and collectionInfo are set before any view is filled.
        if (getArguments() != null) {
            // A missing "type" key falls back to TYPE_BOOK, and a missing "bookId" gives 0.
            type = getArguments().getInt("type", TYPE_BOOK);
            if (type == TYPE_BOOK) {
                bookId = getArguments().getInt("bookId");
            } else if (type == TYPE_COLLECTION) {
                String collectionInfoString = getArguments().getString("collectionInfo");
                // If the string is absent, collectionInfo stays null and the collection name is
                // never shown.
                if (collectionInfoString != null)
                    collectionInfo = new Gson().fromJson(collectionInfoString, CollectionInfo.class);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast assumes the base class returns a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Any exception from the settings lookup or the color change is printed and swallowed, so
        // the dialog is still returned with its default navigation bar.
        try {
            ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
            if (readSettingInfo != null && readSettingInfo.isNight()){
                setNavigationBarColor(dialog, 0xFF262423);
            } else {
                setNavigationBarColor(dialog, Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = View.inflate(getContext(), R.layout.module_fragment_bottom_shelf_book_edit, null);
        return view;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment runs without a dialog, and the sheet container may
        // not be found; both cases keep the default look.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null)
            return;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (view == null || getActivity() == null)
            return;
        // Clears the bottom-sheet container's own background so only the inflated layout's
        // background shows.
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    @CallSuper
    @SuppressLint(value = "SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        collectionText = view.findViewById(R.id.tv_collection);
        bookCover = view.findViewById(R.id.book_cover);
        bookTitle = view.findViewById(R.id.book_title);
        bookInfo = view.findViewById(R.id.book_info);
        moveToButton = view.findViewById(R.id.btn_move_to);
        deleteButton = view.findViewById(R.id.btn_delete);
        cancelButton = view.findViewById(R.id.btn_cancel);
        View bookInfoN = view.findViewById(R.id.ll_book_info);

        BookShelfItem bookShelfItem = null;
        if (type == TYPE_BOOK) {
            // The book is read from BookShelfManager by id when the view is built; if it is not
            // found the header keeps the layout's defaults and the buttons pass null, so move and
            // delete only dismiss.
            bookShelfItem = BookShelfManager.getInstance().getBook(bookId);
            if (bookShelfItem != null) {
                ImageLoader.loadCover(bookCover, bookShelfItem.getBookCover(), 12);
                bookTitle.setText(bookShelfItem.getBookName());
                String author = bookShelfItem.getAuthor();
                // The author and separator are added only when the author is non-empty; author
                // "Lu" with fullFlag 0 gives "Lu | 连载中", and an empty author with fullFlag 1 gives
                // "已完结". Any fullFlag other than 1 gets the second label.
                String status = bookShelfItem.getFullFlag() == 1 ?
                        ((!TextUtils.isEmpty(author) ? (author + " | ") : "") + "已完结")
                        : ((!TextUtils.isEmpty(author) ? (author + " | ") : "") + "连载中");
                bookInfo.setText(status);
            }
            // The book info row is made visible for the book type even when the lookup failed.
            if (bookInfoN != null) {
                bookInfoN.setVisibility(View.VISIBLE);
            }
        } else if (type == TYPE_COLLECTION) {
            if (bookInfoN != null) {
                bookInfoN.setVisibility(View.GONE);
            }
            if (collectionInfo != null) {
                collectionText.setText(collectionInfo.name);
                collectionText.setVisibility(View.VISIBLE);
            }
        }

        // The click lambdas need an effectively final copy, since the local above is reassigned.
        BookShelfItem finalBookShelfItem = bookShelfItem;
        moveToButton.setOnClickListener(v -> onMoveToClick(finalBookShelfItem, v));
        deleteButton.setOnClickListener(v -> onDeleteClick(finalBookShelfItem, v));
        cancelButton.setOnClickListener(this::onCancelClick);

        // In night mode the common_50_percent_black color is laid as a foreground over
        // dialog_root, tinting everything beneath it.
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.dialog_root).setForeground(new ColorDrawable(getResources().getColor(R.color.common_50_percent_black)));
        }
    }

    /**
     * Implemented by the host; each callback gets the item the sheet was opened for and runs
     * before the sheet is dismissed.
     */
    public interface BookShelfEditListener {

        void onCollectionDelete(CollectionInfo collectionInfo);

        void onBookMoveTo(BookShelfItem bookShelfItem);

        void onBookDelete(BookShelfItem bookShelfItem);

        void onCollectionMoveTo(CollectionInfo collectionInfo);
    }

}
