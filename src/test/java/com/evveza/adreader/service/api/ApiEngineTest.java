package com.evveza.adreader.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ApiEngineTest {

    @After
    public void tearDown() {
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /** With nothing listening at the base URL, the request ends in onFailure on the main thread. */
    @Test
    public void failedRequestReachesOnFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        Result result = new Result();
        AppApi.instance().getAppInfo(RuntimeEnvironment.getApplication(), result);
        result.await();
        assertEquals("failure", result.kind);
        assertEquals(Looper.getMainLooper().getThread(), result.thread);
    }

    /** Records the first callback and the thread it came on. */
    static class Result implements ApiListener {
        String kind;
        ApiResponse response;
        Thread thread;

        @Override
        public void onResponse(ApiResponse response) {
            kind = "response";
            this.response = response;
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(int statusCode, String errMsg) {
            kind = "failure";
            thread = Thread.currentThread();
        }

        /** Runs the main looper until a callback arrives, at most 10 s. */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (kind == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no callback", kind);
        }
    }
}
