/*
 * Requests app-wide configuration from the server through a shared singleton. Both methods send an
 * empty form to their own action ID via ApiEngine and pass the raw response to the caller's
 * listener, so the caller parses the named beans.
 */
package com.evveza.adreader.service.api;

import android.content.Context;

import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.http.base.ApiListener;

import java.util.HashMap;

/**
 * 应用配置接口
 */
public class AppApi {
    private static final AppApi INSTANCE = new AppApi();

    public static AppApi instance() {
        return INSTANCE;
    }

    /**
     * 应用基础信息（AppBasicInfo）
     */
    public void getAppInfo(Context context, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.APP_INFO, params), params, listener);
    }

    /**
     * 书架广告位与浮窗配置（AdsTabConfig）
     */
    public void getAdsTabConfig(Context context, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.ADS_TAB_CONFIG, params), params, listener);
    }
}
