/*
 * Static helpers built around the application context: finding the Application, Gson conversion,
 * checking connectivity, converting dp to pixels and formatting dates. Network and Size reach
 * system services and resources through getApp.
 */
package com.evveza.common.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：应用上下文、JSON、网络、尺寸、时间
 */
public class Util {
    /**
     * Set by init and returned by getApp when the framework lookup gives nothing.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    /**
     * 当前进程的 Application；未调用 init 时从 ActivityThread 取
     */
    public static Application getApp() {
        // First asks ActivityThread.currentApplication through reflection, so the stored app is
        // only a fallback.
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Application current = (Application) activityThread.getMethod("currentApplication").invoke(null);
            // A null result falls through to the stored app, which is null if init was never
            // called.
            if (current != null) {
                return current;
            }
        } catch (Exception e) {
            // The exception is thrown only when the reflection itself fails and init was never
            // called.
            if (app == null) {
                throw new IllegalStateException("Util has no application", e);
            }
        }
        return app;
    }

    public static class Gson {
        /**
         * One Gson instance is shared by all calls; Gson instances can be used from several
         * threads.
         */
        private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

        public static String toJson(Object object) {
            return GSON.toJson(object);
        }

        public static <T> T fromJson(String json, Class<T> clazz) {
            return GSON.fromJson(json, clazz);
        }

        /**
         * This overload is for generic targets, such as a list type built with a TypeToken.
         */
        public static <T> T fromJson(String json, Type type) {
            return GSON.fromJson(json, type);
        }
    }

    public static class Network {

        @SuppressWarnings("deprecation")
        public static boolean isConnected() {
            ConnectivityManager cm = (ConnectivityManager) getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            // No active network, as in airplane mode, counts as not connected.
            return info != null && info.isConnected();
        }
    }

    public static class Size {

        public static int dp2px(float dp) {
            // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 10 dp is
            // 26.25 and gives 26, while 11 dp is 28.875 and gives 29.
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    getApp().getResources().getDisplayMetrics()) + 0.5F);
        }

        public static int getScreenWidth() {
            return getApp().getResources().getDisplayMetrics().widthPixels;
        }
    }

    public static class Time {

        public static String millis2String(long millis) {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // prints local time in 24-hour form.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
        }
    }
}
