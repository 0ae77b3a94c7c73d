/*
 * Tests DialogQueue, a singleton that shows the app's DialogFragments by tag on a given
 * FragmentManager, using a MainActivity and a StubServer reached through the base-URL property.
 * The first test covers the queued path: only the higher of two requests shows, a new request is
 * dropped while one is current, and cancelling the current dialog frees the queue. The other two
 * tests show each queued and direct dialog in turn, read back the text built from its arguments,
 * click a button and compare the listener hits gathered in calls. shown finds each fragment by tag
 * after 200 ms of looper time and asserts it is on screen.
 */
package com.evveza.adreader.view.dlg.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.dlg.RotateTipDialog;
import com.evveza.adreader.view.dlg.TipDialog2;
import com.evveza.adreader.view.dlg.VoicePagingDialog;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DialogQueueTest {
    private final DialogQueue queue = DialogQueue.getInstance();
    private final List<String> calls = new ArrayList<>();
    private MainActivity activity;
    private FragmentManager fm;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // Clears the singleton's current dialog so a dialog left by another test does not make
        // this test's requests get dropped.
        queue.clearCurrent();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View shown(String tag) {
        // 200 ms of main-looper time lets the commit and any delayed show run before the lookup.
        idle(200);
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        // The tag is the assertion message, naming the dialog that failed to appear.
        assertNotNull(tag, dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().findViewById(android.R.id.content);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void queuedRequestsShowTheHighestAndBackFreesTheQueue() {
        // Push-close tips is requested first and guide VIP second; only guide VIP appears.
        queue.showPushCloseTips(fm);
        queue.showGuideVipDialog(fm);
        View guide = shown("guide_vip_dlg");
        assertNull(fm.findFragmentByTag("tag_push_close_tips"));
        assertTrue(queue.hasCurrentDialog());

        // 有弹窗时新的请求被丢弃；返回键关闭后下一个请求照常显示
        queue.showWelfareLoginTip(fm, code -> calls.add(code));
        idle(200);
        assertNull(fm.findFragmentByTag("tag_welfare_login_tip"));
        ((DialogFragment) fm.findFragmentByTag("guide_vip_dlg")).getDialog().cancel();
        // After the cancel, as the back key does, 100 ms lets the dismissal reach the queue and
        // clear its current dialog.
        idle(100);
        assertFalse(queue.hasCurrentDialog());

        queue.showWelfareLoginTip(fm, code -> calls.add(code));
        shown("tag_welfare_login_tip").findViewById(R.id.dialog_benefit_login).performClick();
        // The login button passes this code to the callback.
        assertEquals("[32-1-3]", calls.toString());
        assertNotNull(guide);
    }

    @Test
    public void eachQueuedDialogShowsItsInputAndReachesItsListener() {
        // The callback receives the amount, reward, type and cb strings exactly as passed, then
        // dismisses the dialog itself.
        queue.showWelfareSignDialog(fm, "10", "20", "1", "cb", (dlg, amount, reward, type, cb) -> {
            calls.add(amount + "/" + reward + "/" + type + "/" + cb);
            dlg.dismiss();
        });
        View sign = shown("tag_welfare_sign");
        assertEquals("+10金币", text(sign, R.id.welfare_dialog_gold));
        // The sign dialog's window is placed at the top of the screen.
        assertEquals(Gravity.TOP, ((DialogFragment) fm.findFragmentByTag("tag_welfare_sign")).getDialog().getWindow().getAttributes().gravity);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.welfard_dialog_ad_tip_0).getVisibility());
        sign.findViewById(R.id.welfard_dialog_reward).performClick();

        queue.showVoicePaging(fm, new VoicePagingDialog.VoicePagingListener() {
            public void onOpen() {
                calls.add("open");
            }

            public void onCoinExchange() {
            }

            public void onClose() {
            }
        });
        shown("tag_voice_paging").findViewById(R.id.button).performClick();

        queue.showPushCloseTips(fm);
        shown("tag_push_close_tips").findViewById(R.id.text_set).performClick();
        // The set link opens the system notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        queue.showGuideVipDialog(fm);
        shown("guide_vip_dlg").findViewById(R.id.tv_btn).performClick();
        idle(200);
        // The guide VIP button closes its own dialog. Neither it nor push-close adds to calls,
        // which leaves only the sign and voice-paging entries.
        assertNull(fm.findFragmentByTag("guide_vip_dlg"));
        assertEquals("[10/20/1/cb, open]", calls.toString());
    }

    @Test
    public void directDialogsShowTheirTextsAndButtonsReachTheirListeners() throws Exception {
        queue.showExitReadNewDialog(fm, "退出前请阅读《用户协议》", "残忍退出", "继续阅读", 0, new TipDialog2.TipListener() {
            public void onViewCreate() {
            }

            public void onConfirm() {
            }

            public void onClose() {
            }

            public void onCancel() {
                calls.add("exitNewCancel");
            }
        });
        View exitNew = shown("dialog_exit_read_new");
        assertEquals("退出前请阅读《用户协议》", text(exitNew, R.id.module_dialog_app_tip_notice));
        assertEquals("残忍退出", text(exitNew, R.id.module_dialog_app_tip_cancel));
        assertTrue(queue.isExitReadNewShowing(fm));
        exitNew.findViewById(R.id.module_dialog_app_tip_cancel).performClick();

        queue.showExitReadDialog(fm, "确定退出阅读吗？", "取消", "退出", 0, new RotateTipDialog.TipRotateListener() {
            public void onViewCreate() {
            }

            public void onCancel() {
            }

            public void onConfirm() {
                calls.add("exitConfirm");
            }
        });
        shown("dialog_exit_read").findViewById(R.id.module_dialog_app_tip_sure).performClick();

        queue.showAlertDialog(fm, "标题", "内容");
        View alert = shown("dialog_alert_dialog");
        // A second alert request with the same tag must not add a second fragment.
        queue.showAlertDialog(fm, "标题", "内容");
        idle(200);
        assertEquals(1, fm.getFragments().stream().filter(f -> "dialog_alert_dialog".equals(f.getTag())).count());
        assertEquals("内容", text(alert, R.id.module_dialog_app_alert_notice));
        alert.findViewById(R.id.module_dialog_app_alert_cancel).performClick();

        // The web dialog loads its page from the stub server.
        queue.showSimpleDialog(fm, "web_tip", System.getProperty(ActionUrl.BASE_URL_PROPERTY) + "/h5/taskScroll");
        shown("web_tip");
        queue.dismissDialogByTag(fm, "web_tip");

        // The tip shows 3, while the ad button reports amount 0, which gives welfare0 in calls.
        queue.showAppWelfareDialog(fm, false, 3, 0, "1", "cb", (dlg, amount, type, cb) -> calls.add("welfare" + amount));
        View welfare = shown("dialog_app_welfare");
        assertEquals("3", text(welfare, R.id.app_welfare_dialog_sign_tip_group_text));
        assertEquals(View.VISIBLE, welfare.findViewById(R.id.app_lottery_dialog_tip_1).getVisibility());
        welfare.findViewById(R.id.app_welfare_dialog_ad_btn0).performClick();
        queue.dismissDialogByTag(fm, "dialog_app_welfare");

        ApiResponse[] answer = {null};
        // The confirm text is built from 60 coins and 1 day. Confirming sends the exchange request
        // to the stub server, and the loop below waits up to ten seconds for its answer.
        queue.showExchangeVipDialog(activity, fm, false, 60, 1, 1, 1, "0", new ApiListener() {
            public void onResponse(ApiResponse response) {
                answer[0] = response;
            }

            public void onFailure(int errCode, String message) {
            }
        });
        View exchange = shown("dialog_exchange_vip");
        assertEquals("使用60金币兑换1天免广告，是否兑换？", text(exchange, R.id.module_dialog_exchange_notice));
        assertTrue(queue.isExchangeVipShowing(fm));
        exchange.findViewById(R.id.module_dialog_exchange_sure).performClick();
        long deadline = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < deadline) {
            idle(20);
            Thread.sleep(5);
        }
        // The stub server's answer carries code 0.
        assertEquals(0, answer[0].getCode());

        queue.showLotteryResultDialog(fm, "50");
        View lottery = shown("dialog_lottery_result");
        assertEquals("恭喜您中奖啦", text(lottery, R.id.app_lottery_dialog_sign_tip));
        assertEquals("知道了（5s自动关闭）", text(lottery, R.id.app_lottery_dialog_ad_btn0));
        // The lottery result closes itself after its five-second countdown; 5.5 s of looper time
        // covers it.
        idle(5500);
        assertNull(fm.findFragmentByTag("dialog_lottery_result"));

        // The cached app info carries a cash7SignIn entry, the same key passed to
        // showCashSignDialog, which is also the fragment's tag.
        CacheManager.getInstance().setAppBasicInfo(CommonUtils.fromJson("{\"cash7SignIn\":{\"buttonType\":1}}", AppBasicInfo.class));
        queue.showCashSignDialog(fm, "cash7SignIn");
        shown("cash7SignIn").findViewById(R.id.cash_sign_dialog_sure).performClick();
        idle(200);
        assertNull(fm.findFragmentByTag("cash7SignIn"));
        // Only listeners that record something appear here, in the order their buttons were
        // clicked.
        assertEquals("[exitNewCancel, exitConfirm, welfare0]", calls.toString());
    }
}
