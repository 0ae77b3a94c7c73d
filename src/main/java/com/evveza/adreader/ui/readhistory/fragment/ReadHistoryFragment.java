/*
 * Reads every history record from the database, keeps the newest type-9 record per book, and shows
 * them in a ListView through an inline adapter rebuilt on each load. Each row is bound against the
 * shelf: shelf data wins for name and cover, and off-shelf records that carry a name get an add
 * button. A long press turns on editMode and seeds selectedIds, taps then toggle selection, and
 * the delete bar removes those books' type-9 records after confirmation before edit mode ends with
 * a reload. The optional ReadHistoryListener hears about shelf additions and edit-mode overlay
 * changes.
 */
package com.evveza.adreader.ui.readhistory.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.bean.book.BookInfo;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.http.ImageLoader;
import com.evveza.adreader.view.dlg.ReadHistoryDeleteDialog;
import com.evveza.common.base.YYBasePageFragment;
import com.evveza.common.util.Util;
import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.binding.BrowseShelfListItemBinding;

/**
 * 阅读历史页：按最近阅读列出读过的书（阅读记录类型9），点击继续阅读，不在书架上的书可加入书架。
 * 长按进入编辑状态：点击勾选，删除选中的阅读记录，返回键退出。
 */
public class ReadHistoryFragment extends YYBasePageFragment {
    /**
     * Used both to filter the list and to scope deletes, so other record types of the same book
     * stay in the database.
     */
    private static final int TYPE_READ = 9;

    /**
     * Set by the host and may stay null, so every callback is null-checked.
     */
    private ReadHistoryListener readHistoryListener;
    private ListView listView;
    private View deleteView;
    /**
     * Book ids picked in edit mode, cleared and reseeded on each entry to edit mode but left as
     * they are on exit.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    private boolean editMode;

    /**
     * The trace goes into arguments rather than a field, so it survives fragment recreation.
     */
    public static ReadHistoryFragment newInstance(String trace) {
        ReadHistoryFragment fragment = new ReadHistoryFragment();
        Bundle args = new Bundle();
        args.putString("trace", trace);
        fragment.setArguments(args);
        return fragment;
    }

    public void setReadHistoryListener(ReadHistoryListener readHistoryListener) {
        this.readHistoryListener = readHistoryListener;
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_read_history;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle gives an empty trace, while a bundle without the key gives
        // null.
        mTrace = getArguments() == null ? "" : getArguments().getString("trace");
        listView = findViewById(R.id.read_history_list);
        // ListView shows this view whenever the adapter has no rows.
        listView.setEmptyView(findViewById(R.id.read_history_empty));
        deleteView = findViewById(R.id.read_history_delete);
        // The listener is set once, and the dialog itself checks for an empty selection.
        deleteView.setOnClickListener(v -> showDeleteDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the list reflects records changed while the fragment was
        // not in front.
        loadHistory();
    }

    /**
     * 切到历史标签时重新读取阅读记录
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // listView is null before onViewCreated and a pager can send this hint earlier, so loading
        // waits for the view.
        if (isVisibleToUser && listView != null) {
            loadHistory();
        }
    }

    /**
     * Left empty because onResume and setUserVisibleHint drive loading.
     */
    @Override
    protected void onLazyLoad() {
    }

    private void loadHistory() {
        List<BookReadHistoryItem> records = new ArrayList<>();
        DatabaseHelper.getInstance(getContext()).queryAll(records, BookReadHistoryItem.class);
        // Newest first, so putIfAbsent below keeps each book's latest record; for example, book 7
        // read at times 100 and 200 keeps the 200 record.
        records.sort((a, b) -> Long.compare(b.readTime, a.readTime));
        // Insertion order is kept, so the deduplicated list stays newest first.
        Map<Integer, BookReadHistoryItem> latest = new LinkedHashMap<>();
        for (BookReadHistoryItem record : records) {
            if (record.type == TYPE_READ) {
                latest.putIfAbsent(record.bookId, record);
            }
        }
        // A new adapter is built on every load, and resource id 0 is never used because getView
        // supplies every row itself.
        listView.setAdapter(new ArrayAdapter<BookReadHistoryItem>(requireContext(), 0, new ArrayList<>(latest.values())) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Recycled rows are rebound with bind() instead of being inflated again.
                BrowseShelfListItemBinding row = convertView == null
                        ? BrowseShelfListItemBinding.inflate(getLayoutInflater(), parent, false) : BrowseShelfListItemBinding.bind(convertView);
                bindRow(row, getItem(position));
                return row.getRoot();
            }
        });
    }

    /**
     * 书名、封面取书架上的，不在书架上时取阅读记录里的，书名已知时可加入书架；编辑状态下显示勾选
     */
    private void bindRow(BrowseShelfListItemBinding row, BookReadHistoryItem record) {
        // The shelf lookup decides the shown name and cover and whether the shelf label or the add
        // button appears.
        BookShelfItem item = BookShelfManager.getInstance().getBookById(record.bookId);
        String name = item != null ? item.getBookName() : record.bookName;
        // With no name from either source, a formatted string containing the book id is shown.
        row.tvBookName.setText(name != null ? name : getString(R.string.read_history_book, record.bookId));
        ImageLoader.loadImage(row.ivCover, item != null ? item.getBookCover() : record.bookCover);
        row.tvBookAuthor.setVisibility(View.GONE);
        row.tvBookReadState.setVisibility(View.GONE);
        row.ivTag.setVisibility(View.GONE);
        row.tvAlreadyOnBookshelf.setVisibility(item != null ? View.VISIBLE : View.GONE);
        // The button shows only for off-shelf books whose record has a name, since addToShelf
        // copies that name into the new shelf entry.
        row.button.setVisibility(item != null || TextUtils.isEmpty(record.bookName) ? View.GONE : View.VISIBLE);
        // Listeners are reset on every bind because a recycled row would otherwise act on the
        // record it showed before.
        row.button.setOnClickListener(v -> addToShelf(record));
        row.ivSelectIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        row.ivSelectIcon.setImageResource(selectedIds.contains(record.bookId)
                ? R.drawable.vector_book_shelf_sel : R.drawable.vector_book_shelf_nor_black);
        // A click either opens the book or toggles selection, depending on editMode at the time of
        // the click.
        row.getRoot().setOnClickListener(v -> onRowClick(record));
        row.getRoot().setOnLongClickListener(v -> enterEditMode(record));
    }

    private void onRowClick(BookReadHistoryItem record) {
        if (!editMode) {
            openBook(record.bookId);
            return;
        }
        // remove returns false when the id was not selected, so one call toggles, and the notify
        // below redraws the icons.
        if (!selectedIds.remove(record.bookId)) {
            selectedIds.add(record.bookId);
        }
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 长按进入编辑状态并选中该条，编辑中的长按不处理
     */
    private boolean enterEditMode(BookReadHistoryItem record) {
        // During edit mode a long press is only consumed, and returning true keeps it from also
        // firing a click.
        if (!editMode) {
            editMode = true;
            // Drops ids left over from the previous edit session, since exitEditMode keeps them.
            selectedIds.clear();
            selectedIds.add(record.bookId);
            deleteView.setVisibility(View.VISIBLE);
            // 底部留出删除按钮的高度
            listView.setPadding(0, 0, 0, Util.Size.dp2px(48.0F));
            if (readHistoryListener != null) {
                readHistoryListener.onOverlayChanged(true);
            }
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Reloading rebuilds the adapter, so rows lose their select icons and deleted records
     * disappear.
     */
    private void exitEditMode() {
        editMode = false;
        deleteView.setVisibility(View.GONE);
        listView.setPadding(0, 0, 0, 0);
        if (readHistoryListener != null) {
            readHistoryListener.onOverlayChanged(false);
        }
        loadHistory();
    }

    private void showDeleteDialog() {
        // With nothing selected no dialog opens, for example after every row has been deselected.
        if (selectedIds.isEmpty()) {
            return;
        }
        ReadHistoryDeleteDialog.create(getContext(), new ReadHistoryDeleteDialog.ReadHistoryListener() {
            @Override
            public void okClick() {
                // One delete per selected book, with bookId and type 9 passed as string
                // where-arguments.
                for (Integer bookId : selectedIds) {
                    DatabaseHelper.getInstance(getContext()).delete(BookReadHistoryItem.class.getSimpleName(),
                            "bookId=? AND type=?", new String[]{String.valueOf(bookId), String.valueOf(TYPE_READ)});
                }
                exitEditMode();
            }

            @Override
            public void cancelClick() {
            }

            @Override
            public void onClose() {
            }
        }, getString(R.string.read_history_delete_tip, selectedIds.size())).show();
    }

    /**
     * 以阅读记录里的书名、封面加入书架，并通知书架页
     */
    private void addToShelf(BookReadHistoryItem record) {
        // Builds a minimal BookInfo from the history record with site id, name, cover and read
        // flag 1.
        BookInfo bookInfo = new BookInfo();
        bookInfo.setSiteBookID(record.bookId);
        bookInfo.setName(record.bookName);
        bookInfo.setImageUrl(record.bookCover);
        bookInfo.setIsRead(1);
        BookShelfManager.getInstance().addToShelf(bookInfo, 0, false, true);
        if (readHistoryListener != null) {
            readHistoryListener.onShelfChanged();
        }
        // The reload shows the shelf label instead of the add button for the book just added.
        loadHistory();
    }

    /**
     * 编辑状态下返回键退出编辑状态
     */
    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance, and edit mode ends only when it declines.
        if (super.onBackPressed()) {
            return true;
        }
        if (editMode) {
            exitEditMode();
            return true;
        }
        // False lets the host activity run its default back handling.
        return false;
    }

    /**
     * Goes through startActivityWithExtras, so the id travels as a boxed Integer and a null trace
     * is skipped rather than put.
     */
    private void openBook(int bookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyBookId", bookId);
        params.put("keyIsTmpBookTrace", mTrace);
        CommonUtils.startActivityWithExtras(getActivity(), ReadActivity.class, params);
    }

    /**
     * Both callbacks come from user actions in this fragment and go to whichever host set the
     * listener.
     */
    public interface ReadHistoryListener {
        /** 在历史页改变了书架 */
        void onShelfChanged();

        /** 历史页展示/关闭遮罩（编辑状态） */
        void onOverlayChanged(boolean show);
    }
}
