package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveza.adreader.service.db.StatisticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * ConstraintLayout that reports its show and click events.
 */
public class YYConstraintLayout extends ConstraintLayout {
    private String event;
    private int id;
    private String page;
    private Map<String, String> params = new HashMap<>();

    public YYConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置上报信息并上报展示事件
     */
    public void setReportData(String event, int id, String page, Map<String, String> params) {
        this.event = event;
        this.id = id;
        this.page = page;
        this.params = params;
        StatisticsManager.getInstance().report(event, "show", StatisticsManager.getInstance().buildParams(id, page, params));
    }

    /**
     * 点击追踪串
     */
    public String getTraceInfo() {
        if (event == null) {
            return "";
        }
        return StatisticsManager.getInstance().buildTrace(page, event, String.valueOf(id), params);
    }

    /**
     * 点击时先上报点击事件，再回调并带上追踪串
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(v -> {
            if (event != null) {
                StatisticsManager.getInstance().report(event, "click", StatisticsManager.getInstance().buildParams(id, page, params));
            }
            listener.onClick(v, getTraceInfo());
        });
    }
}
