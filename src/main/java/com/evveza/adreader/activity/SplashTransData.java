package com.evveza.adreader.activity;

import com.evveza.adreader.deeplink.AttributionData;

/**
 * The state the splash tasks hand on to each other: the attribution result and the timing of
 * the whole flow.
 */
public class SplashTransData {
    public AttributionData attributionData;
    public long startTime;
    public long endTime;
    // 开屏广告是否已经加载或展示
    public boolean splashAdHasLoaded;
}
