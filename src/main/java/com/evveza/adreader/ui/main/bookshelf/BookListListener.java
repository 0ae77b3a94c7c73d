/*
 * Handles the reply to a request for one page of section books. A failure or a nonzero code goes
 * to the view's showBookListError. On code 0 the JSON data is parsed into SectionBookBean items,
 * and each item is wrapped as a book row numbered on from the task's startIndex. When the task is
 * the last section, an end row is appended. The list then goes to showBookList. The view is read
 * from the task's presenter, so a null view means nothing is shown.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import section.SectionBookBean;

import java.util.ArrayList;
import java.util.List;

class BookListListener implements ApiListener {
    final BookListTask task;

    BookListListener(BookListTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, String msg) {
        BookShelfContract.BookShelfView view = task.presenter.view;
        if (view != null) {
            view.showBookListError(code, msg);
        }
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.getCode() == 0) {
            BookShelfContract.BookShelfView view = task.presenter.view;
            if (view != null) {
                List<SectionBookBean> books = CommonUtils.fromJson(response.getData(),
                        new BookListTypeToken(this).getType());
                // A missing or empty list counts as an error even though the code is 0, so the
                // view gets showBookListError with code 0 and the server message.
                if (books == null || books.size() <= 0) {
                    view.showBookListError(response.getCode(), response.getMsg());
                    return;
                }
                List<BookShelfRenderObject> renderList = new ArrayList<>();
                // Numbering continues from rows already shown: with startIndex 10 and three books,
                // the rows get 11, 12 and 13, and 13 is passed on as the new last position.
                int bookIndex = task.startIndex;
                for (SectionBookBean book : books) {
                    bookIndex++;
                    BookShelfRenderObject object = new BookShelfRenderObject();
                    object.bookIndex = bookIndex;
                    object.bookBean = book;
                    object.renderType = 12;
                    object.rankId = task.rankId;
                    renderList.add(object);
                }
                // Render type 14 is the same end row that SectionInfoListener adds when a section
                // has no more book ids.
                if (task.isEnd) {
                    BookShelfRenderObject object = new BookShelfRenderObject();
                    object.renderType = 14;
                    object.rankId = task.rankId;
                    renderList.add(object);
                }
                // Checks the presenter's current view again rather than the local copy taken
                // above.
                if (task.presenter.view != null) {
                    task.presenter.view.showBookList(renderList, task.isEnd, bookIndex);
                }
            }
        } else {
            BookShelfContract.BookShelfView view = task.presenter.view;
            if (view != null) {
                view.showBookListError(response.getCode(), response.getMsg());
            }
        }
    }
}
