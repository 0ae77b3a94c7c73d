/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into the text "null"
 * before it is logged.
 */
package com.evveza.common;

import android.util.Log;

/**
 * 日志输出
 */
public class YYLog {

    public static void logD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
