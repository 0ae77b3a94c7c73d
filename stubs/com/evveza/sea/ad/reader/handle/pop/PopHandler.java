package com.evveza.sea.ad.reader.handle.pop;

/**
 * Stand-in for the ad SDK's pop-up ad handler (com.evveza.sea.ad, not available here).
 * It keeps whether pops were enabled; no pop ad ever fills.
 */
public class PopHandler {

    private static final PopHandler instance = new PopHandler();
    private volatile boolean popEnabled;

    public static PopHandler getInstance() {
        return instance;
    }

    public void enablePop() {
        popEnabled = true;
    }
}
