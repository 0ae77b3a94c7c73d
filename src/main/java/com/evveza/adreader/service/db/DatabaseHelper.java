package com.evveza.adreader.service.db;

import android.content.Context;

import com.evveza.data.database.AppDatabase;

import java.util.List;

/**
 * Table access by bean class on the app database (table name = simple class name), used for
 * the imported local books.
 */
public class DatabaseHelper {
    private static final DatabaseHelper INSTANCE = new DatabaseHelper();

    public static DatabaseHelper getInstance() {
        return INSTANCE;
    }

    public static DatabaseHelper getInstance(Context context) {
        return INSTANCE;
    }

    public <T> void queryAll(List<T> out, Class<T> cls) {
        out.addAll(AppDatabase.getInstance().queryAll(cls));
    }

    public void insert(Object bean) {
        AppDatabase.getInstance().insert(bean);
    }

    public int delete(String table, String where, String[] args) {
        return AppDatabase.getInstance().getWritableDatabase().delete(table, where, args);
    }
}
