/*
 * LinearLayout with two separate reports: showReport goes out from onVisibilityAggregated whenever
 * the layout becomes visible, and clickReport goes with each click to BiReport.onTraceClick.
 */
package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * LinearLayout that reports its show and click events.
 */
public class YYLinearLayout extends LinearLayout {
    private BiReport showReport;
    private BiReport clickReport;

    public YYLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reported each time the layout comes into sight.
     */
    public void setShowBiInfo(String eventId, int id, String trace, Map<String, String> extra) {
        showReport = new BiReport(eventId, id, trace, extra);
    }

    public void setClickBiInfo(String eventId, int id, String trace, Map<String, String> extra) {
        clickReport = new BiReport(eventId, id, trace, extra);
    }

    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(view -> BiReport.onTraceClick(clickReport, listener, view));
    }

    /**
     * The framework calls this when the combined visibility of the view and its ancestors changes,
     * so hiding and showing again reports a second show; without setShowBiInfo nothing is
     * reported.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible && showReport != null) {
            showReport.report("show");
        }
    }
}
