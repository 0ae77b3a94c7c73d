package com.evveza.adreader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.cache.ShelfConfigCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;
import storage.UserStore;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startServer() throws Exception {
        // The splash's 6500 ms cut-off runs on the computation scheduler; held still here so a
        // slow test machine does not decide the path.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        System.setProperty("evveza.api.base", "http://127.0.0.1:" + StubServer.start(0));
        ShelfConfigCache.getInstance().adsTabConfig = null;
    }

    @After
    public void stopServer() {
        StubServer.stop();
        RxJavaPlugins.reset();
    }

    /** Launches the splash with the URI (none when null) and waits until it starts the next screen. */
    private Intent launch(String uri) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = uri == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        long deadline = System.currentTimeMillis() + 30000;
        Intent next;
        // Screens the home screen opened itself (the shelf's reader) are passed over.
        while (((next = shadowOf(app).getNextStartedActivity()) == null
                || !MainActivity.class.getName().equals(next.getComponent().getClassName()))
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void splashHandsDeepLinkToMainAndSecondLaunchIsNotFirst() throws Exception {
        Intent first = launch("evveza://open?channel=c1&bookId=0123");
        assertEquals("path_read", first.getStringExtra("intent_deep_link_path"));
        assertEquals("0123", first.getStringExtra("intent_deep_link_book_id"));
        assertTrue(first.getBooleanExtra("intent_deep_link_is_deferr", false));
        assertEquals("c1", CommonUtils.getChannelId());
        // auto-login and the ad-tab config came from the server
        assertNotNull(UserStore.instance.getUser());
        assertNotNull(ShelfConfigCache.getInstance().adsTabConfig);
        Robolectric.buildActivity(MainActivity.class, first).setup();

        // Not a first launch any more: the channel stays, the link is not deferred.
        Intent second = launch("evveza://open?channel=c2&bookId=");
        assertEquals("", second.getStringExtra("intent_deep_link_book_id"));
        assertFalse(second.getBooleanExtra("intent_deep_link_is_deferr", true));
        assertEquals("c1", CommonUtils.getChannelId());

        // A launch without a link is no deep link.
        assertEquals("", launch(null).getStringExtra("intent_deep_link_path"));
    }

    /** A first launch from a link without a book id still saves the link's channel. */
    @Test
    public void firstLaunchLinkWithoutBookIdSavesItsChannel() throws Exception {
        launch("evveza://open?channel=c5");
        assertEquals("c5", CommonUtils.getChannelId());
    }

    /** A new install pulls no book, so the home screen opens the deep-linked book in the reader. */
    @Test
    public void firstLaunchDeepLinkOpensItsBook() throws Exception {
        Intent main = launch("evveza://open?channel=c1&bookId=1020000&chapterId=5");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent[] read = {null};
        for (long end = System.currentTimeMillis() + 10000; read[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            read[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ReadActivity.class.getName(), read[0].getComponent().getClassName());
        assertEquals(1020000, read[0].getIntExtra("keyBookId", 0));
    }

    @Test
    public void firstLaunchWithoutLinkTakesTheDeferredInstallLink() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                .edit().putString("deeplink", "evveza://open?channel=c9&bookId=77").commit();
        Intent main = launch(null);
        assertEquals("77", main.getStringExtra("intent_deep_link_book_id"));
        assertEquals("c9", CommonUtils.getChannelId());
    }
}
