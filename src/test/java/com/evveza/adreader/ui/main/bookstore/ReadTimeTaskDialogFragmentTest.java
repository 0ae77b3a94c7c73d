/*
 * Tests the reading-time task sheet, a dialog fragment that holds a web view, and the app's
 * opening of a web link. openSheet builds MainActivity, shows the sheet under the tag "task",
 * idles the looper so the transaction commits, and returns the sheet's web view group.
 * Robolectric's web view shadow records loaded URLs, evaluated scripts and the registered
 * JavaScript interface. The tests drive the sheet through an EventBus post, its close button and
 * calls on that interface, then check loaded URLs, toasts, started activities and whether the
 * sheet is still attached.
 */
package com.evveza.adreader.ui.main.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.BenefitActivity;
import com.evveza.adreader.activity.WebViewActivity;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.view.webview.YYCustomWebView;
import com.evveza.adreader.view.webview.YYWebViewGroup;
import com.evveza.common.eventbus.BusBooleanEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadTimeTaskDialogFragmentTest {
    private static final String TASK_URL = "http://127.0.0.1:8866/h5/taskScroll";

    /**
     * Set by openSheet or by the link test, and read afterwards for started activities and the
     * fragment manager.
     */
    private MainActivity activity;

    private YYWebViewGroup openSheet() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReadTimeTaskDialogFragment.newInstance(TASK_URL).show(activity.getSupportFragmentManager(), "task");
        // show() commits its transaction later, so the main looper must be idled before
        // findFragmentByTag can see the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        ReadTimeTaskDialogFragment sheet = (ReadTimeTaskDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("task");
        return sheet.getDialog().findViewById(R.id.read_time_webview);
    }

    @Test
    public void sheetShowsTheTaskPageRefreshesOnLoginAndCloses() {
        YYWebViewGroup web = openSheet();
        // Creating the sheet loads the URL it was given in newInstance.
        assertEquals(TASK_URL, shadowOf(web.getmWebView()).getLastLoadedUrl());

        // Posting code 102 with true must make the sheet call the page's refreshCurrentPage
        // function by loading a javascript: URL.
        EventBus.getDefault().post(new BusBooleanEvent(102, true));
        assertEquals("javascript:refreshCurrentPage()", shadowOf(web.getmWebView()).getLastLoadedUrl());

        FragmentManager fm = activity.getSupportFragmentManager();
        ((ReadTimeTaskDialogFragment) fm.findFragmentByTag("task")).getDialog().findViewById(R.id.read_time_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("task"));
    }

    @Test
    public void pageCallsReachTheAppBindingIsRefusedAndTheButtonOpensBenefits() {
        YYWebViewGroup web = openSheet();
        // The object registered under JS_NAME is what the page's scripts call, so the test calls
        // its methods directly, as the page would.
        YYCustomWebView.JavascriptAction page = (YYCustomWebView.JavascriptAction)
                shadowOf(web.getmWebView()).getJavascriptInterface(YYCustomWebView.JS_NAME);

        page.bindAliPay(TASK_URL);
        // Idling runs any work the call posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is expected to be refused: a failure toast appears and the page's
        // bindAliPayCallback is evaluated with '1'.
        assertEquals("支付宝绑定失败", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:bindAliPayCallback('1')", shadowOf(web.getmWebView()).getLastEvaluatedJavascript());

        page.clickBtn();
        shadowOf(Looper.getMainLooper()).idle();
        // clickBtn must start BenefitActivity with the given KEY extra and also dismiss the sheet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BenefitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30-12-1", next.getStringExtra(BenefitActivity.KEY));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("task"));
    }

    @Test
    public void aWebLinkOpensInWebViewActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonUtils.openUrl(activity, TASK_URL, "", "12_2", "12_2", "{}");
        Application app = RuntimeEnvironment.getApplication();
        // The started intent is taken from the application's shadow and resolved through the
        // package manager. It is then used to build WebViewActivity, checking that the page loads
        // the same URL.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        YYWebViewGroup web = page.findViewById(R.id.web_view_group);
        assertEquals(TASK_URL, shadowOf(web.getmWebView()).getLastLoadedUrl());
    }
}
