package com.evveza.adreader.ui.readhistory.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.db.DatabaseHelper;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.base.YYBasePageFragment;
import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 阅读历史页：按最近阅读列出读过的书（阅读记录类型9），点击继续阅读。
 */
public class ReadHistoryFragment extends YYBasePageFragment {
    private static final int TYPE_READ = 9;

    private ReadHistoryListener readHistoryListener;
    private ListView listView;
    private final List<Integer> bookIds = new ArrayList<>();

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
        mTrace = getArguments() == null ? "" : getArguments().getString("trace");
        listView = findViewById(R.id.read_history_list);
        listView.setEmptyView(findViewById(R.id.read_history_empty));
        listView.setOnItemClickListener((parent, itemView, position, id) -> openBook(bookIds.get(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * 切到历史标签时重新读取阅读记录
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && listView != null) {
            loadHistory();
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    private void loadHistory() {
        List<BookReadHistoryItem> records = new ArrayList<>();
        DatabaseHelper.getInstance(getContext()).queryAll(records, BookReadHistoryItem.class);
        records.sort((a, b) -> Long.compare(b.readTime, a.readTime));
        Set<Integer> ids = new LinkedHashSet<>();
        for (BookReadHistoryItem record : records) {
            if (record.type == TYPE_READ) {
                ids.add(record.bookId);
            }
        }
        bookIds.clear();
        bookIds.addAll(ids);
        List<String> names = new ArrayList<>();
        for (Integer bookId : bookIds) {
            BookShelfItem item = BookShelfManager.getInstance().getBookById(bookId);
            names.add(item != null ? item.getBookName() : getString(R.string.read_history_book, bookId));
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    private void openBook(int bookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyBookId", bookId);
        params.put("keyIsTmpBookTrace", mTrace);
        CommonUtils.startActivityWithExtras(getActivity(), ReadActivity.class, params);
    }

    public interface ReadHistoryListener {
        /** 在历史页改变了书架 */
        void onShelfChanged();

        /** 历史页展示/关闭遮罩（编辑状态） */
        void onOverlayChanged(boolean show);
    }
}
