/*
 * Turns user, book, generic and listen-permission events into single debug log lines under one
 * tag, and nothing is sent or stored. Every method is static and keeps no state, so there is no
 * setup call and no required order between them.
 */
package com.evveza.adreader.service.analytics;

import android.content.Context;

import com.evveza.common.YYLog;

/**
 * 用户与书籍行为统计。统计后台不在本项目中，只记录到日志（tag "Analytics"）
 */
public class AnalyticsReporter {
    private static final String TAG = "Analytics";

    public static void reportNewUser(Context context) {
        YYLog.logD(TAG, "new_user");
    }

    public static void reportBookEvent(Context context, String code, String action, int bookId, String position) {
        YYLog.logD(TAG, "book " + code + " " + action + " bookId=" + bookId + " pos=" + position);
    }

    public static void reportEvent(Context context, String page, String action, int id, String extra) {
        YYLog.logD(TAG, "event " + page + " " + action + " id=" + id + " extra=" + extra);
    }

    /**
     * 听书权限弹窗：action 2 展示，3 开通会员，4 看激励视频，5 关闭
     */
    public static void report(Context context, int bookId, int bookType, int action, String event, String source, int bookSource) {
        // For example, bookId 5, bookType 1, action 2, event "show", source "reader" and
        // bookSource 0 log "listen show action=2 bookId=5 bookType=1 source=reader bookSource=0".
        YYLog.logD(TAG, "listen " + event + " action=" + action + " bookId=" + bookId + " bookType=" + bookType
                + " source=" + source + " bookSource=" + bookSource);
    }
}
