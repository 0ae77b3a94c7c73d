package com.evveza.adreader.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.evveza.adreader.service.db.StatisticsManager;

import java.util.Map;

/**
 * Text view that reports its show and click events.
 */
public class YYBiTextView extends AppCompatTextView {
    private String event;
    private int id;
    private String trace;
    private Map<String, String> params;

    public YYBiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBiInfo(String event, int id, String trace, Map<String, String> params) {
        this.event = event;
        this.id = id;
        this.trace = trace;
        this.params = params;
    }

    /**
     * 点击时先上报点击事件，再回调并带上追踪串
     */
    public void setOnClickListener(OnTraceClickListener listener) {
        setOnClickListener(v -> {
            String tag = "";
            if (event != null) {
                StatisticsManager.getInstance().report(event, "click", StatisticsManager.getInstance().buildParams(id, trace, params));
                tag = StatisticsManager.getInstance().buildTrace(trace, event, String.valueOf(id));
            }
            listener.onClick(v, tag);
        });
    }
}
