/*
 * Each static method writes one debug line through YYLog under the fixed tag and keeps no state,
 * so the methods can be called in any order and init need not come first.
 */
package com.evveza.adreader.service.analytics;

import android.content.Context;

import com.evveza.common.YYLog;

/**
 * 登录、归因与页面展示的统计。统计后台不在本项目中，只记录到日志（tag "Analytics"）
 */
public class AnalyticsLogger {
    private static final String TAG = "Analytics";

    public static void init(Context context, String userId, String channel, String deviceId) {
        YYLog.logD(TAG, "init userId=" + userId + " channel=" + channel + " deviceId=" + deviceId);
    }

    public static void reset() {
        YYLog.logD(TAG, "reset");
    }

    public static void reportLogin() {
        YYLog.logD(TAG, "login");
    }

    /**
     * The five strings are joined into one line, and a null one appears as the text "null" through
     * string concatenation.
     */
    public static void reportDeepLink(Context context, String source, String medium, String campaign, String bookId, String channel) {
        YYLog.logD(TAG, "deeplink source=" + source + " medium=" + medium + " campaign=" + campaign
                + " bookId=" + bookId + " channel=" + channel);
    }

    /**
     * The page is logged as its raw int code.
     */
    public static void reportPageShow(int page) {
        YYLog.logD(TAG, "page_show " + page);
    }
}
