/*
 * Lazily created, process-wide holder of a main-looper Handler. The instance is built with
 * double-checked locking on a volatile field.
 */
package com.evveza.common;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class YYHandler {
    private static volatile YYHandler instance;

    public final Handler weakHandler = new Handler(Looper.getMainLooper());

    public static YYHandler getInstance() {
        if (instance == null) {
            synchronized (YYHandler.class) {
                if (instance == null) {
                    instance = new YYHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 在主线程执行，已在主线程时直接执行
     */
    public void runOnUi(Runnable runnable) {
        // On the main thread the runnable runs inline, before runOnUi returns. Other threads queue
        // it instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            weakHandler.post(runnable);
        }
    }

    /**
     * This always posts, even from the main thread, so the runnable never runs inline.
     */
    public void runOnUiDelayed(Runnable runnable, long delayMillis) {
        weakHandler.postDelayed(runnable, delayMillis);
    }
}
