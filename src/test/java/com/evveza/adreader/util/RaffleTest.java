/*
 * Drives the new-user cash raffle under Robolectric: splash to home screen, the raffle taking
 * DialogManager's single dialog slot, a draw against a stub server, an account switch, and the
 * cancel-withdraw confirmation. DialogManager is a singleton shared across tests, so setUp clears
 * its current dialog and busy flag and points ActionUrl's base URL at a fresh StubServer port.
 * tearDown undoes the server, the property, the RxJava scheduler hook and the event-bus
 * registration. Results arrive asynchronously, so waitFor and the explicit loops keep idling the
 * main looper until the expected dialog or state appears.
 */
package com.evveza.adreader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.SplashActivity;
import com.evveza.adreader.bean.newUserRaffle.RaffleConfig;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.dlg.BlockingDialog;
import com.evveza.adreader.view.dlg.CancelWithDrawDialog;
import com.evveza.adreader.view.dlg.NewUserRaffleDialog;
import com.evveza.adreader.view.dlg.PromptDialog;
import com.evveza.adreader.view.dlg.PullCloudyBooksDialog;
import com.evveza.adreader.view.dlg.RaffleResultDialog;
import com.evveza.common.eventbus.AccountSwitchEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import account.UserInfo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StubServer;
import storage.UserStore;

@RunWith(RobolectricTestRunner.class)
public class RaffleTest {
    /**
     * The shared singleton; tests read and reset its dialog field directly.
     */
    private final DialogManager manager = DialogManager.getInstance();
    /**
     * Set when an AccountSwitchEvent reaches this test while it is registered on the default bus.
     */
    private boolean switched;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ActionUrl.BASE_URL_PROPERTY, "http://127.0.0.1:" + StubServer.start(0));
        // Clears a dialog and busy flag that an earlier test may have left in the singleton.
        manager.dialog = null;
        manager.setRaffleBusy(false);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Removes the TestScheduler handler that homeFromSplash installs.
        RxJavaPlugins.reset();
        StubServer.stop();
        System.clearProperty(ActionUrl.BASE_URL_PROPERTY);
    }

    @Subscribe
    public void onAccountSwitch(AccountSwitchEvent event) {
        switched = true;
    }

    /**
     * Polls for up to 15 seconds, advancing the main looper 50 ms per step, then asserts once more
     * so that a timeout fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A new guest from the splash to the home screen, as on the device; the cloud shelf offer that
     * comes first keeps the phone's shelf.
     */
    private ActivityController<MainActivity> homeFromSplash() throws InterruptedException {
        // Computation work goes to a TestScheduler that is never advanced, so timed work scheduled
        // there stays frozen for the whole test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = {null};
        // The one-element array lets the lambda keep the first activity the splash starts; the
        // home screen is then built from that same intent.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // The clock stands until the offer shows; the raffle's check a second later finds it showing.
        for (long end = System.currentTimeMillis() + 15000; !(manager.dialog instanceof PullCloudyBooksDialog)
                && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Cancelling the cloud-shelf offer frees DialogManager's slot for the raffle.
        manager.dialog.findViewById(R.id.bt_cancel).performClick();
        return home;
    }

    /** The home screen shows the raffle on its next resume. */
    private MainActivity homeWithRaffle() throws InterruptedException {
        MainActivity activity = homeFromSplash().pause().resume().get();
        // The dialog must be the manager's current one and also on screen.
        waitFor(() -> manager.dialog instanceof NewUserRaffleDialog && manager.isDialogShowing());
        return activity;
    }

    @Test
    public void raffleShowsOnTheHomeScreenOnceADayAndHoldsTheSlot() throws Exception {
        // 新游客从启动页进入首页
        ActivityController<MainActivity> home = homeFromSplash();
        MainActivity activity = home.get();
        // 抽奖可弹时提示弹窗让位
        assertFalse(manager.tryShowDialog(new PromptDialog(activity, R.style.dialog), activity));
        // The pause/resume cycle is what brings up the raffle; a later one on the same day does
        // not.
        home.pause().resume();
        waitFor(() -> manager.dialog instanceof NewUserRaffleDialog && manager.isDialogShowing());
        Dialog raffle = manager.dialog;

        // While the raffle holds the slot, any other dialog is refused and canShowDialog is false;
        // closing it through iv_close releases the slot.
        assertFalse(manager.tryShowDialog(new Dialog(activity), activity));
        assertFalse(manager.canShowDialog(activity));
        raffle.findViewById(R.id.iv_close).performClick();
        assertFalse(raffle.isShowing());
        assertTrue(manager.canShowDialog(activity));

        // 同一天再次进入首页不再弹出；提示弹窗不必让位
        manager.fetchRaffleConfig(activity);
        // Two seconds of looper time covers any delayed show; the once-a-day rule must leave the
        // slot empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(manager.dialog);
        assertTrue(manager.tryShowDialog(new PromptDialog(activity, R.style.dialog), activity));

        BlockingDialog blocking = new BlockingDialog(activity, R.style.dialog);
        // The prompt is released through onDialogDismissed; the BlockingDialog then takes the slot
        // and refuses a plain Dialog, as the raffle did.
        manager.onDialogDismissed(manager.dialog);
        assertTrue(manager.tryShowDialog(blocking, activity));
        assertFalse(manager.tryShowDialog(new Dialog(activity), activity));
    }

    @Test
    public void drawStopsOnTheServersPrizeAndASecondDrawFails() throws Exception {
        MainActivity activity = homeWithRaffle();
        NewUserRaffleDialog raffle = (NewUserRaffleDialog) manager.dialog;

        // The draw button sends the request, and the result dialog replaces the raffle once the
        // stub server answers.
        raffle.findViewById(R.id.btn_action).performClick();
        waitFor(() -> manager.dialog instanceof RaffleResultDialog);
        String prize = ((TextView) manager.dialog.findViewById(R.id.tv_desc)).getText().toString();
        // The prize reads as a whole or one-decimal amount followed by 元, or as the no-prize text.
        assertTrue(prize.matches("\\d+(\\.\\d)?元|谢谢参与"));
        TextView big = manager.dialog.findViewById(R.id.tv_big_button);
        assertEquals("去阅读", big.getText().toString());
        manager.dialog.findViewById(R.id.iv_close).performClick();

        // A second raffle dialog, wired with the same callbacks as the real one, must fail its
        // draw: it shows the failure toast and closes.
        NewUserRaffleDialog again = NewUserRaffleDialog.showDialog(activity, new RaffleConfig(),
                new RaffleDialogCallback(new RaffleConfigCallback(manager, activity), activity));
        again.findViewById(R.id.btn_action).performClick();
        waitFor(() -> !again.isShowing());
        assertEquals("抱歉，抽奖失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountSwitchStoresTheUserAndClosesARaffleDrawnToday() throws Exception {
        MainActivity activity = homeWithRaffle();
        manager.dialog.findViewById(R.id.btn_action).performClick();
        waitFor(() -> manager.dialog instanceof RaffleResultDialog);
        // Clears the result dialog so that only the reopened raffle is open during the switch.
        manager.dismissDialog();
        NewUserRaffleDialog open = NewUserRaffleDialog.showDialog(activity, new RaffleConfig(),
                new RaffleDialogCallback(new RaffleConfigCallback(manager, activity), activity));

        // 登录页切换到新账号：它拉取的应用信息带着抽奖配置
        EventBus.getDefault().register(this);
        UserInfo user = new UserInfo();
        user.userId = "20001";
        // After the switch to user 20001, the user store, the prefs and the cached raffle config
        // from the fetched app info must all reflect it, and the open raffle closes with the
        // already-drawn toast.
        AppPrefsStore.switchUser(user, 0);
        waitFor(() -> switched);
        assertEquals("20001", UserStore.instance.getUser().userId);
        assertEquals("20001", AppPrefsStore.getCurrentUserId());
        assertNotNull(CacheManager.getInstance().getCashRaffleConfig());
        assertFalse(open.isShowing());
        assertEquals("今天已抽过奖~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelWithDrawConfirmsAndClearsTheBusyFlag() throws Exception {
        // Built directly rather than from the splash, because only a fragment host is needed here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] cancelled = {false};
        CancelWithDrawDialog dialog = CancelWithDrawDialog.newInstance();
        dialog.setCancelListener(() -> cancelled[0] = true);
        // Setting the flag before showing the dialog makes the reset done by the confirm click
        // observable.
        manager.setRaffleBusy(true);
        dialog.show(activity.getSupportFragmentManager(), CancelWithDrawDialog.cancelTag);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getDialog().findViewById(R.id.cancel_with_draw_sure).performClick();
        assertTrue(cancelled[0]);
        assertFalse(manager.isRaffleBusy());
    }
}
