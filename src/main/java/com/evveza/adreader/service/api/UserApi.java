/*
 * Sends user account requests through a singleton: guest auto-login by device ID, coin exchange
 * for ad-free rights, and member info. The first two pass the raw response to the listener. The
 * member-info call first stores the membership end time in AppPrefsStore and then forwards both
 * callbacks.
 */
package com.evveza.adreader.service.api;

import android.app.Activity;
import android.content.Context;

import com.evveza.adreader.model.UserVipInfo;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.util.HashMap;

/**
 * 用户接口
 */
public class UserApi {
    private static final UserApi INSTANCE = new UserApi();

    public static UserApi instance() {
        return INSTANCE;
    }

    /**
     * 游客自动登录（UserInfo）
     */
    public void autoLogin(Context context, String deviceId, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.AUTO_LOGIN, params), params, listener);
    }

    /**
     * 金币兑换免广告权益
     */
    public void exchangeVip(Context context, int type, int id, String isBook, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("id", String.valueOf(id));
        params.put("isBook", isBook);
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.EXCHANGE_VIP, params), params, listener);
    }

    /**
     * 会员信息：成功时保存会员到期时间，再交给 listener（可为 null）
     */
    public void getUserVipInfo(Activity activity, int type, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.USER_VIP_INFO, params), params, new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // The end time is saved before the listener runs, so code in the listener already
                // reads the new value from AppPrefsStore. A non-zero code or a null bean leaves
                // the stored time untouched, and the listener still gets the response.
                if (response.getCode() == 0) {
                    UserVipInfo vipInfo = CommonUtils.fromJson(response.getData(), UserVipInfo.class);
                    if (vipInfo != null) {
                        AppPrefsStore.saveVipEndTime(vipInfo.getVipEndTime());
                    }
                }
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                // A transport failure changes no stored value, so the previous end time stays in
                // place.
                if (listener != null) {
                    listener.onFailure(statusCode, errMsg);
                }
            }
        });
    }
}
