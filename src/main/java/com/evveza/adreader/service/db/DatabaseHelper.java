package com.evveza.adreader.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evveza.adreader.activity.EvveZaApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地数据库：每个模型类一张表（表名为类名），列为类的字段。书架书籍与本地导入书籍存放于此。
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "evveza_local.db";
    private static volatile DatabaseHelper instance;
    private final Set<String> createdTables = new HashSet<>();

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static DatabaseHelper getInstance() {
        return getInstance(EvveZaApplication.getContext());
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 读出表中全部记录，追加到 out
     */
    public synchronized <T> void queryAll(List<T> out, Class<T> clazz) {
        ensureTable(clazz);
        try (Cursor cursor = getReadableDatabase().query(clazz.getSimpleName(), null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                T item = clazz.newInstance();
                for (Field field : columns(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == int.class) {
                        field.setInt(item, cursor.getInt(index));
                    } else if (type == long.class) {
                        field.setLong(item, cursor.getLong(index));
                    } else if (type == boolean.class) {
                        field.setBoolean(item, cursor.getInt(index) != 0);
                    } else {
                        field.set(item, cursor.getString(index));
                    }
                }
                out.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 写入一条记录
     */
    public synchronized void insert(Object item) {
        ensureTable(item.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(item.getClass())) {
                Object value = field.get(item);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        getWritableDatabase().insert(item.getClass().getSimpleName(), null, values);
    }

    public synchronized int delete(String table, String where, String[] args) {
        if (!createdTables.contains(table) && !tableExists(table)) {
            return 0;
        }
        return getWritableDatabase().delete(table, where, args);
    }

    private boolean tableExists(String table) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    private void ensureTable(Class<?> clazz) {
        String table = clazz.getSimpleName();
        if (createdTables.contains(table)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        List<Field> fields = columns(clazz);
        for (int i = 0; i < fields.size(); i++) {
            Class<?> type = fields.get(i).getType();
            boolean number = type == int.class || type == long.class || type == boolean.class;
            sql.append(i == 0 ? "" : ", ").append(fields.get(i).getName()).append(number ? " INTEGER" : " TEXT");
        }
        getWritableDatabase().execSQL(sql.append(")").toString());
        createdTables.add(table);
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new java.util.ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }
}
