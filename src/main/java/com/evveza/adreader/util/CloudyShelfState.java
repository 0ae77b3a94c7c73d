/*
 * Keeps one shared volatile flag in an eager singleton, and callers both set and clear it because
 * reading never resets it.
 */
package com.evveza.adreader.util;

/**
 * 云书架是否有待处理的重新加载（书架下次显示时检查云书架后交给首页）
 */
public class CloudyShelfState {
    private static final CloudyShelfState instance = new CloudyShelfState();
    private volatile boolean pending;

    public static CloudyShelfState getInstance() {
        return instance;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
