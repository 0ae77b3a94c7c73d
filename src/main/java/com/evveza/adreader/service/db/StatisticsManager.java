/*
 * Formats tracking events and their parameters into debug log lines. Every reporting method,
 * whatever its name, ends in record, which writes the event ID, the action if it is non-empty, and
 * the parameters sorted by key. The builder methods assemble parameter maps and
 * underscore-separated trace strings for callers to pass back in. The singleton holds no other
 * state, so calls need no order.
 */
package com.evveza.adreader.service.db;

import android.text.TextUtils;

import com.evveza.common.YYLog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 埋点统计。统计后台不在本项目中，每个事件只记录到日志（tag "Statistics"）
 */
public class StatisticsManager {
    private static final String TAG = "Statistics";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile StatisticsManager instance;

    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    public void onAppLaunch() {
        record("app_launch", "launch", null);
    }

    public void reportDefaultOpen(int retryCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("retry", retryCount);
        record("default_open", "request", params);
    }

    public void reportEvent(String eventId, String bookId, int chapterId, int position, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("position", position);
        params.put("channel", channel);
        // The empty action means the log line has no action part, for example "read_event
        // {bookId=7, channel=x, chapterId=3, position=0}".
        record(eventId, "", params);
    }

    public void reportEvent(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void report(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void onEvent(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void logEvent(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void recordEvent(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void trackEvent(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public void track(String eventId, String action, Map<String, ?> params) {
        record(eventId, action, params);
    }

    public Map<String, Object> buildParams(int id, String trace, String alg) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("trace", trace);
        params.put("alg", alg);
        return params;
    }

    public Map<String, String> buildParams(int id, String trace, Map<String, String> extra) {
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            // Extra entries go in first so that id and trace overwrite any keys of the same name
            // in extra; for example, extra {id=9, pos=1} with id 5 ends as id=5, pos=1 plus trace.
            params.putAll(extra);
        }
        params.put("id", String.valueOf(id));
        params.put("trace", trace);
        return params;
    }

    public Map<String, String> buildParamsWithExtra(int id, String trace, Map<String, String> extra) {
        return buildParams(id, trace, extra);
    }

    public Map<String, String> buildEventParams(int id, String trace, Map<String, String> extra) {
        return buildParams(id, trace, extra);
    }

    public Map<String, Object> withParams(int id, String trace, Map<String, String> extra) {
        // Returns a fresh Map<String, Object> copy of the buildParams result, so values later put
        // into it do not touch that string map.
        return new HashMap<String, Object>(buildParams(id, trace, extra));
    }

    /**
     * 页面路径，如 "20_20-18-1_5"
     */
    public String buildPath(String page, String eventId, String id) {
        return page + "_" + eventId + "_" + id;
    }

    public String buildTrace(String page, String eventId, String id) {
        return buildTrace(page, eventId, id, null);
    }

    /**
     * 点击来源，路径后按键名顺序附上额外参数，如 "20_20-1-4_7_pos=1"
     */
    public String buildTrace(String page, String eventId, String id, Map<String, String> extra) {
        StringBuilder sb = new StringBuilder(buildPath(page, eventId, id));
        if (extra != null) {
            // Copying extra into a TreeMap orders entries by key, so the same extra always yields
            // the same trace whatever the map's own order; {pos=1, a=2} appends _a=2_pos=1.
            for (Map.Entry<String, String> entry : new TreeMap<>(extra).entrySet()) {
                sb.append('_').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return sb.toString();
    }

    public String getRecommendTag(String page, String eventId, String id, Map<String, String> params) {
        return buildTrace(page, eventId, id, params);
    }

    private void record(String eventId, String action, Map<String, ?> params) {
        // Parameters are also sorted through a TreeMap, so a map with a null key would throw
        // NullPointerException here. For example, ("default_open", "request", {retry=2}) logs
        // "default_open request {retry=2}".
        YYLog.logD(TAG, eventId + (TextUtils.isEmpty(action) ? "" : " " + action)
                + (params == null || params.isEmpty() ? "" : " " + new TreeMap<>(params)));
    }
}
