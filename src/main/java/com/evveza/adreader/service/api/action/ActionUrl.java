package com.evveza.adreader.service.api.action;

import android.content.Context;

import java.util.Map;

/**
 * 接口地址：&lt;base&gt;/api/&lt;actionId&gt;。base 取系统属性 evveza.api.base，默认 http://127.0.0.1:8866
 */
public class ActionUrl {
    public static final String BASE_URL_PROPERTY = "evveza.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8866";

    // 各 *Api 使用的接口号；页面里直接写数字的有 38、76、88、89、90、101
    public static final int APP_INFO = 1;
    public static final int AUTO_LOGIN = 2;
    public static final int ADS_TAB_CONFIG = 3;
    public static final int RAFFLE_CONFIG = 10;
    public static final int RAFFLE_RESULT = 11;
    public static final int EXCHANGE_VIP = 20;
    public static final int USER_VIP_INFO = 21;
    public static final int CLOUDY_SHELF_QUERY = 30;
    public static final int CLOUDY_SHELF_UPDATE = 31;
    public static final int SHELF_RECOMMEND = 40;
    public static final int BUILTIN_BOOK = 41;
    public static final int DEFAULT_OPEN_BOOK = 42;
    public static final int PULL_BOOK = 43;
    public static final int SIGN_BENEFIT = 44;

    public static String getBaseUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * 参数以表单形式随请求发送，不拼在地址上
     */
    public static String getUrl(Context context, int actionId, Map<String, String> params) {
        return getBaseUrl() + "/api/" + actionId;
    }
}
