/*
 * Fetches the cash-raffle wheel configuration and performs a draw for new users through a shared
 * singleton. Each call posts an empty form to its action ID via ApiEngine and passes the raw
 * response to the listener, so the caller parses RaffleConfig or RaffleResult itself.
 */
package com.evveza.adreader.service.api;

import android.app.Activity;

import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.http.base.ApiListener;

import java.util.HashMap;

/**
 * 新用户现金抽奖接口
 */
public class RaffleApi {
    private static final RaffleApi INSTANCE = new RaffleApi();

    public static RaffleApi instance() {
        return INSTANCE;
    }

    /**
     * 抽奖转盘配置（RaffleConfig）
     */
    public void getRaffleConfig(Activity activity, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.RAFFLE_CONFIG, params), params, listener);
    }

    /**
     * 抽奖（RaffleResult）
     */
    public void getRaffleResult(Activity activity, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.RAFFLE_RESULT, params), params, listener);
    }
}
