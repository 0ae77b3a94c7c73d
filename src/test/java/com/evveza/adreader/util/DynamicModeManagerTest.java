/*
 * Checks, under Robolectric, that DynamicModeManager.loadConfig answers its callback exactly once
 * per call. It answers false when the base URL points at a loopback port nothing serves. Against a
 * local HTTP server that reports loginDay 2, it answers false or true depending on how far back
 * the stored first-start date lies. The base URL reaches the code through a system property that
 * tearDown clears, and each load pumps the main looper until its answer arrives.
 */
package com.evveza.adreader.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.common.database.DefaultKV;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DynamicModeManagerTest {
    /**
     * One day in milliseconds, used to back-date the stored first-start timestamp.
     */
    private static final long DAY = 86_400_000L;
    private HttpServer server;
    /**
     * Every answer given to loadConfig's callback, in order; load reads only the entry its own
     * call added, so earlier answers do not confuse later checks.
     */
    private final List<Boolean> answers = new ArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Cleared so later tests do not inherit this test's base URL.
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /**
     * Answers action 101 with a config made for this run: login day 2, no read-time limit.
     */
    private void serveConfig() throws Exception {
        // Port 0 lets the system pick a free loopback port; the chosen port is read back when the
        // base URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every path gets the same body, with loginDay 2 and totalReadAge -1.
            byte[] body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"totalReadAge\":-1,\"loginDay\":2}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private boolean load() throws InterruptedException {
        int before = answers.size();
        DynamicModeManager.getInstance().loadConfig(EvveZaApplication.getContext(), answers::add);
        // Polls for up to ten seconds, advancing the paused main looper by 20 ms each step and
        // sleeping briefly, so work posted back to the main thread can run.
        long deadline = System.currentTimeMillis() + 10000;
        while (answers.size() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // Exactly one new answer is required; no answer (a timeout) fails here.
        assertEquals(before + 1, answers.size());
        return answers.get(before);
    }

    @Test
    public void gateCountsLoginDaysAndAnswersFalseOnFailure() throws Exception {
        // Nothing listens on port 1, so the request fails and the gate must answer false.
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        assertEquals(false, load());

        serveConfig();
        DefaultKV kv = DefaultKV.getInstance(EvveZaApplication.getContext());
        // First start one day minus a minute ago, which must still give false with loginDay 2; the
        // next check uses two days minus a minute and must give true.
        kv.putValue("key_user_first_start_date", System.currentTimeMillis() - DAY + 60_000L);
        assertEquals(false, load());
        kv.putValue("key_user_first_start_date", System.currentTimeMillis() - 2 * DAY + 60_000L);
        assertEquals(true, load());
        // A true answer also leaves the user_agreement flag set, read back through CommonUtils.
        assertEquals(true, CommonUtils.getBoolean("user_agreement", false));
    }
}
