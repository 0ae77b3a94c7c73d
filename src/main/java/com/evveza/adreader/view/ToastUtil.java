/*
 * Shows a toast from any caller. Every public overload leads to show(Context, String, int), which
 * drops null or empty text, picks the application context and hands the toast to
 * YYHandler.runOnUi.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evveza.common.YYHandler;
import com.evveza.common.util.Util;

/**
 * Toast 提示，可在任意线程调用
 */
public class ToastUtil {

    public static void show(String msg) {
        show(Util.getApp(), msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(Util.getApp(), msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        show(context, msg, duration);
    }

    public static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A null context falls back to Util.getApp(); the application context is taken so the
        // posted toast holds no activity.
        Context appContext = (context != null ? context : Util.getApp()).getApplicationContext();
        YYHandler.getInstance().runOnUi(() -> Toast.makeText(appContext, msg, duration).show());
    }
}
