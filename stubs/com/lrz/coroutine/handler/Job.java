package com.lrz.coroutine.handler;

import android.os.Handler;

import java.util.concurrent.Future;

/**
 * Stand-in for the "coroutine" library (com.lrz.coroutine, not on Maven Central): the handle of a
 * scheduled task. cancel() cancels it.
 */
public class Job {
    private final Handler handler;
    private final Runnable runnable;
    private final Future<?> future;

    Job(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
        this.future = null;
    }

    Job(Future<?> future) {
        this.handler = null;
        this.runnable = null;
        this.future = future;
    }

    /**
     * Cancels the task if it has not run yet.
     */
    public void cancel() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (future != null) {
            future.cancel(false);
        }
    }
}
