/*
 * Pairs the presenter and the view for the shelf's recommended sections: the presenter loads a
 * section's info, loads further book pages, reports recommendation events and cancels requests,
 * while the view receives the built render lists or the errors.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.common.base.BaseContractView;

import java.util.List;

public interface BookShelfContract {

    interface BookShelfPresenter {
        void loadSectionInfo(boolean refresh);

        String reportRecommendShow(BookShelfRecommend.DataBean.ListBean item, boolean isClick, int position);

        /**
         * lastPos is the index of the last book row already shown, and new rows are numbered after
         * it; isLastSection makes the reply end with an end row.
         */
        void loadBookList(int sectionId, String bookIds, int lastPos, boolean isLastSection, int rankId);

        void cancel();
    }

    interface BookShelfView extends BaseContractView<BookShelfPresenter> {

        void showSectionError(int code, String msg, boolean refresh);

        void showBookListError(int code, String msg);

        void showBookList(List<BookShelfRenderObject> list, boolean isLastSection, int lastPos);

        void showSectionBooks(List<BookShelfRenderObject> list, List<Integer> bookIds, boolean refresh, int lastPos, int rankId);
    }
}
