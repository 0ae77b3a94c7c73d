package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evveza.adreader.service.db.StatisticsManager;

import java.util.Map;

/**
 * LinearLayout that reports its show and click events.
 */
public class YYLinearLayout extends LinearLayout {
    private String clickEvent;
    private int clickId;
    private String clickTrace;
    private Map<String, String> clickParams;

    public YYLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 上报一次展示事件
     */
    public void setShowBiInfo(String event, int id, String trace, Map<String, String> params) {
        StatisticsManager.getInstance().report(event, "show", StatisticsManager.getInstance().buildParams(id, trace, params));
    }

    public void setClickBiInfo(String event, int id, String trace, Map<String, String> params) {
        this.clickEvent = event;
        this.clickId = id;
        this.clickTrace = trace;
        this.clickParams = params;
    }

    /**
     * 点击时先上报点击事件，再回调并带上追踪串
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(v -> {
            String tag = "";
            if (clickEvent != null) {
                StatisticsManager.getInstance().report(clickEvent, "click", StatisticsManager.getInstance().buildParams(clickId, clickTrace, clickParams));
                tag = StatisticsManager.getInstance().buildTrace(clickTrace, clickEvent, String.valueOf(clickId));
            }
            listener.onClick(v, tag);
        });
    }
}
