package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

import com.evveza.adreader.service.db.StatisticsManager;

import java.util.Map;

/**
 * Image view that reports its show and click events.
 */
public class YYImageView extends AppCompatImageView {
    private String event;
    private int id;
    private String trace;
    private Map<String, String> params;

    public YYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置上报信息：事件号、对象ID、来源页与附加参数
     */
    public void setBiInfo(String event, int id, String trace, Map<String, String> params) {
        this.event = event;
        this.id = id;
        this.trace = trace;
        this.params = params;
    }

    public void reportClick() {
        report("click");
    }

    public void reportShow() {
        report("show");
    }

    private void report(String action) {
        if (event != null) {
            StatisticsManager.getInstance().report(event, action, StatisticsManager.getInstance().buildParams(id, trace, params));
        }
    }

    /**
     * 点击时先上报点击事件，再回调并带上追踪串
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(v -> {
            reportClick();
            listener.onClick(v, event == null ? "" : StatisticsManager.getInstance().buildTrace(trace, event, String.valueOf(id)));
        });
    }
}
