package com.evveza.sea.ad.base.cache;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad cache (com.evveza.sea.ad, not available here).
 * Ads never fill, so no ad is ever cached.
 */
public class AdCacheManager {

    private static final AdCacheManager instance = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return instance;
    }

    public Object getCachedAd(Context context, int type) {
        return null;
    }
}
