/*
 * Holds one shared counter in an eager singleton, and the setter replaces the value rather than
 * adding to it.
 */
package com.evveza.adreader.ui.read.readPage.data;

/**
 * 本次阅读会话累计的阅读秒数
 */
public class ReadTimeManager {

    private static final ReadTimeManager instance = new ReadTimeManager();
    /**
     * volatile, so a value set on one thread is seen by readers on another.
     */
    private volatile long readSeconds;

    public static ReadTimeManager getInstance() {
        return instance;
    }

    public void setReadSeconds(int seconds) {
        readSeconds = seconds;
    }

    public long getReadSeconds() {
        return readSeconds;
    }
}
