package com.evveza.common.ui.manager.dialog;

/**
 * Implemented by a screen that shows queued dialog tasks one after another by level.
 */
public interface IDialogManager {

    void postDialog(DialogTask task);

    void removeDialog(DialogTask task);
}
