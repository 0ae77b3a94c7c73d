package com.evveza.adreader.bean.app;

/**
 * The reader's display settings.
 */
public class ReadSettingInfo {
    private boolean night;

    public boolean isNight() {
        return night;
    }
}
