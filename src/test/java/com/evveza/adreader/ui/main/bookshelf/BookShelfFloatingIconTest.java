/*
 * Robolectric tests of the floating icon on the book shelf, run against a local stub HTTP server
 * that setUp starts and tearDown stops. Each test starts MainActivity through startShelf and waits
 * until the icon group becomes visible. It then clicks the icon and checks where that leads: a
 * bottom sheet loading the server's task page, or, after the cached float config is changed to
 * jumpType 2, WebViewActivity. One test scrolls the shelf instead and checks that the icon slides
 * aside and returns.
 */
package com.evveza.adreader.ui.main.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.main.bookstore.ReadTimeTaskDialogFragment;
import com.evveza.adreader.util.cache.ShelfConfigCache;
import com.evveza.adreader.view.webview.YYWebViewGroup;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookShelfFloatingIconTest {
    private String base;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // StubServer.start returns the port the stub listens on, which becomes part of the base
        // URL.
        base = "http://127.0.0.1:" + StubServer.start(0);
        // Points ActionUrl at the stub through the system property, so the app's requests and page
        // URLs use the local server.
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, base);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // The property is process-wide, so it is cleared here to keep it from reaching later
        // tests.
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    /** Starts the home screen and waits until the shelf shows the icon of the server's config. */
    private BookShelfFragment startShelf() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's fragment is a wrapper; the shelf page lives among its child fragments.
        Fragment wrapper = activity.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        BookShelfFragment shelf = null;
        // Keeps the last BookShelfFragment found. If none is found, shelf stays null and the next
        // line throws.
        for (Fragment fragment : wrapper.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFragment) {
                shelf = (BookShelfFragment) fragment;
            }
        }
        View group = shelf.getView().findViewById(R.id.book_shelf_floating_icon_group);
        // The group turns visible only after the server's config has arrived, so the test waits on
        // the main looper for it.
        BookShelfFragmentTest.pump(() -> group.getVisibility() == View.VISIBLE);
        return shelf;
    }

    /** The icon opens the task sheet on the server's task page; its close button dismisses it. */
    @Test
    public void iconOpensTheTaskSheetOnTheServersPage() throws Exception {
        BookShelfFragment shelf = startShelf();
        shelf.getView().findViewById(R.id.book_shelf_floating_icon).performClick();
        // Runs the fragment transaction that the click posted, so the sheet can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        ReadTimeTaskDialogFragment sheet = (ReadTimeTaskDialogFragment)
                shelf.getChildFragmentManager().findFragmentByTag("ReadTimeTaskSheetFragment");
        assertTrue(sheet.getDialog() instanceof BottomSheetDialog);
        YYWebViewGroup web = sheet.getDialog().findViewById(R.id.read_time_webview);
        // The sheet's web view must have loaded the task page from the stub, i.e. base +
        // "/h5/taskScroll".
        assertEquals(base + "/h5/taskScroll", shadowOf(web.getmWebView()).getLastLoadedUrl());

        sheet.getDialog().findViewById(R.id.read_time_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing dismisses the sheet, which removes the fragment under that tag.
        assertNull(shelf.getChildFragmentManager().findFragmentByTag("ReadTimeTaskSheetFragment"));
    }

    /** The icon slides aside while the shelf scrolls and comes back; its close button hides it. */
    @Test
    public void iconSlidesAsideWhileScrollingAndCloseHidesIt() throws Exception {
        BookShelfFragment shelf = startShelf();
        View group = shelf.getView().findViewById(R.id.book_shelf_floating_icon_group);
        View scroller = shelf.getView().findViewById(R.id.scrollerLayout);
        // Waits until the shelf's content is tall enough to scroll down; otherwise scrollBy would
        // not move it.
        BookShelfFragmentTest.pump(() -> scroller.canScrollVertically(1));
        scroller.scrollBy(0, 100);
        // After 300 ms of looper time the group has moved right (translationX above 0) while the
        // scroll is in progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(group.getTranslationX() > 0);
        // After a further 1500 ms with no scrolling, the group is back at translationX 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0f, group.getTranslationX(), 0f);

        shelf.getView().findViewById(R.id.book_shelf_floating_close).performClick();
        // The close button hides the whole group, not just the icon.
        assertEquals(View.GONE, group.getVisibility());
    }

    /** An icon whose jumpType is not 1 opens its URL in WebViewActivity. */
    @Test
    public void otherJumpTypeOpensTheUrlInWebViewActivity() throws Exception {
        BookShelfFragment shelf = startShelf();
        // Changes the cached config in place after it has loaded, so the click takes the branch
        // for a jumpType other than 1.
        ShelfConfigCache.getInstance().adsTabConfig.floatInfo.jumpType = 2;
        String url = ShelfConfigCache.getInstance().adsTabConfig.floatInfo.jumpUrl;
        shelf.getView().findViewById(R.id.book_shelf_floating_icon).performClick();
        Intent next;
        // Drains started activities until one with ACTION_VIEW; an earlier one is the reader for
        // the builtin book.
        do {
            // past the reader the builtin book opened in
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(next.getAction()));
        // Resolves the implicit intent through the package manager to check that it lands on
        // WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), activity.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        YYWebViewGroup web = page.findViewById(R.id.web_view_group);
        // Starting WebViewActivity with that intent must load the config's jumpUrl unchanged.
        assertEquals(url, shadowOf(web.getmWebView()).getLastLoadedUrl());
    }
}
