/*
 * Hosts the book store feed. onCreateView builds the page: a RecyclerView using BookStoreAdapter,
 * plus an error layer inside pageTop that starts hidden. onViewCreated constructs a
 * BookStorePresenter and asks it for the first page, which comes back through showBooks or
 * showError. Showing books hides the error layer and shows the list; an error does the reverse,
 * and tapping the error layer hides it and loads again. The fragment is also the adapter's item
 * listener, so taps on books open ReadActivity and taps on "more" open the section's link.
 * onDestroyView cancels the presenter and drops itemBinding, so callbacks that arrive later return
 * early.
 */
package com.evveza.adreader.ui.main.bookstore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.ReadActivity;
import com.evveza.adreader.bean.bookstore.BookStoreHeaderOnlyText;
import com.evveza.adreader.ui.ShowStateListener;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.base.BaseViewHolder;

import app.ui.binding.BookStoreLoadErrorBinding;
import app.ui.binding.BookStorePageBinding;
import app.ui.binding.FragmentBookStoreItemBinding;
import bookmodel.BookItem;
import model.RankBookItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书城页：加载书城首页的分区卡片，加载失败或无数据时显示可点击重试的错误页
 */
public class BookStoreFragment extends Fragment implements BookStoreContract.View2, ShowStateListener,
        BaseViewHolder.ViewHolderListener {

    /**
     * Assigned only through setPresenter. onViewCreated calls loadFirstPage on it right after
     * constructing BookStorePresenter, so that construction must lead to setPresenter or the call
     * throws.
     */
    BookStoreContract.Presenter presenter;
    /**
     * Null after onDestroyView; showError and showBooks check it before touching any view.
     */
    FragmentBookStoreItemBinding itemBinding;
    BookStoreLoadErrorBinding errorBinding;
    BookStoreAdapter adapter;

    public static BookStoreFragment newInstance() {
        return new BookStoreFragment();
    }

    @Override
    public void setPresenter(BookStoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BookStorePageBinding pageBinding = BookStorePageBinding.inflate(inflater, container, false);
        pageBinding.bookStorePageBarText.setText(R.string.main_tab_store);
        // The item layout is attached inside the page group, and the error layout is attached
        // inside the item layout's pageTop.
        itemBinding = FragmentBookStoreItemBinding.inflate(inflater, pageBinding.bookStorePageGroup, true);
        errorBinding = BookStoreLoadErrorBinding.inflate(inflater, itemBinding.pageTop, true);
        errorBinding.itemText.setText(R.string.store_load_error_retry);
        errorBinding.getRoot().setOnClickListener(v -> retry());
        // The error layer stays hidden until a load fails or returns nothing.
        itemBinding.pageTop.setVisibility(View.GONE);
        // The fragment is passed twice: once as the click listener and once as the show-state
        // listener.
        adapter = new BookStoreAdapter(getActivity(), this, this);
        itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemBinding.recyclerView.setAdapter(adapter);
        return pageBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new BookStorePresenter(this);
        presenter.loadFirstPage();
    }

    private void retry() {
        // Only the error layer is hidden here; the list stays hidden until showBooks makes it
        // visible again.
        itemBinding.pageTop.setVisibility(View.GONE);
        presenter.loadFirstPage();
    }

    @Override
    public void showError(int code, String msg) {
        // Guards against a response that arrives after the view is gone.
        if (itemBinding == null) {
            return;
        }
        // code and msg are not read, so every failure shows the same retry view.
        itemBinding.recyclerView.setVisibility(View.GONE);
        itemBinding.pageTop.setVisibility(View.VISIBLE);
    }

    /**
     * The first page may come back null or empty; that shows the error page too.
     */
    @Override
    public void showBooks(List<BookItem> bookItems) {
        if (itemBinding == null) {
            return;
        }
        if (bookItems == null || bookItems.isEmpty()) {
            // Null or empty data shows the error layer through the same path, passing code 0.
            showError(0, "");
            return;
        }
        // Success hides the error layer before showing the list, which may have been hidden by an
        // earlier failure.
        itemBinding.pageTop.setVisibility(View.GONE);
        itemBinding.recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(bookItems);
    }

    @Override
    public boolean isShow() {
        // Counts as shown only while resumed and not hidden by a fragment transaction.
        return isResumed() && !isHidden();
    }

    @Override
    public void onItemMenuClickListener(Object obj, String tag, Object... values) {
    }

    /**
     * A tap on a book opens it in the reader.
     */
    @Override
    public void onClickListener(Object obj, String tag, Object... values) {
        // Only RankBookItem taps open a book; other objects, or a fragment with no activity, are
        // ignored.
        if (!(obj instanceof RankBookItem) || getActivity() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyBookId", ((RankBookItem) obj).bookId);
        // The listener's tag is handed to the reader as the trace extra.
        params.put("keyIsTmpBookTrace", tag);
        CommonUtils.startActivityWithExtras(getActivity(), ReadActivity.class, params);
    }

    /**
     * A tap on a section's "更多" opens the section's jump URL.
     */
    @Override
    public void onMoreClickListener(Object obj, String tag, Object... values) {
        if (obj instanceof BookStoreHeaderOnlyText) {
            // Objects other than BookStoreHeaderOnlyText are ignored; the tag is forwarded as the
            // last argument.
            CommonUtils.openUrl(getActivity(), ((BookStoreHeaderOnlyText) obj).getRightSideJumpUrl(), "", tag);
        }
    }

    @Override
    public void onLongClick(Object obj, String tag, Object... values) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter can still be null if setPresenter was never called.
        if (presenter != null) {
            presenter.cancel();
        }
        itemBinding = null;
    }
}
