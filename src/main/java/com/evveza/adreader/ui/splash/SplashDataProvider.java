/*
 * Wraps three callback-style API calls as RxJava Singles whose request starts when they are
 * subscribed. The login task passes the incoming SplashTransData through unchanged and stores a
 * user only on code 0 with a non-empty userId. The other two tasks emit true only when a config
 * was parsed and cached, and false otherwise. None of the listeners calls onError.
 */
package com.evveza.adreader.ui.splash;

import android.content.Context;
import android.text.TextUtils;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.activity.SplashTransData;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.service.api.AppApi;
import com.evveza.adreader.service.api.UserApi;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.cache.ShelfConfigCache;
import com.evveza.common.YYLog;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.util.UUID;

import account.UserInfo;
import app.ads.config.AdsTabConfig;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import storage.UserStore;

/**
 * 开屏阶段的接口任务：自动登录、应用基础信息、广告位配置。
 * Each task emits once its request ends, whether it worked or not, so the splash never waits on
 * a failed request.
 */
public class SplashDataProvider {

    /**
     * 游客自动登录，成功后保存返回的用户
     */
    public SingleSource<SplashTransData> createAutoLoginTask(SplashTransData transData) {
        // Single.create defers the request to subscription, and each subscription sends a new
        // request.
        return Single.create(emitter -> {
            Context context = EvveZaApplication.getContext();
            // The device id is read, or created and saved, synchronously before the request
            // starts.
            UserApi.instance().autoLogin(context, getDeviceId(), new ApiListener() {
                @Override
                public void onResponse(ApiResponse result) {
                    // A non-zero code still emits success, and only the saved user depends on the
                    // result.
                    if (result.getCode() == 0) {
                        UserInfo userInfo = CommonUtils.convert(result.getData(), UserInfo.class);
                        // A user without an id is not saved, so the stored user stays as it was.
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)) {
                            UserStore.instance.saveUser(userInfo);
                        }
                    }
                    YYLog.logD("SplashTask", "createAutoLoginTask: 自动登录完成 code = " + result.getCode());
                    emitter.onSuccess(transData);
                }

                @Override
                public void onFailure(int code, String msg) {
                    YYLog.logE("SplashTask", "createAutoLoginTask: 自动登录失败 " + code + " " + msg);
                    // Failure emits the same transData, so the chain carries on.
                    emitter.onSuccess(transData);
                }
            });
        });
    }

    /**
     * 获取应用基础信息并缓存
     */
    public SingleSource<Boolean> createAppInfoTask() {
        return Single.create(emitter -> {
            AppApi.instance().getAppInfo(EvveZaApplication.getContext(), new ApiListener() {
                @Override
                public void onResponse(ApiResponse result) {
                    // convert takes a JSON string or an already parsed object and returns null for
                    // malformed data, which reports false here.
                    AppBasicInfo appBasicInfo = result.getCode() == 0
                            ? CommonUtils.convert(result.getData(), AppBasicInfo.class) : null;
                    if (appBasicInfo != null) {
                        // The cache is replaced only on success, so a failed fetch leaves any
                        // earlier value.
                        CacheManager.getInstance().setAppBasicInfo(appBasicInfo);
                    }
                    emitter.onSuccess(appBasicInfo != null);
                }

                @Override
                public void onFailure(int code, String msg) {
                    emitter.onSuccess(false);
                }
            });
        });
    }

    /**
     * 获取广告位配置，书架浮窗读取 ShelfConfigCache.adsTabConfig
     */
    public SingleSource<Boolean> createAdTabConfigTask() {
        return Single.create(emitter -> {
            AppApi.instance().getAdsTabConfig(EvveZaApplication.getContext(), new ApiListener() {
                @Override
                public void onResponse(ApiResponse result) {
                    AdsTabConfig config = result.getCode() == 0
                            ? CommonUtils.convert(result.getData(), AdsTabConfig.class) : null;
                    if (config != null) {
                        // Written straight to the public field and only when parsing succeeded, so
                        // readers keep the old config on failure.
                        ShelfConfigCache.getInstance().adsTabConfig = config;
                    }
                    emitter.onSuccess(config != null);
                }

                @Override
                public void onFailure(int code, String msg) {
                    emitter.onSuccess(false);
                }
            });
        });
    }

    /**
     * 设备标识，首次生成后保存
     */
    private static String getDeviceId() {
        // A random UUID is created only when the stored value is empty, so the id stays the same
        // until the preference is removed.
        String deviceId = CommonUtils.getString(AppPrefsStore.deviceIdKey, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            CommonUtils.putString(AppPrefsStore.deviceIdKey, deviceId);
        }
        return deviceId;
    }
}
