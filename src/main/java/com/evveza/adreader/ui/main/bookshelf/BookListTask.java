/*
 * Runs in the background to request one page of books for a section. run builds the parameters,
 * turns them into the URL for action 89 and posts the form asynchronously. The request is tagged
 * with the presenter's bookListTag, so presenter.cancel can drop it. The fields are kept for
 * BookListListener, which numbers rows from startIndex, tags them with rankId and adds the end row
 * when isEnd is set.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.executor.Priority;
import com.evveza.common.executor.PriorityRunnable;

class BookListTask extends PriorityRunnable {
    final BookShelfRecommendPresenter presenter;
    final int sectionId;
    final String bookIds;
    final int startIndex;
    final int rankId;
    final boolean isEnd;

    BookListTask(BookShelfRecommendPresenter presenter, Priority priority, int sectionId, String bookIds,
                 int startIndex, int rankId, boolean isEnd) {
        super(priority);
        this.presenter = presenter;
        this.sectionId = sectionId;
        this.bookIds = bookIds;
        this.startIndex = startIndex;
        this.rankId = rankId;
        this.isEnd = isEnd;
    }

    @Override
    public void run() {
        BookListParams params = new BookListParams(this);
        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 89, params);
        ApiEngine.postFormASyncWithTag(presenter.bookListTag, url, params,
                new BookListListener(this), false);
    }
}
