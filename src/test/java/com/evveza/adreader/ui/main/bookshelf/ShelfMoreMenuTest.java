/*
 * Drives the bookshelf tab of a Robolectric-built MainActivity against a local stub server and
 * checks two entries of the shelf's "more" popup. setUp points the app's base URL at a stub server
 * started on a free port. tearDown stops the server, clears that property and clears the cached
 * app settings, so no test leaks state into the next. Each test calls startShelf first, which
 * builds the activity and pulls the shelf fragment out of the first tab's wrapper. It then calls
 * openMoreMenu, which taps the more button and returns the popup it opened.
 */
package com.evveza.adreader.ui.main.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.dlg.PermissionRefuseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;

import server.StubServer;

/** The shelf's "more" menu: its game centre entry and the refused storage permission of the import. */
@RunWith(RobolectricTestRunner.class)
public class ShelfMoreMenuTest {
    /**
     * Set by startShelf. The tests read started activities and permission requests from this
     * activity's shadow, so startShelf must run before those reads.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server choose a free port. The returned port goes into the system
        // property the app reads for its base URL, so the property is in place before any activity
        // is built.
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
    }

    @After
    public void tearDown() {
        // The game-centre test stores settings in the CacheManager singleton, which outlives a
        // single test; clearing them keeps later tests from seeing the game centre switched on.
        CacheManager.getInstance().setAppBasicInfo(null);
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    private BookShelfFragment startShelf() {
        // setup() takes the activity through create, start and resume. Idling the main looper for
        // a second then lets posted fragment transactions and delayed tasks run before the
        // fragment lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first tab is found by its tag. The shelf page sits in the wrapper's child fragment
        // manager, not the activity's, so a second lookup is needed.
        BookShelfWrapFragment wrapper = (BookShelfWrapFragment) activity.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        for (Fragment fragment : wrapper.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFragment) {
                return (BookShelfFragment) fragment;
            }
        }
        // Failing here rather than returning null turns a layout that lacks the shelf page into a
        // clear test failure.
        throw new AssertionError("no shelf page");
    }

    private PopupWindow openMoreMenu(BookShelfFragment shelf) {
        // The double-tap guard outlives a test, and each test's clock starts anew: a tap elsewhere first.
        com.evveza.common.ClickUtil.isFastDoubleClick();
        shelf.getView().findViewById(R.id.top_bar_r_more).performClick();
        // Robolectric records every popup shown through the application's shadow, so the latest
        // one is the menu this click opened. The assertion catches a click that was swallowed.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** With the game centre on in the app's settings, the menu's entry opens the game page. */
    @Test
    public void gameCentreOpensItsWebPage() {
        AppBasicInfo info = new AppBasicInfo();
        // The value is set before the menu is opened, so the menu reads it when it is built.
        info.gameCenter = 1;
        CacheManager.getInstance().setAppBasicInfo(info);
        openMoreMenu(startShelf()).getContentView().findViewById(R.id.menu_pop_game).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Other activities may already have been started during setup, so the queue of started
        // intents is drained until the web page's intent turns up. If it never does, next ends as
        // null.
        while (next != null && !WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        // The page address reaches WebViewActivity through its KEY_URL extra.
        assertEquals("http://games.example/", next.getStringExtra(WebViewActivity.KEY_URL));
    }

    /** Refusing the storage permission asked for by "import local book" shows the refusal dialog. */
    @Test
    public void refusedStoragePermissionShowsTheRefusalDialog() {
        BookShelfFragment shelf = startShelf();
        openMoreMenu(shelf).getContentView().findViewById(R.id.import_local_book).performClick();
        // Robolectric records the permission request instead of showing a system dialog. Its
        // permission names and request code are reused to build the answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The system's answer: refused.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        // Calling the Activity's dispatchRequestPermissionsResult by reflection delivers the
        // refusal along the same path a system answer takes, so it reaches the fragment that
        // asked.
        ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        // The dialog is added through a fragment transaction, so the looper must be idled before
        // the lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up in the shelf fragment's child manager, using its simple class
        // name as the tag.
        assertTrue(shelf.getChildFragmentManager().findFragmentByTag(PermissionRefuseDialog.class.getSimpleName()) != null);
    }
}
