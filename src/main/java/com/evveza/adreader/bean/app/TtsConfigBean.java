package com.evveza.adreader.bean.app;

/**
 * Listening configuration: how many reward videos may unlock listening a day.
 */
public class TtsConfigBean {
    private int unlockCount;

    public int getUnlockCount() {
        return unlockCount;
    }
}
