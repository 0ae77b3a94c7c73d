/*
 * One shared scheduler posts a fixed task, AppPrefsStore.updateCloudyBooks, to the main looper
 * after a delay. Removing the pending post before posting again means repeated calls restart the
 * delay and leave at most one run queued.
 */
package com.evveza.adreader.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evveza.adreader.service.db.AppPrefsStore;

/**
 * 书架显示后的延时任务：补发未成功上报的云书架阅读进度
 */
public class ShelfTaskScheduler {
    private static final ShelfTaskScheduler instance = new ShelfTaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = AppPrefsStore::updateCloudyBooks;

    public static ShelfTaskScheduler getInstance() {
        return instance;
    }

    public void schedule(Activity activity, long delayMillis) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }
}
