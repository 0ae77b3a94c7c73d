/*
 * Decides, from a server config kept in memory, whether the user has read long enough and used the
 * app for enough days to be shown the user agreement. loadConfig uses the kept config when there
 * is one; otherwise fetchDynamicConfig posts action 101, stores the parsed reply and runs the same
 * check on the UI thread. A passing check saves the user_agreement flag, and every outcome is
 * reported through ConfigCallback.
 */
package com.evveza.adreader.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.DynamicModeConfigBean;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.YYHandler;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.util.HashMap;

public class DynamicModeManager {

    /**
     * Created eagerly when the class loads.
     */
    private static DynamicModeManager instance = new DynamicModeManager();
    /**
     * Null until a fetch parses successfully; a failed or unparseable reply leaves it null, so the
     * next loadConfig fetches again.
     */
    private DynamicModeConfigBean config;
    private int requestCount = 0;

    public static DynamicModeManager getInstance() {
        return instance;
    }

    public void loadConfig(Context context, ConfigCallback callback) {
        if (config != null) {
            checkAgreementCondition(config, callback);
        } else {
            //调用接口获取
            fetchDynamicConfig(context, callback);
        }
    }

    /**
     * A value of -1 in either config field turns that requirement off. Both stored values default
     * to 0 when absent. For example, with a login day of 3, a first start 2 days and 1 ms ago
     * rounds up to 3 days and passes.
     */
    private void checkAgreementCondition(DynamicModeConfigBean config, ConfigCallback callback) {
        long readTime = DefaultKV.getInstance(EvveZaApplication.getContext()).getValue("key_user_read_total_time", 0L);
        long differenceTime = System.currentTimeMillis() - DefaultKV.getInstance(EvveZaApplication.getContext()).getValue("key_user_first_start_date", 0L);
        // Ceiling division by a day in ms. A differenceTime of 172800000 gives 2, and 172800001 gives 3.
        int differenceDays = (int) (differenceTime % 86400000L == 0 ? differenceTime / 86400000L : differenceTime / 86400000L + 1);

        if ((config.getTotalReadAge() != -1 && config.getTotalReadAge() > readTime) || (config.getLoginDay() != -1 && differenceDays < config.getLoginDay())) {
            //不满足
            callback.onResult(false);
        } else {
            //符合条件，展示用户协议
            CommonUtils.saveBoolean("user_agreement", true);

            callback.onResult(true);
        }
    }

    public void initSdk(EvveZaApplication.SdkInitListener callback) {
    }

    /**
     * Posts action 101 with empty params and fields. A failure or a non-zero response code reports
     * false on the UI thread.
     */
    private void fetchDynamicConfig(Context context, ConfigCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> fields = new HashMap<>();
        String url = ActionUrl.getUrl(context, 101, params);

        ApiEngine.postFormASync(context, url, fields, new ApiListener() {
            @Override
            public void onFailure(int errCode, String message) {
                //直接向下执行
                YYHandler.getInstance().runOnUi(() -> notifyFailure(callback));
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.getCode() == 0) {
                    // A null parse result is stored and then reported as false.
                    DynamicModeConfigBean dynamicModeConfigBean = CommonUtils.jsonToObjectByType(response.getData(), new TypeToken<DynamicModeConfigBean>() {
                    }.getType());
                    config = dynamicModeConfigBean;
                    YYHandler.getInstance().runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (config == null) {
                                //直接向下执行
                                callback.onResult(false);
                                return;
                            }

                            checkAgreementCondition(config, callback);
                        }
                    });
                } else {
                    YYHandler.getInstance().runOnUi(() -> notifyFailure(callback));
                }
            }
        }, null, false);
    }

    /**
     * Receives true only when the agreement condition passes; fetch failures, non-zero codes and
     * null configs all give false.
     */
    public interface ConfigCallback {
        void onResult(boolean success);
    }

    private static void notifyFailure(ConfigCallback callback) {
        callback.onResult(false);
    }


}
