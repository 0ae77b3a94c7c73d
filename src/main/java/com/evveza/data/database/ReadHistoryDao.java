/*
 * Reads and writes read-history rows through the shared AppDatabase. Rows turns each
 * BookReadHistoryItem into column values and turns cursor rows back into beans. Every lookup goes
 * through first, which reads all rows of the cursor, closes it and returns the first bean or null.
 */
package com.evveza.data.database;

import android.database.Cursor;

import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.List;

/**
 * Read history rows.
 */
public class ReadHistoryDao {
    /**
     * The table name is the bean's simple class name, the same name Rows.createTable gives the
     * table.
     */
    private static final String TABLE = BookReadHistoryItem.class.getSimpleName();

    private final AppDatabase database;

    ReadHistoryDao(AppDatabase database) {
        this.database = database;
    }

    public void insert(BookReadHistoryItem item) {
        // The id field is skipped so the database assigns it, and the returned row id is stored
        // back on the item; a failed insert returns -1, which becomes the id.
        item.id = (int) database.getWritableDatabase().insert(TABLE, null, Rows.toValues(item, "id"));
    }

    public void update(BookReadHistoryItem item) {
        database.getWritableDatabase().update(TABLE, Rows.toValues(item, "id"), "id=?",
                new String[]{String.valueOf(item.id)});
    }

    public BookReadHistoryItem findById(int id) {
        return first(database.getReadableDatabase().query(TABLE, null, "id=?",
                new String[]{String.valueOf(id)}, null, null, null));
    }

    /**
     * The newest row of the type, or null.
     */
    public BookReadHistoryItem findByType(int type) {
        // Newest by readTime, with ties going to the higher id; the limit of "1" keeps one row.
        return first(database.getReadableDatabase().query(TABLE, null, "type=?",
                new String[]{String.valueOf(type)}, null, null, "readTime DESC, id DESC", "1"));
    }

    /**
     * The book's newest row that has a name, or null.
     */
    public BookReadHistoryItem findNamedByBookId(int bookId) {
        // The bookName<>'' test drops rows with an empty name, and it drops NULL names too, since
        // a comparison with NULL is never true in SQL.
        return first(database.getReadableDatabase().query(TABLE, null, "bookId=? AND bookName<>''",
                new String[]{String.valueOf(bookId)}, null, null, "readTime DESC, id DESC", "1"));
    }

    private static BookReadHistoryItem first(Cursor cursor) {
        List<BookReadHistoryItem> list = Rows.readAll(cursor, BookReadHistoryItem.class);
        return list.isEmpty() ? null : list.get(0);
    }
}
