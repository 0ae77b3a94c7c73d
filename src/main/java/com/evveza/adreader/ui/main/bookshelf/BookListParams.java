/*
 * Builds the form parameters for a book-list request: the task's sectionId and bookIds, plus
 * readerBookId taken from the read-history record found by type 9, or 0 when no such record
 * exists.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.data.database.AppDatabase;
import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.HashMap;

class BookListParams extends HashMap<String, String> {
    final BookListTask task;

    BookListParams(BookListTask task) {
        super();
        this.task = task;
        BookReadHistoryItem item = AppDatabase.getInstance().readHistoryDao().findByType(9);
        int bookId = item == null ? 0 : item.bookId;
        put("sectionId", task.sectionId + "");
        put("bookIds", task.bookIds);
        put("readerBookId", bookId + "");
    }
}
