/*
 * Maps beans to SQLite rows by reflection. fields lists a class's instance fields, and
 * createTable, toValues and read each walk that list, so column order follows getDeclaredFields.
 * String fields become TEXT columns and all other field types become INTEGER; booleans are stored
 * as 1 or 0 and read back as non-zero. readAll drives read over a cursor and closes it whether or
 * not reading succeeds.
 */
package com.evveza.data.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a bean's fields to the columns of its table (table name = simple class name, column name =
 * field name) and back.
 */
final class Rows {

    private Rows() {
    }

    static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            // Static fields, such as a DAO-style TABLE constant, are not columns.
            if (Modifier.isStatic(field.getModifiers())) continue;
            // Lets private fields be read and written by toValues and read.
            field.setAccessible(true);
            list.add(field);
        }
        return list;
    }

    static String createTable(Class<?> cls, String key, boolean autoIncrement) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName()).append(" (");
        boolean first = true;
        for (Field field : fields(cls)) {
            if (!first) sql.append(", ");
            first = false;
            Class<?> type = field.getType();
            // Every non-String type, long and boolean included, is declared INTEGER.
            sql.append(field.getName()).append(type == String.class ? " TEXT" : " INTEGER");
            if (field.getName().equals(key)) {
                // Only the field whose name equals key gets the primary key; if no field matches,
                // the table has none.
                sql.append(autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        return sql.append(")").toString();
    }

    /**
     * Columns of the row; the skipped field (an auto id) is left to the database.
     */
    static ContentValues toValues(Object bean, String skip) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                // A null skip matches no field name, so every field is written, as ShelfBookDao
                // does.
                if (field.getName().equals(skip)) continue;
                Object value = field.get(bean);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else {
                    // Any other value, a String included, is stored as its toString text.
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> T read(Cursor cursor, Class<T> cls) {
        try {
            // The bean class needs a no-argument constructor; without one the exception is
            // rethrown as IllegalStateException.
            T bean = cls.getDeclaredConstructor().newInstance();
            for (Field field : fields(cls)) {
                int index = cursor.getColumnIndex(field.getName());
                // Columns missing from the cursor or holding NULL leave the field at its default,
                // e.g. 0 for an int or null for a String.
                if (index < 0 || cursor.isNull(index)) continue;
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    field.set(bean, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(bean, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    // A stored 0 reads as false; any other integer, such as 1 or 2, reads as true.
                    field.set(bean, cursor.getInt(index) != 0);
                } else {
                    field.set(bean, cursor.getString(index));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> readAll(Cursor cursor, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor, cls));
            }
        } finally {
            // Runs even when read throws, so the caller never has to close the cursor.
            cursor.close();
        }
        return list;
    }
}
