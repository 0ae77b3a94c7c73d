package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

/**
 * ConstraintLayout that reports its show and click events.
 */
public class YYConstraintLayout extends ConstraintLayout {
    private BiReport biReport;

    public YYConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the report data for clicks and reports the show event at once.
     */
    public void setReportData(String eventId, int id, String page, Map<String, String> params) {
        biReport = new BiReport(eventId, id, page, params);
        biReport.report("show");
    }

    public String getTraceInfo() {
        return biReport == null ? "" : biReport.getTraceInfo();
    }

    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(view -> BiReport.onTraceClick(biReport, listener, view));
    }
}
