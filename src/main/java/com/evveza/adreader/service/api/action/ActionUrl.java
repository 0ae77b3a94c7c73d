package com.evveza.adreader.service.api.action;

import android.content.Context;

import java.util.Map;

/**
 * 接口地址：&lt;base&gt;/api/&lt;actionId&gt;。base 取系统属性 evveza.api.base，默认 http://127.0.0.1:8866
 */
public class ActionUrl {
    public static final String BASE_URL_PROPERTY = "evveza.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8866";

    // 各 *Api 使用的接口号（表单字段 -> 返回的 data）；页面里直接写数字的有 38、76、88、89、90、101
    /** 无字段 -> AppBasicInfo */
    public static final int APP_INFO = 1;
    /** deviceId -> 游客用户 UserInfo */
    public static final int AUTO_LOGIN = 2;
    /** 无字段 -> AdsTabConfig */
    public static final int ADS_TAB_CONFIG = 3;
    /** 无字段 -> RaffleConfig */
    public static final int RAFFLE_CONFIG = 10;
    /** 无字段 -> RaffleResult */
    public static final int RAFFLE_RESULT = 11;
    /** type, id, isBook -> 兑换结果，code 非 0 为失败 */
    public static final int EXCHANGE_VIP = 20;
    /** type -> UserVipInfo */
    public static final int USER_VIP_INFO = 21;
    /** 无字段 -> QueryCloudyShelfBean */
    public static final int CLOUDY_SHELF_QUERY = 30;
    /** bookId, chapterIndex, displayOffset, updateTime, source -> 无 data */
    public static final int CLOUDY_SHELF_UPDATE = 31;
    /** bookId, type, packageName, versionName, versionCode, strategyId, count -> BookShelfRecommend */
    public static final int SHELF_RECOMMEND = 40;
    /** bookId, installParams -> {"bookId":N}，服务端把这本书放进用户的云书架 */
    public static final int BUILTIN_BOOK = 41;
    /** bookId, chapterId, installParams, retry -> {"bookId":N} */
    public static final int DEFAULT_OPEN_BOOK = 42;
    /** bookIds（逗号分隔的书架书籍） -> {"bookId":N} */
    public static final int PULL_BOOK = 43;
    /** 无字段 -> UserSignBenefit */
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
