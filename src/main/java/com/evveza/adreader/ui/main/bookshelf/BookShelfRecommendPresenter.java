/*
 * Presents the shelf's recommended sections. loadSectionInfo and loadBookList each submit a
 * high-priority task to the background executor. Those tasks post requests tagged with
 * sectionInfoTag or bookListTag, which is how cancel aborts both kinds. The listeners deliver
 * results through the view field held here. reportRecommendShow sends a show or click statistics
 * event for one recommended item and returns the recommend tag built from the same parameters.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.common.executor.DefaultExecutorSupplier;
import com.evveza.common.executor.Priority;
import com.evveza.common.http.HttpEngine;

import java.util.HashMap;

public class BookShelfRecommendPresenter implements BookShelfContract.BookShelfPresenter {

    BookShelfContract.BookShelfView view;
    String sectionInfoTag = "section_info";
    String bookListTag ="section_book_list_info";
    public BookShelfRecommendPresenter(BookShelfContract.BookShelfView view) {
        this.view = view;
        // The presenter registers itself with the view as soon as it is built, so the view can
        // call back into it.
        view.setPresenter(this);
    }

    @Override
    public void loadSectionInfo(boolean refresh) {
        DefaultExecutorSupplier.getInstance().forBackgroundTasks().submit(new SectionInfoTask(this, Priority.HIGH, refresh));
    }



    @Override
    public String reportRecommendShow(BookShelfRecommend.DataBean.ListBean item, boolean isClick, int index) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("recomId", String.valueOf(item.getRecomId()));
        mParams.put("id", String.valueOf(item.getId()));
        // resource carries the item id, the same value as id.
        mParams.put("resource", String.valueOf(item.getId()));
        // position and seq are fixed values; the caller's index goes into count.
        mParams.put("position", "100");
        mParams.put("seq", "0");

        BookShelfRecommend.DataBean.ListBean.RankTopBean rankTop = item.getRankTop();
        // The rankId and navType parameters are sent only when the item has a rankTop.
        if (rankTop != null) {
            mParams.put("rankId", String.valueOf(rankTop.getRankId()));
            mParams.put("navType", String.valueOf(rankTop.getNavType()));
        }
        mParams.put("count", String.valueOf(index));

        // isClick picks the event type: true sends "click" and false sends "show", both under
        // event 20-1-8.
        StatisticsManager.getInstance().reportEvent("20-1-8", isClick ? "click":"show",
                StatisticsManager.getInstance().buildParams(item.getBookId(), "20", mParams));

        String itemId = StatisticsManager.getInstance().getRecommendTag("20",
                "20-1-8", String.valueOf(item.getBookId()), mParams);

        return itemId;
    }

    @Override
    public void loadBookList(int sectionId, String bookIds, int lastPos, boolean isLastSection, int rankId) {
        // The argument order differs from this method's: lastPos becomes the task's startIndex,
        // and isLastSection becomes its last argument, isEnd.
        DefaultExecutorSupplier.getInstance().forBackgroundTasks().submit(new BookListTask(this, Priority.HIGH,
                sectionId, bookIds, lastPos, rankId , isLastSection));
    }

    @Override
    public void cancel() {
        // The tags are plain mutable fields, so each is checked for null before cancelling by tag.
        if (sectionInfoTag != null) {
            HttpEngine.getInstance().cancel(sectionInfoTag);
        }
        if (bookListTag != null) {
            HttpEngine.getInstance().cancel(bookListTag);
        }
    }
}
