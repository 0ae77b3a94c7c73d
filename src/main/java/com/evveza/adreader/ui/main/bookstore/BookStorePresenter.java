/*
 * Loads book-store lists on a high-priority background task and reports them to the view passed to
 * the constructor, which also registers this presenter with that view. Each load builds form
 * parameters, adds the book id of read-history row 9 (or 0 when it is missing), and, when the sync
 * mode is 1, adds report data and a comma-joined list of shelf book ids. It then posts to an
 * ActionUrl endpoint under bookStoreTag. Response code 0 is parsed into a BookItem list. Any other
 * code, and any transport failure, go to view.showError. cancel stops requests by tag.
 */
package com.evveza.adreader.ui.main.bookstore;

import com.google.gson.reflect.TypeToken;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.cache.ReportCache;
import com.evveza.common.YYUtils;
import com.evveza.common.executor.DefaultExecutorSupplier;
import com.evveza.common.executor.Priority;
import com.evveza.common.executor.PriorityRunnable;
import com.evveza.common.http.HttpEngine;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.evveza.data.database.AppDatabase;
import com.evveza.data.database.model.BookReadHistoryItem;

import appconfig.PlayConfig;
import bookmodel.BookItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookStorePresenter implements BookStoreContract.Presenter {

    /**
     * Both load methods post under this tag, which is what lets cancel stop them.
     */
    String bookStoreTag = "book_store_info";
    String secondBookStoreTag = "second_book_store_info";

    /**
     * Each callback checks this for null before use, so the presenter survives a view that is set
     * to null.
     */
    BookStoreContract.View2 view;

    public BookStorePresenter(BookStoreContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadBookStore(final String chanIds, final String choiceId, final String  bPrefer) {
        DefaultExecutorSupplier.getInstance().forBackgroundTasks()
                .submit(new PriorityRunnable(Priority.HIGH) {
                    @Override
                    public void run() {
                        Map<String, String> params = new HashMap<>();
                        params.put("chanIds", chanIds);
                        params.put("choiceId", choiceId);
                        params.put("bPrefer", bPrefer);
                        BookReadHistoryItem bookReadHistoryItem = AppDatabase.getInstance().readHistoryDao().
                                findById(9);
                        // Always present in the request. It is sent as the literal string "0" when
                        // read-history row 9 does not exist.
                        params.put("bookId", bookReadHistoryItem != null ? bookReadHistoryItem.bookId+"" : 0+"");
                        if (PlayConfig.config.getSyncMode() == 1) {
                            params.put("data", ReportCache.instance.getData());
                            if (BookShelfManager.getInstance().getBookIds().size() > 0) {
                                // Joins the ids with a trailing comma and then deletes the last
                                // character. For ids 3 and 7 the builder holds "3,7," and becomes
                                // "3,7". With no ids the empty-string branch is taken instead.
                                StringBuilder shelfBooks = new StringBuilder();
                                for (Integer bookId : BookShelfManager.getInstance().getBookIds()) {
                                    shelfBooks.append(bookId+"");
                                    shelfBooks.append(",");
                                }
                                shelfBooks.deleteCharAt(shelfBooks.length()-1);
                                params.put("shelfBIds", shelfBooks.toString());
                            } else {
                                params.put("shelfBIds", "");
                            }
                        }
                        // Endpoint 90 is resolved with the same params map that is posted.
                        // loadFirstPage uses 38.
                        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 90, params);
                        ApiEngine.postFormASyncWithTag(bookStoreTag, url, params, new ApiListener() {
                            @Override
                            public void onResponse(ApiResponse response) {
                                if (response.getCode() == 0) {
                                    List<BookItem> bookItems = CommonUtils.fromJson(response.getData(),
                                            new TypeToken<List<BookItem>>() {
                                            }.getType());
                                    if (view != null) {
                                        // Here an empty or null parsed list is reported as an
                                        // error with code 0 and an empty message. loadFirstPage
                                        // passes the list to showBooks unchecked.
                                        if (YYUtils.isEmptyOrNull(bookItems)) {
                                            view.showError(response.getCode(),"");
                                        } else {
                                            view.showBooks(bookItems);
                                        }
                                    }
                                } else {
                                    if (view != null) {
                                        view.showError(response.getCode(), "");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errMsg) {
                                if (view != null) {
                                    view.showError(statusCode, errMsg);
                                }
                            }
                        }, true);
                    }
                });
    }

    @Override
    public void loadFirstPage() {
        DefaultExecutorSupplier.getInstance().forBackgroundTasks()
                .submit(new PriorityRunnable(Priority.HIGH) {
                    @Override
                    public void run() {
                        Map<String, String> params = new HashMap<>();
                        // Marks the request with isFirst=1. It has no chanIds, choiceId or
                        // bPrefer, but otherwise builds the same parameters as loadBookStore.
                        params.put("isFirst", "1");
                        BookReadHistoryItem bookReadHistoryItem = AppDatabase.getInstance().readHistoryDao().
                                findById(9);
                        params.put("bookId", bookReadHistoryItem != null ? bookReadHistoryItem.bookId+"" : 0+"");
                        if (PlayConfig.config.getSyncMode() == 1) {
                            params.put("data", ReportCache.instance.getData());
                            if (BookShelfManager.getInstance().getBookIds().size() > 0) {
                                StringBuilder shelfBooks = new StringBuilder();
                                for (Integer bookId : BookShelfManager.getInstance().getBookIds()) {
                                    shelfBooks.append(bookId+"");
                                    shelfBooks.append(",");
                                }
                                shelfBooks.deleteCharAt(shelfBooks.length()-1);
                                params.put("shelfBIds", shelfBooks.toString());
                            } else {
                                params.put("shelfBIds", "");
                            }
                        }
                        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 38, params);
                        ApiEngine.postFormASyncWithTag(bookStoreTag, url, params, new ApiListener() {
                            @Override
                            public void onResponse(ApiResponse response) {
                                if (response.getCode() == 0) {
                                    List<BookItem> bookItems = CommonUtils.fromJson(response.getData(),
                                            new TypeToken<List<BookItem>>() {
                                            }.getType());
                                    if (view != null) {
                                        // Unlike loadBookStore, an empty or null list reaches
                                        // showBooks as it is.
                                        view.showBooks(bookItems);
                                    }
                                } else {
                                    if (view != null) {
                                        view.showError(response.getCode(), "");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errMsg) {
                                if (view != null) {
                                    view.showError(statusCode, errMsg);
                                }
                            }
                        }, true);
                    }
                });
    }

    @Override
    public void cancel() {
        if (bookStoreTag != null) {
            HttpEngine.getInstance().cancel(bookStoreTag);
        }
        if (secondBookStoreTag != null) {
            HttpEngine.getInstance().cancel(secondBookStoreTag);
        }
    }

}
