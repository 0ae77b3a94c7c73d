/*
 * Process-wide key-value store over one private SharedPreferences file. getInstance keeps a single
 * instance and replaces it when a different application context arrives. putValue stores each
 * value by its runtime type, and getValue converts the stored value toward the default's type.
 */
package com.evveza.common.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 键值存储，基于 SharedPreferences。CommonUtils 的偏好设置也存在这里，两者是同一个存储。
 */
public class DefaultKV {
    private static final String PREFS_NAME = "default_kv";
    private static volatile DefaultKV instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private DefaultKV(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static DefaultKV getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        DefaultKV kv = instance;
        // The first check runs without the lock and is repeated inside it, so two threads do not
        // both build a store.
        if (kv == null || kv.appContext != appContext) {
            synchronized (DefaultKV.class) {
                if (instance == null || instance.appContext != appContext) {
                    instance = new DefaultKV(appContext);
                }
                kv = instance;
            }
        }
        return kv;
    }

    /**
     * 按默认值的类型读取，默认值为 null 时按字符串读取
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defValue) {
        // Reading through getAll gives the stored object whatever its type, so no typed getter can
        // throw ClassCastException.
        Object value = prefs.getAll().get(key);
        if (value == null) {
            return defValue;
        }
        // A null default returns whatever type was stored, cast unchecked to T.
        if (defValue == null || defValue.getClass().isInstance(value)) {
            return (T) value;
        }
        // Numbers convert between Long, Integer and Float. For example, a stored Long 3000000000
        // read with an Integer default returns -1294967296.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defValue instanceof Long) {
                return (T) Long.valueOf(number.longValue());
            } else if (defValue instanceof Integer) {
                return (T) Integer.valueOf(number.intValue());
            } else if (defValue instanceof Float) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        // Any other stored type read with a String default comes back as text, e.g. a stored
        // Boolean true becomes "true". Every other mismatch returns the default.
        if (defValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return defValue;
    }

    @SuppressWarnings("unchecked")
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value deletes the key. Any type not listed here is stored as its toString text,
        // so it reads back as a String.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
