package com.lrz.coroutine.handler;

import android.os.Handler;

import java.util.concurrent.Future;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): the handle of a
 * scheduled task (the library's Job, under the name the app's code imports). by0a() cancels it.
 */
public class byeh_2 {
    private final Handler handler;
    private final Runnable runnable;
    private final Future<?> future;

    byeh_2(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
        this.future = null;
    }

    byeh_2(Future<?> future) {
        this.handler = null;
        this.runnable = null;
        this.future = future;
    }

    /**
     * Cancels the task if it has not run yet.
     */
    public void by0a() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (future != null) {
            future.cancel(false);
        }
    }
}
