/*
 * Image view that keeps one BiReport, used both for manual show and click reports and by its trace
 * click listener.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Map;

/**
 * Image view that reports its show and click events.
 */
public class YYImageView extends AppCompatImageView {
    private BiReport biReport;

    public YYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBiInfo(String eventId, int id, String trace, Map<String, String> extra) {
        biReport = new BiReport(eventId, id, trace, extra);
    }

    /**
     * Does nothing until setBiInfo has been called; each call reports again.
     */
    public void reportShow() {
        if (biReport != null) {
            biReport.report("show");
        }
    }

    public void reportClick() {
        if (biReport != null) {
            biReport.report("click");
        }
    }

    /**
     * Passes the report held at click time; this listener does not call reportClick.
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(view -> BiReport.onTraceClick(biReport, listener, view));
    }
}
