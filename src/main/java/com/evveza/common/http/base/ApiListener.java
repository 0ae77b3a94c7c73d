/*
 * Receives the result of an API request: either the parsed response, or a failure status code with
 * its message.
 */
package com.evveza.common.http.base;

/**
 * 接口请求回调，在主线程调用
 */
public interface ApiListener {

    void onResponse(ApiResponse response);

    void onFailure(int statusCode, String errMsg);
}
