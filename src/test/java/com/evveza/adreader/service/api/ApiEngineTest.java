/*
 * Exercises the API layer against a local stub server under Robolectric. It checks that answers
 * and failures arrive on the main thread and that a cancelled request stays silent. Each test
 * points the base URL system property at a port and starts a request, and awaitMain pumps the main
 * looper until a listener has recorded its callback.
 */
package com.evveza.adreader.service.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.http.HttpEngine;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiEngineTest {

    @After
    public void tearDown() {
        // Clearing the property keeps one test's base URL from leaking into the next.
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
        StubServer.stop();
    }

    /**
     * The shelf's ids go to the stand-in server as a form, and the book it picks comes back parsed,
     * on the main thread; with that book on the shelf the next answer is another book.
     */
    @Test
    public void postedActionAnswersOnTheMainThread() throws Exception {
        // Port 0 lets the stub pick a free port, and the test uses the one it returns.
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        BookResult first = pullBook(Collections.singletonList(1010000));
        assertTrue(first.bookId > 0);
        assertEquals(Looper.getMainLooper().getThread(), first.thread);
        // The first book is put on the shelf, so the stub must answer a different one.
        BookResult second = pullBook(Arrays.asList(1010000, first.bookId));
        assertTrue(second.bookId > 0);
        assertNotEquals(first.bookId, second.bookId);
    }

    private static BookResult pullBook(List<Integer> shelf) throws InterruptedException {
        BookResult result = new BookResult();
        ShelfApi.instance().getPullBook(null, shelf, result);
        // thread is set by both openBook and onOpenFail, so a failure also ends the wait and
        // leaves bookId at 0.
        awaitMain(() -> result.thread != null);
        return result;
    }

    static class BookResult implements ShelfApi.OnBookListener {
        int bookId;
        Thread thread;

        @Override
        public void openBook(int bookId) {
            this.bookId = bookId;
            thread = Thread.currentThread();
        }

        @Override
        public void onOpenFail(int code, String message) {
            // bookId stays 0 here, so the bookId > 0 assertion catches a failed pull.
            thread = Thread.currentThread();
        }
    }

    /** With nothing listening at the base URL, the request ends in onFailure on the main thread. */
    @Test
    public void failedRequestReachesOnFailure() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a port that was just free; after the close
        // nothing listens there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + port);
        Result result = new Result();
        AppApi.instance().getAppInfo(RuntimeEnvironment.getApplication(), result);
        awaitMain(() -> result.kind != null);
        assertEquals("failure", result.kind);
        assertEquals(Looper.getMainLooper().getThread(), result.thread);
    }

    /** A request cancelled by its tag, as the presenters do on leaving, never calls back. */
    @Test
    public void cancelledRequestNeverCallsBack() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        Result cancelled = new Result();
        Result kept = new Result();
        // Both requests go to action 101 with empty parameters; only their tags differ.
        ApiEngine.postFormASyncWithTag("cancelled", ActionUrl.getUrl(null, 101, new HashMap<>()), new HashMap<>(), cancelled, true);
        ApiEngine.postFormASyncWithTag("kept", ActionUrl.getUrl(null, 101, new HashMap<>()), new HashMap<>(), kept, true);
        // Cancels only the first tag after both requests are posted.
        HttpEngine.getInstance().cancel("cancelled");
        awaitMain(() -> kept.kind != null);
        // After the kept answer, the test waits and drains the looper once more, so a stray
        // callback for the cancelled request would have time to land before assertNull.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("response", kept.kind);
        assertNull(cancelled.kind);
    }

    /** Runs the main looper until the callback has come, at most 10 s. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep gives the network thread time to post its callback, and idle then runs the
            // posted callbacks on this thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with "no callback" if 10 s passed without one.
        assertTrue("no callback", done.getAsBoolean());
    }

    /** Records the first callback and the thread it came on. */
    static class Result implements ApiListener {
        /**
         * Stays null until a callback runs; each callback overwrites both fields.
         */
        String kind;
        Thread thread;

        @Override
        public void onResponse(ApiResponse response) {
            kind = "response";
            thread = Thread.currentThread();
        }

        @Override
        public void onFailure(int statusCode, String errMsg) {
            kind = "failure";
            thread = Thread.currentThread();
        }
    }
}
