/*
 * Wraps bookshelf-related server calls behind a singleton. The recommendation and sign-benefit
 * calls return the raw response to the caller's listener, and the built-in book call reduces the
 * outcome to a boolean. The default-open and pull-book calls parse a book ID out of the response
 * and report through OnBookListener. Null string arguments are sent as empty strings, so those
 * form fields never carry null.
 */
package com.evveza.adreader.service.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * 书架接口：推荐、内置书、默认打开的书、拉取书籍、签到福利
 */
public class ShelfApi {
    private static final ShelfApi INSTANCE = new ShelfApi();

    public static ShelfApi instance() {
        return INSTANCE;
    }

    /**
     * Receives the outcome of the book-choosing calls: openBook only with a positive ID, and
     * onOpenFail with either the server code and message or the transport status and error.
     */
    public interface OnBookListener {
        void openBook(int bookId);

        void onOpenFail(int code, String message);
    }

    /**
     * 书架推荐（BookShelfRecommend）
     */
    public void getRecommendBook(Activity activity, String bookId, int type, String packageName, String versionName,
                                 int versionCode, String strategyId, int count, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // Null bookId and strategyId become empty strings, while packageName and versionName are
        // put as given.
        params.put("bookId", bookId == null ? "" : bookId);
        params.put("type", String.valueOf(type));
        params.put("packageName", packageName);
        params.put("versionName", versionName);
        params.put("versionCode", String.valueOf(versionCode));
        params.put("strategyId", strategyId == null ? "" : strategyId);
        params.put("count", String.valueOf(count));
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.SHELF_RECOMMEND, params), params, listener);
    }

    /**
     * 领取内置书，callback 收到是否成功
     */
    public void getBuiltinBookNew(Activity activity, String bookId, String installParams, Consumer<Boolean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bookId", bookId == null ? "" : bookId);
        params.put("installParams", installParams == null ? "" : installParams);
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.BUILTIN_BOOK, params), params, new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // Only server code 0 counts as success and the response data is not read. callback
                // must be non-null because both paths invoke it.
                callback.accept(response.getCode() == 0);
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                callback.accept(false);
            }
        });
    }

    /**
     * 首次安装默认打开的书
     */
    public void getDefaultOpenBook(Context context, String bookId, String chapterId, String installParams, int retryCount,
                                   OnBookListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bookId", bookId == null ? "" : bookId);
        params.put("chapterId", chapterId == null ? "" : chapterId);
        params.put("installParams", installParams == null ? "" : installParams);
        params.put("retry", String.valueOf(retryCount));
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.DEFAULT_OPEN_BOOK, params), params,
                new BookResponseListener(listener));
    }

    /**
     * 按当前书架拉取一本要打开的书
     */
    public void getPullBook(Activity activity, List<Integer> shelfBookIds, OnBookListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // IDs are joined with commas in list order, so [3, 7] becomes "3,7"; both a null list and
        // an empty list send an empty string.
        params.put("bookIds", shelfBookIds == null ? "" : TextUtils.join(",", shelfBookIds));
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.PULL_BOOK, params), params,
                new BookResponseListener(listener));
    }

    /**
     * 签到福利（UserSignBenefit）
     */
    public void checkUserSignBenefit(Activity activity, ApiListener listener) {
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(activity, ActionUrl.getUrl(activity, ActionUrl.SIGN_BENEFIT, params), params, listener);
    }

    /**
     * data 为 {"bookId":N} 时打开该书，否则按失败处理
     */
    private static class BookResponseListener implements ApiListener {
        /**
         * Must be non-null, because every callback calls it without a check.
         */
        private final OnBookListener listener;

        BookResponseListener(OnBookListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(ApiResponse response) {
            // A non-zero code skips parsing. A zero code whose data lacks a positive bookId also
            // ends in onOpenFail, carrying code 0 and the server message.
            int bookId = response.getCode() == 0 ? readBookId(response.getData()) : 0;
            if (bookId > 0) {
                listener.openBook(bookId);
            } else {
                listener.onOpenFail(response.getCode(), response.getMsg());
            }
        }

        @Override
        public void onFailure(int statusCode, String errMsg) {
            listener.onOpenFail(statusCode, errMsg);
        }

        /**
         * Returns 0 for empty data, non-object JSON, a missing or JSON-null bookId, or any parse
         * or conversion error. For example, {"bookId":12} gives 12, while {"bookId":"x"} throws
         * inside getAsInt and is caught as 0.
         */
        private static int readBookId(String data) {
            try {
                JsonElement json = TextUtils.isEmpty(data) ? null : JsonParser.parseString(data);
                JsonElement bookId = json != null && json.isJsonObject() ? ((JsonObject) json).get("bookId") : null;
                return bookId == null || bookId.isJsonNull() ? 0 : bookId.getAsInt();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }
}
