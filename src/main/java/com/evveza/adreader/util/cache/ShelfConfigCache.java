package com.evveza.adreader.util.cache;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.AppApi;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.google.gson.Gson;

import app.ads.config.AdsTabConfig;

/**
 * The shelf's ad-tab configuration (with its floating activity icon) and the first banner book.
 */
public class ShelfConfigCache {
    private static final ShelfConfigCache INSTANCE = new ShelfConfigCache();

    public volatile AdsTabConfig adsTabConfig;
    private volatile String bannerBookId;

    public static ShelfConfigCache getInstance() {
        return INSTANCE;
    }

    public void setBannerBookId(String bannerBookId) {
        this.bannerBookId = bannerBookId;
    }

    /**
     * Fetches the configuration again and then runs onLoaded on the main thread. A failed fetch
     * keeps the configuration held so far.
     */
    public void loadConfig(Runnable onLoaded) {
        AppApi.instance().getAdsTabConfig(EvveZaApplication.getContext(), new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                if (response.getCode() == 0 && response.getData() != null) {
                    AdsTabConfig config = new Gson().fromJson(response.getData(), AdsTabConfig.class);
                    if (config != null) {
                        adsTabConfig = config;
                    }
                }
                onLoaded.run();
            }

            @Override
            public void onFailure(int code, String msg) {
                onLoaded.run();
            }
        });
    }
}
