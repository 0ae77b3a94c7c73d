/*
 * Debounces clicks with one shared record of the last click time and view id, guarded by the class
 * lock. Every check also records the click.
 */
package com.evveza.common;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, MIN_CLICK_INTERVAL);
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, MIN_CLICK_INTERVAL);
    }

    public static boolean isFastDoubleClickOneSecond() {
        return isFastDoubleClick(-1, 1000L);
    }

    private static synchronized boolean isFastDoubleClick(int viewId, long interval) {
        long now = SystemClock.elapsedRealtime();
        // Example with 500 ms: id 5 at 1000 ms, then id 5 at 1300 ms, is fast. Id 6 at 1300 ms is
        // not, because the ids differ. Rejected clicks still overwrite the record.
        boolean fast = lastClickTime > 0 && viewId == lastViewId && now - lastClickTime < interval;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
