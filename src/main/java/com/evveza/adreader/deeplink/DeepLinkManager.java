package com.evveza.adreader.deeplink;

import com.evveza.adreader.deeplink.platform.SharedPrefsDeferredDeepLinkPlatform;

/**
 * Fetches the deferred deep-link attribution from the platform set on it.
 */
public class DeepLinkManager {

    private static final DeepLinkManager instance = new DeepLinkManager();
    private SharedPrefsDeferredDeepLinkPlatform platform;

    public interface AttributionCallback {
        void onResult(AttributionData data);
    }

    public static DeepLinkManager getInstance() {
        return instance;
    }

    public void setPlatform(SharedPrefsDeferredDeepLinkPlatform platform) {
        this.platform = platform;
    }

    /**
     * Always calls back once; with null when no platform is set or it holds no link.
     */
    public void fetchAttributionData(AttributionCallback callback) {
        if (platform == null) {
            callback.onResult(null);
            return;
        }
        callback.onResult(platform.fetchDeferredDeepLink());
    }
}
