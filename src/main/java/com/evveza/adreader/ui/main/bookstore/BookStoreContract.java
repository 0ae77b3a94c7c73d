/*
 * Declares the book-store presenter and view pair: the presenter loads book lists or cancels
 * requests, and the view receives books or an error code and message.
 */
package com.evveza.adreader.ui.main.bookstore;

import com.evveza.common.base.BaseContractView;

import bookmodel.BookItem;

import java.util.List;

public interface BookStoreContract {

    interface Presenter{
        void loadBookStore(String ids, String secondIds, String isFavorite);

        void loadFirstPage();

        void cancel();
    }

    interface View2 extends BaseContractView<Presenter>{

        void showError(int code, String msg);

        void showBooks(List<BookItem> bookItems);

    }

}
