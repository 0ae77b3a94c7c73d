/*
 * Keeps shelf books in the BookShelfItem table through the shared AppDatabase. Reads come back
 * sorted by readTimer, newest first, and writes go through Rows.toValues with no field skipped.
 */
package com.evveza.data.database;

import android.database.Cursor;

import com.evveza.adreader.model.BookShelfItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shelf book rows, one per bookId, newest read first.
 */
public class ShelfBookDao {
    private static final String TABLE = BookShelfItem.class.getSimpleName();

    private final AppDatabase database;

    ShelfBookDao(AppDatabase database) {
        this.database = database;
    }

    public Integer[] getAllBookIds() {
        List<Integer> ids = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading a row fails.
        try (Cursor cursor = database.getReadableDatabase().query(TABLE, new String[]{"bookId"},
                null, null, null, null, "readTimer DESC")) {
            while (cursor.moveToNext()) {
                // Index 0 is bookId, the only column this query asks for.
                ids.add(cursor.getInt(0));
            }
        }
        return ids.toArray(new Integer[0]);
    }

    public List<BookShelfItem> getAll() {
        return Rows.readAll(database.getReadableDatabase().query(TABLE, null, null, null,
                null, null, "readTimer DESC"), BookShelfItem.class);
    }

    /**
     * Inserts the book, or replaces the row of the same bookId.
     */
    public void insertOrReplace(BookShelfItem item) {
        // SQLite's replace deletes any row that conflicts on a primary or unique key before
        // inserting, so a second call with the same key overwrites the row instead of failing.
        database.getWritableDatabase().replace(TABLE, null, Rows.toValues(item, null));
    }

    public void delete(int bookId) {
        database.getWritableDatabase().delete(TABLE, "bookId=?", new String[]{String.valueOf(bookId)});
    }
}
