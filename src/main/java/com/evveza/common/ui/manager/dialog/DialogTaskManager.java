/*
 * Keeps posted dialog tasks in a list and grants them one at a time through a handler on the main
 * looper. On each run the highest-level task is removed, marked successful and told through
 * onLevelSuccess. Another run is posted while tasks remain, so the tasks are granted across
 * successive turns of the main looper.
 */
package com.evveza.common.ui.manager.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue behind IDialogManager: on each turn of the main looper the highest-level waiting task is
 * granted, until none is left.
 */
public class DialogTaskManager implements IDialogManager {

    private final List<DialogTask> tasks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::grantNext;

    @Override
    public void postDialog(DialogTask task) {
        // Tasks that were already granted or are already queued are ignored, so each task is
        // granted at most once.
        if (task == null || task.isSuccess() || tasks.contains(task)) {
            return;
        }
        tasks.add(task);
        // Removing the pending run before posting keeps just one run queued, so tasks posted in a
        // row are ranked together.
        handler.removeCallbacks(next);
        handler.post(next);
    }

    @Override
    public void removeDialog(DialogTask task) {
        tasks.remove(task);
    }

    private void grantNext() {
        if (tasks.isEmpty()) {
            return;
        }
        DialogTask top = tasks.get(0);
        for (DialogTask task : tasks) {
            // Only a strictly higher level replaces the pick, so ties go to the earliest posted:
            // with levels 1, 3, 3 the first 3 wins.
            if (task.getLevel() > top.getLevel()) {
                top = task;
            }
        }
        tasks.remove(top);
        // The task is marked before its callback runs, so a re-post from inside onLevelSuccess is
        // ignored.
        top.setSuccess(true);
        top.onLevelSuccess();
        if (!tasks.isEmpty()) {
            handler.post(next);
        }
    }
}
