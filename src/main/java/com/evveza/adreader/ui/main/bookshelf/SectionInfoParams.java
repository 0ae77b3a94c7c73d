/*
 * Builds the form parameters for the section-info request: readerBookId from the read-history
 * record of type 9, or 0 if there is none, and shelfBookIds from BookShelfManager.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.data.database.AppDatabase;
import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.HashMap;

class SectionInfoParams extends HashMap<String, String> {
    final SectionInfoTask task;

    SectionInfoParams(SectionInfoTask task) {
        super();
        this.task = task;
        BookReadHistoryItem item = AppDatabase.getInstance().readHistoryDao().findByType(9);
        int bookId = item == null ? 0 : item.bookId;
        put("readerBookId", bookId + "");
        put("shelfBookIds", BookShelfManager.getInstance().getShelfBookIds());

    }
}
