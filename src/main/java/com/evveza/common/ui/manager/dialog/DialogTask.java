package com.evveza.common.ui.manager.dialog;

/**
 * A dialog waiting for its turn. The manager calls onLevelSuccess when the task's level is granted;
 * from then on isSuccess is true and the task is not queued again.
 */
public abstract class DialogTask {

    private boolean success;

    public abstract void onLevelSuccess();

    /**
     * The higher the level, the earlier the task is granted.
     */
    public abstract int getLevel();

    public boolean isSuccess() {
        return success;
    }

    void setSuccess(boolean success) {
        this.success = success;
    }
}
