package com.evveza.adreader.view;

import android.view.View;

import com.evveza.adreader.service.db.StatisticsManager;

import java.util.Map;

/**
 * The report data a YY view holds: its event, id, trace and extra params. Show and click events
 * go to StatisticsManager.
 */
class BiReport {
    private final String eventId;
    private final int id;
    private final String trace;
    private final Map<String, String> extra;

    BiReport(String eventId, int id, String trace, Map<String, String> extra) {
        this.eventId = eventId;
        this.id = id;
        this.trace = trace;
        this.extra = extra;
    }

    void report(String action) {
        StatisticsManager statistics = StatisticsManager.getInstance();
        statistics.report(eventId, action, statistics.buildParams(id, trace, extra));
    }

    /**
     * The trace handed on to the page the click opens, e.g. "20_20-17-8_0_id=5".
     */
    String getTraceInfo() {
        return StatisticsManager.getInstance().buildTrace(trace, eventId, String.valueOf(id), extra);
    }

    /**
     * A click reports the click event (when there is report data) and hands the trace to listener.
     */
    static void onTraceClick(BiReport report, OnTraceClickListener listener, View view) {
        if (report == null) {
            listener.onClick(view, "");
            return;
        }
        report.report("click");
        listener.onClick(view, report.getTraceInfo());
    }
}
