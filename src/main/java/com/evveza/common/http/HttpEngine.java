/*
 * Sends form-encoded POST requests on a cached pool of daemon threads and delivers each outcome on
 * the main thread. postForm records a Call under its tag and submits it. execute writes the body,
 * reads a 200 response and parses it into an ApiResponse. deliver posts the result to the main
 * looper, where finish drops the call from the tag map and suppresses the callback if cancel came
 * first. Every access to taggedCalls is under that map's lock.
 */
package com.evveza.common.http;

import android.os.Handler;
import android.os.Looper;

import com.evveza.common.YYLog;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * HTTP 请求：后台线程发送表单 POST，在主线程回调；可按 tag 取消
 */
public class HttpEngine {
    private static final String TAG = "HttpEngine";
    private static final int CONNECT_TIMEOUT = 10_000;
    private static final int READ_TIMEOUT = 15_000;
    private static volatile HttpEngine instance;

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "yy-http");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only pending calls that had a tag. finish and cancel remove entries, and an emptied
     * list is dropped together with its key.
     */
    private final Map<Object, List<Call>> taggedCalls = new HashMap<>();

    public static HttpEngine getInstance() {
        if (instance == null) {
            synchronized (HttpEngine.class) {
                if (instance == null) {
                    instance = new HttpEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 异步发送表单 POST，tag 可为 null
     */
    public void postForm(Object tag, String url, Map<String, String> params, ApiListener listener) {
        Call call = new Call(tag, listener);
        synchronized (taggedCalls) {
            if (tag != null) {
                List<Call> calls = taggedCalls.get(tag);
                if (calls == null) {
                    calls = new ArrayList<>();
                    taggedCalls.put(tag, calls);
                }
                calls.add(call);
            }
            // The future is stored inside the lock, so cancel, which takes the same lock, always
            // finds the future it has to cancel.
            call.future = executor.submit(() -> execute(call, url, params));
        }
    }

    /**
     * 取消该 tag 下所有未完成的请求，它们不再回调
     */
    public void cancel(String tag) {
        if (tag == null) {
            return;
        }
        synchronized (taggedCalls) {
            List<Call> calls = taggedCalls.remove(tag);
            if (calls == null) {
                return;
            }
            for (Call call : calls) {
                // The canceled flag also stops results already posted to the main thread, which
                // future.cancel cannot reach. cancel(true) interrupts a request that is still
                // running.
                call.canceled = true;
                if (call.future != null) {
                    call.future.cancel(true);
                }
            }
        }
    }

    private void execute(Call call, String url, Map<String, String> params) {
        HttpURLConnection connection = null;
        try {
            byte[] body = encodeForm(params).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Fixed-length streaming sends Content-Length up front instead of buffering the whole
            // body.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes, is reported as a failure with
            // the server's status message.
            if (status != HttpURLConnection.HTTP_OK) {
                deliverFailure(call, status, connection.getResponseMessage());
                return;
            }
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = readText(in);
            }
            ApiResponse response;
            // A RuntimeException from parsing is caught and reported as a failure that carries
            // status 200.
            try {
                response = ApiResponse.parse(text);
            } catch (RuntimeException e) {
                deliverFailure(call, status, "bad response: " + e.getMessage());
                return;
            }
            deliver(call, () -> call.listener.onResponse(response));
        } catch (IOException e) {
            YYLog.logE(TAG, "request failed: " + url, e);
            deliverFailure(call, -1, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void deliverFailure(Call call, int status, String msg) {
        deliver(call, () -> call.listener.onFailure(status, msg));
    }

    private void deliver(Call call, Runnable callback) {
        mainHandler.post(() -> {
            // The canceled check runs on the main thread just before the callback, so a cancel
            // issued any time before it silences the call. A null listener still goes through
            // finish, so the call leaves the tag map.
            if (!finish(call) || call.listener == null) {
                return;
            }
            callback.run();
        });
    }

    /**
     * 请求结束，移出 tag 记录；已取消时返回 false
     */
    private boolean finish(Call call) {
        synchronized (taggedCalls) {
            if (call.canceled) {
                return false;
            }
            // Untagged calls were never put in the map, so there is nothing to remove.
            List<Call> calls = call.tag == null ? null : taggedCalls.get(call.tag);
            if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    taggedCalls.remove(call.tag);
                }
            }
            return true;
        }
    }

    private static String encodeForm(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        // A null map gives an empty body, sent with Content-Length 0.
        if (params == null) {
            return "";
        }
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            if (it.hasNext()) {
                sb.append('&');
            }
        }
        return sb.toString();
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // The whole body is buffered and decoded as UTF-8, whatever charset the response declares.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static class Call {
        final Object tag;
        final ApiListener listener;
        volatile boolean canceled;
        Future<?> future;

        Call(Object tag, ApiListener listener) {
            this.tag = tag;
            this.listener = listener;
        }
    }
}
