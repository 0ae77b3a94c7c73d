/*
 * Text view that keeps one BiReport and, on each click, passes it with the clicked view to
 * BiReport.onTraceClick.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;

/**
 * Text view that reports its click events.
 */
public class YYBiTextView extends AppCompatTextView {
    private BiReport biReport;

    public YYBiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBiInfo(String eventId, int id, String trace, Map<String, String> extra) {
        biReport = new BiReport(eventId, id, trace, extra);
    }

    /**
     * The field is read when the click happens, so setBiInfo may be called before or after this.
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(view -> BiReport.onTraceClick(biReport, listener, view));
    }
}
