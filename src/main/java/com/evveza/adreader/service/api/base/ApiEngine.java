/*
 * Single entry point that hands asynchronous form POST requests to the shared HttpEngine. The
 * four-argument overload passes a null tag and main-thread delivery, while postFormASyncWithTag
 * takes a string tag that can later be given to HttpEngine.cancel.
 */
package com.evveza.adreader.service.api.base;

import android.content.Context;

import com.evveza.common.http.HttpEngine;
import com.evveza.common.http.base.ApiListener;

import java.util.Map;

/**
 * 接口请求入口：异步表单 POST，回调在主线程
 */
public class ApiEngine {

    /**
     * @param tag        用于 HttpEngine.cancel，可为 null
     * @param mainThread 回调线程；回调总在主线程，调用方两种取值都直接更新界面
     */
    public static void postFormASync(Context context, String url, Map<String, String> params, ApiListener listener,
                                     Object tag, boolean mainThread) {
        HttpEngine.getInstance().postForm(tag, url, params, listener);
    }

    public static void postFormASync(Context context, String url, Map<String, String> params, ApiListener listener) {
        postFormASync(context, url, params, listener, null, true);
    }

    public static void postFormASyncWithTag(String tag, String url, Map<String, String> params, ApiListener listener,
                                            boolean mainThread) {
        HttpEngine.getInstance().postForm(tag, url, params, listener);
    }
}
