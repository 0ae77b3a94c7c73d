package com.evveza.common.ui.recycle.inter;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks coming within the interval of the last accepted one.
 */
public abstract class OnTimeClickListener implements View.OnClickListener {

    private final long interval;
    private long lastClickTime;

    public OnTimeClickListener() {
        this(500);
    }

    public OnTimeClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        onTimeClick(v);
    }

    public abstract void onTimeClick(View v);
}
