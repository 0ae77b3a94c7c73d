/*
 * Lazily created singleton SQLite helper with three tables, one per model class, each named after
 * the class's simple name. The tables are built from the classes through Rows helpers, queryAll
 * reads a whole table back into beans, and insert writes any bean into its class's table. It also
 * hands out the read-history and shelf-book DAOs, which are built with this helper.
 */
package com.evveza.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.model.LocalBookItem;
import com.evveza.data.database.model.BookReadHistoryItem;

import java.util.List;

/**
 * The app's database: shelf books, read history and imported local books.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "evveza_reader.db";
    /**
     * Raising the version runs onUpgrade on existing installs, while fresh installs run only
     * onCreate, which must already produce every column.
     */
    private static final int DB_VERSION = 2;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AppDatabase instance;

    private final ReadHistoryDao readHistoryDao = new ReadHistoryDao(this);
    private final ShelfBookDao shelfBookDao = new ShelfBookDao(this);

    private AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase(EvveZaApplication.getContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Rows.createTable(BookShelfItem.class, "bookId", false));
        db.execSQL(Rows.createTable(BookReadHistoryItem.class, "id", true));
        db.execSQL(Rows.createTable(LocalBookItem.class, "bookId", false));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Comparing oldVersion lets an install at version 1 that opens a later version still get
        // these columns. Later steps belong in their own if blocks after this one.
        if (oldVersion < 2) {
            // Version 2 keeps the book's name and cover with its read history.
            db.execSQL("ALTER TABLE BookReadHistoryItem ADD COLUMN bookName TEXT");
            db.execSQL("ALTER TABLE BookReadHistoryItem ADD COLUMN bookCover TEXT");
        }
    }

    public <T> List<T> queryAll(Class<T> cls) {
        // The table is found by the class's simple name, the same rule insert uses, so renaming a
        // model class changes which table it reads.
        return Rows.readAll(getReadableDatabase().query(cls.getSimpleName(), null, null, null,
                null, null, null), cls);
    }

    /**
     * Inserts the bean into its table, or replaces the row of the same key.
     */
    public void insert(Object bean) {
        // replace acts as INSERT OR REPLACE, so a bean whose key matches an existing row
        // overwrites that row instead of failing.
        getWritableDatabase().replace(bean.getClass().getSimpleName(), null, Rows.toValues(bean, null));
    }

    public ReadHistoryDao readHistoryDao() {
        return readHistoryDao;
    }

    public ShelfBookDao shelfBookDao() {
        return shelfBookDao;
    }
}
