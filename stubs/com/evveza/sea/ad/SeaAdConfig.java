package com.evveza.sea.ad;

/**
 * Stand-in for the ad SDK's global configuration (com.evveza.sea.ad, not available here).
 * It keeps the channel switches the app sets.
 */
public class SeaAdConfig {

    private static final SeaAdConfig instance = new SeaAdConfig();
    private volatile boolean hasChannel;
    private volatile boolean channelAdEnabled;

    public static SeaAdConfig getInstance() {
        return instance;
    }

    public void setHasChannel(boolean hasChannel) {
        this.hasChannel = hasChannel;
    }

    public void setChannelAdEnabled(boolean channelAdEnabled) {
        this.channelAdEnabled = channelAdEnabled;
    }
}
