/*
 * Talks to the cloud bookshelf: it queries the stored shelf, reports one book's reading progress,
 * and can re-run the query after an account switch, broadcasting the result on the EventBus as a
 * CloudyShelfEvent. A progress report can be wrapped so that a transport failure stores it in
 * AppPrefsStore for a later resend, while the caller's listener still gets every callback. All
 * requests go through ApiEngine as asynchronous form posts.
 */
package com.evveza.adreader.service.api;

import android.content.Context;

import com.evveza.adreader.bean.cloudyShelf.CloudyBookReportBean;
import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.event.CloudyShelfEvent;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.evveza.common.util.Util;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 云书架接口
 */
public class CloudyBookShelfApi {
    private static final CloudyBookShelfApi INSTANCE = new CloudyBookShelfApi();

    public static CloudyBookShelfApi instance() {
        return INSTANCE;
    }

    /**
     * 切换账号后重新加载云书架，结果以 CloudyShelfEvent 发出。
     * upload 为 true（同一用户重新登录且已授权）时不查询，只通知上传本地书架
     */
    public static void reLoadBookShelfBooks(Context context, boolean upload) {
        // The upload shortcut posts an event with a null bean, so subscribers must check isUpload
        // before reading the shelf bean.
        if (upload) {
            EventBus.getDefault().post(new CloudyShelfEvent(null, true));
            return;
        }
        instance().getPullCloudyShelf(new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                // A non-zero server code still posts an event, with a null bean, so subscribers
                // learn that the reload finished even when there is no shelf to apply.
                QueryCloudyShelfBean shelfBean = response.getCode() == 0
                        ? CommonUtils.fromJson(response.getData(), QueryCloudyShelfBean.class) : null;
                EventBus.getDefault().post(new CloudyShelfEvent(shelfBean, false));
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
            }
        });
    }

    /**
     * 查询云书架（QueryCloudyShelfBean）
     */
    public void getPullCloudyShelf(ApiListener listener) {
        // Uses the application context from Util.getApp, so this query needs no Activity from the
        // caller.
        Context context = Util.getApp();
        HashMap<String, String> params = new HashMap<>();
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.CLOUDY_SHELF_QUERY, params), params, listener);
    }

    /**
     * 上报一本书的阅读进度到云书架
     */
    public void updateCloudyShelf(Context context, CloudyBookReportBean bean, int bookId, int chapterIndex, int displayOffset,
                                  String updateTime, int source, ApiListener listener) {
        // Numbers are sent as decimal strings and updateTime as given; for example, bookId 12,
        // chapterIndex 3 and displayOffset 450 post bookId=12, chapterIndex=3 and
        // displayOffset=450.
        HashMap<String, String> params = new HashMap<>();
        params.put("bookId", String.valueOf(bookId));
        params.put("chapterIndex", String.valueOf(chapterIndex));
        params.put("displayOffset", String.valueOf(displayOffset));
        params.put("updateTime", updateTime);
        params.put("source", String.valueOf(source));
        ApiEngine.postFormASync(context, ActionUrl.getUrl(context, ActionUrl.CLOUDY_SHELF_UPDATE, params), params, listener);
    }

    /**
     * saveOnFail 为 true 时，请求没有送达的进度存为待上报，之后由 AppPrefsStore.updateCloudyBooks 重发
     */
    public void updateCloudyShelf(Context context, CloudyBookReportBean bean, int bookId, int chapterIndex, int displayOffset,
                                  String updateTime, int source, boolean saveOnFail, ApiListener listener) {
        if (!saveOnFail) {
            updateCloudyShelf(context, bean, bookId, chapterIndex, displayOffset, updateTime, source, listener);
            return;
        }
        // The wrapper forwards both callbacks unchanged and accepts a null listener. A response
        // with a non-zero code counts as delivered and is not saved; only onFailure stores the
        // report.
        updateCloudyShelf(context, bean, bookId, chapterIndex, displayOffset, updateTime, source, new ApiListener() {
            @Override
            public void onResponse(ApiResponse response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String errMsg) {
                savePendingReport();
                if (listener != null) {
                    listener.onFailure(statusCode, errMsg);
                }
            }

            private void savePendingReport() {
                // The fallback bean is rebuilt from the captured arguments through a JSON round
                // trip, so these property names must match CloudyBookReportBean's fields. A bean
                // supplied by the caller is stored as is and takes precedence over these
                // arguments.
                JsonObject report = new JsonObject();
                report.addProperty("bookId", bookId);
                report.addProperty("chapterIndex", chapterIndex);
                report.addProperty("displayOffset", displayOffset);
                report.addProperty("updateTime", updateTime);
                report.addProperty("source", source);
                AppPrefsStore.addCloudyBookReport(bean != null ? bean
                        : CommonUtils.fromJson(report.toString(), CloudyBookReportBean.class));
            }
        });
    }
}
