/*
 * Turns the section-info response into the first render list of a recommended section: a header
 * row, one row per book, and an end row when the section has no further book ids. Failures and
 * nonzero codes go to showSectionError with the task's refresh flag. showSectionBooks gets the
 * list together with the section's remaining book ids, the last row index and the section id.
 * These are the inputs loadBookList takes to fetch further pages.
 */
package com.evveza.adreader.ui.main.bookshelf;

import android.text.TextUtils;

import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.viewHolder.bookShelf.BookShelfRenderObject;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import section.SectionBookBean;
import section.SectionInfoBean;

import java.util.ArrayList;
import java.util.List;

class SectionInfoListener implements ApiListener {
    final SectionInfoTask task;

    SectionInfoListener(SectionInfoTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, String msg) {
        BookShelfContract.BookShelfView view = task.presenter.view;
        if (view != null) {
            view.showSectionError(code, msg, task.refresh);
        }
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.getCode() == 0) {
            BookShelfContract.BookShelfView view = task.presenter.view;
            if (view != null) {
                SectionInfoBean sectionInfoBean = CommonUtils.fromJson(response.getData(),
                        new SectionInfoTypeToken(this).getType());
                // An unparsable body counts as an error even though the code is 0.
                if (sectionInfoBean == null) {
                    view.showSectionError(response.getCode(), response.getMsg(), task.refresh);
                    return;
                }

                List<BookShelfRenderObject> renderList = new ArrayList<>();
                BookShelfRenderObject header = new BookShelfRenderObject();
                header.sectionHeaderUrl = sectionInfoBean.headerUrl;
                header.sectionTitle = sectionInfoBean.title;
                header.sectionId = sectionInfoBean.id;
                header.sectionJumpTitle = sectionInfoBean.jumpTitle;
                header.sectionJumpUrl = sectionInfoBean.jumpUrl;
                // The header type depends on the header image: render type 11 when headerUrl is
                // empty, 10 when it is set.
                if (TextUtils.isEmpty(sectionInfoBean.headerUrl)) {
                    header.renderType = 11;
                } else {
                    header.renderType = 10;
                }
                // Every row of the section, header included, carries the section id as its rankId,
                // and later pages reuse it through the task's rankId.
                header.rankId = sectionInfoBean.id;
                renderList.add(header);
                // Book rows are numbered from 1: three books get 1, 2 and 3, and 3 is passed as
                // lastPos, so a later page continues at 4.
                int bookIndex = 0;
                for (SectionBookBean book : sectionInfoBean.books) {
                    bookIndex++;
                    BookShelfRenderObject object = new BookShelfRenderObject();
                    object.bookIndex = bookIndex;
                    object.bookBean = book;
                    object.rankId = sectionInfoBean.id;
                    object.renderType = 12;
                    renderList.add(object);
                }
                // No further book ids means there are no more pages, so the section ends here with
                // render type 14.
                if (sectionInfoBean.bookIds.size() <= 0) {
                    BookShelfRenderObject line = new BookShelfRenderObject();
                    line.renderType = 14;
                    line.rankId = sectionInfoBean.id;
                    renderList.add(line);
                }
                // Checks the presenter's current view again rather than the local copy taken
                // above.
                if (task.presenter.view != null) {
                    task.presenter.view.showSectionBooks(renderList, sectionInfoBean.bookIds, task.refresh,
                            bookIndex, sectionInfoBean.id);
                }
            }
        } else {
            BookShelfContract.BookShelfView view = task.presenter.view;
            if (view != null) {
                view.showSectionError(response.getCode(), response.getMsg(), task.refresh);
            }
        }
    }
}
