package com.evveza.adreader.util.cache;

import com.evveza.adreader.bean.app.AppBasicInfo;

/**
 * Keeps the app's basic configuration for this run.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private volatile AppBasicInfo appBasicInfo;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public AppBasicInfo getAppBasicInfo() {
        return appBasicInfo;
    }

    public void setAppBasicInfo(AppBasicInfo appBasicInfo) {
        this.appBasicInfo = appBasicInfo;
    }

    public AppBasicInfo.CashRaffleCfgBean getCashRaffleConfig() {
        return appBasicInfo == null ? null : appBasicInfo.getCashRaffleCfg();
    }

    public AppBasicInfo.Cash7SignInBean getCash7SignIn() {
        return appBasicInfo == null ? null : appBasicInfo.cash7SignIn;
    }

    public AppBasicInfo.BlockConfig getBlockConfig() {
        return appBasicInfo == null ? null : appBasicInfo.blockConfig;
    }

    /**
     * Restricted (teen) mode: no local books and no game center.
     */
    public boolean isRestrictedMode() {
        return appBasicInfo != null && appBasicInfo.teenMode == 1;
    }

    public boolean isGameCenterEnabled() {
        return appBasicInfo != null && appBasicInfo.gameCenter == 1;
    }

    /**
     * Whether a reward video is cached and ready. No ad ever fills here, so none is.
     */
    public boolean isAvailable() {
        return false;
    }
}
