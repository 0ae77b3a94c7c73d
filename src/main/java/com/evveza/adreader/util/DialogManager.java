/*
 * Tracks one app-level dialog in a shared slot and decides when the new-user raffle may pop up.
 * Other dialogs call tryShowDialog to claim the slot and onDialogDismissed to clear it, while
 * canShowDialog also looks at three fragment dialogs found by tag. fetchRaffleConfig runs the
 * checkRaffleCondition gates, then asks RaffleApi for the config; RaffleConfigCallback writes the
 * raffle dialog straight into the dialog field. The raffleBusy flag, set from outside, blocks new
 * raffles while it is true.
 */
package com.evveza.adreader.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.service.api.RaffleApi;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.dlg.BlockingDialog;
import com.evveza.adreader.view.dlg.NewUserRaffleDialog;
import com.evveza.adreader.view.dlg.PromptDialog;
import com.evveza.common.YYHandler;
import com.evveza.common.util.Util;

import java.util.List;

public class DialogManager {
    final String tag = "DialogManager";
    /**
     * Created on the first getInstance call.
     */
    private static DialogManager instance;
    /**
     * While true, checkRaffleCondition refuses, so fetchRaffleConfig sends no request.
     */
    private boolean raffleBusy;
    private int retryCount;
    /**
     * The single tracked dialog; it is package-private so RaffleConfigCallback can store the
     * raffle dialog here.
     */
    Dialog dialog;

    /**
     * Creates the instance under the class lock and checks for null again inside the lock, so two
     * callers racing on the first call do not build two instances.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Re-checks an open raffle dialog against fresh config and closes it with a toast when the
     * user no longer qualifies. It does nothing unless the slot holds a NewUserRaffleDialog.
     * The toast and the dismiss run on the UI thread.
     */
    public void dismissRaffleIfIneligible(AppBasicInfo.CashRaffleCfgBean raffleConfig) {
        try {
            if (dialog == null || !(dialog instanceof NewUserRaffleDialog)) {
                return;
            }
            // Captured so each posted lambda dismisses this dialog even if the slot changes before
            // the lambda runs.
            final Dialog raffleDialog = dialog;

            if (raffleConfig != null) {
                int day = DateUtil.DayCompare.daysSince(raffleConfig.getActivateTime()); // 距激活的天数
                // Only days 0 through 6 after activation count as new; a day of 7 or more, or a
                // negative day, closes the dialog only if it is showing, otherwise the checks
                // below still run.
                if (day > 6 || day < 0) {
                    if (dialog != null && dialog instanceof NewUserRaffleDialog) {
                        if (dialog.isShowing()) {
                            YYHandler.getInstance().runOnUi(() -> {
                            ToastUtil.show(raffleDialog.getContext().getApplicationContext(), "此活动仅限新用户参与~", Toast.LENGTH_LONG);
                            raffleDialog.dismiss();
                            });
                            return;
                        }
                    }
                }

                // Any non-zero withdraw account status closes the dialog.
                if (raffleConfig.getWithdrawAcctStatus() != 0) {
                    YYHandler.getInstance().runOnUi(() -> {
                    ToastUtil.show(raffleDialog.getContext().getApplicationContext(), "账户异常~", Toast.LENGTH_LONG);
                    raffleDialog.dismiss();
                    });
                    return;
                }

                String lastDrawTime = raffleConfig.getLastDrawTime();
                // An empty last draw time means no draw yet, so this check keeps the dialog open.
                if (!TextUtils.isEmpty(lastDrawTime)) {
                    if (DateUtil.DayCompare.isToday(lastDrawTime)) {
                        YYHandler.getInstance().runOnUi(() -> {
                        ToastUtil.show(raffleDialog.getContext().getApplicationContext(), "今天已抽过奖~", Toast.LENGTH_LONG);
                        raffleDialog.dismiss();
                        });
                        return;
                    }
                }
            } else {
                // A missing config is treated the same as a user who is no longer new.
                YYHandler.getInstance().runOnUi(() -> {
                ToastUtil.show(raffleDialog.getContext().getApplicationContext(), "此活动仅限新用户参与~", Toast.LENGTH_LONG);
                raffleDialog.dismiss();
                });
            }

            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions are printed and swallowed, so a failed check or request shows nothing.
     */
    public void fetchRaffleConfig(Activity activity) {
        try {
            boolean conditionMet = checkRaffleCondition(activity);
            if (!conditionMet) {
                return;
            }

            RaffleApi.instance().getRaffleConfig(activity, new RaffleConfigCallback(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * new Handler() binds to the looper of the calling thread, so this must be called on a thread
     * with a looper, usually the UI thread, and the fetch runs there after delayMs.
     */
    public void delayedFetchRaffle(Activity activity, long delayMs) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchRaffleConfig(activity);
            }
        }, delayMs);
    }

    /**
     * Returns false when any of the three tagged fragment dialogs or the tracked dialog is
     * showing. Any exception thrown during the checks is swallowed and the method returns true.
     */
    public boolean canShowDialog(FragmentActivity activity) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment loginFragment = fragmentManager.findFragmentByTag("app_dialog_tip_login");
            if (loginFragment != null && loginFragment instanceof DialogFragment) {
                if (((DialogFragment) loginFragment).getDialog().isShowing()) {
                    return false;
                }
            }

            Fragment redPacketFragment = fragmentManager.findFragmentByTag("app_dialog_tip_red_packet");
            if (redPacketFragment != null && redPacketFragment instanceof DialogFragment) {
                if(((DialogFragment) redPacketFragment).getDialog().isShowing()){
                    return false;
                }
            }

            Fragment cash7Fragment = fragmentManager.findFragmentByTag("cash7SignIn");
            if (cash7Fragment != null && cash7Fragment instanceof DialogFragment) {
                if (((DialogFragment) cash7Fragment).getDialog().isShowing()){
                    return false;
                }
            }

            if (dialog != null && dialog.isShowing()) {
                return false;
            }
        } catch (Exception exception) {

        }
        return true;
    }

    /**
     * Clears the slot when the given dialog is the tracked one, or when the tracked one is no
     * longer showing, so a stale entry does not keep blocking later dialogs.
     */
    public void onDialogDismissed(Dialog dialog) {
        if (this.dialog == dialog || (this.dialog != null && !this.dialog.isShowing())) {
            this.dialog = null;
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Claims the slot for a dialog the caller will then show. A PromptDialog is refused while the
     * raffle could show now, so the raffle wins. Otherwise the claim succeeds when the slot is
     * empty or not showing and does not hold a BlockingDialog; a BlockingDialog left in the slot
     * refuses every later claim until it is cleared. If an exception escapes, true is returned
     * even though the slot was not set.
     */
    public boolean tryShowDialog(Dialog dialog, Activity activity) {
        try {
            if (dialog instanceof PromptDialog) {
                boolean conditionMet = checkRaffleCondition(activity);
                if (conditionMet) {
                    return false;
                }
            }

            if ((this.dialog == null || !this.dialog.isShowing()) && !(this.dialog instanceof BlockingDialog)) {
                this.dialog = dialog;
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Returns true only when every gate passes, in this order: no tracked dialog showing and none
     * of type BlockingDialog, not busy, network up, cached config with withdraw status 0 and
     * activation 0 to 6 days ago, no raffle click today, pop frequency allowed, no draw today, and
     * the task condition met unless already shown today. Any exception returns false.
     */
    public boolean checkRaffleCondition(Activity activity) {
        try {
            // 有弹窗在显示，不显示抽奖
            if ((this.dialog != null && this.dialog.isShowing()) || this.dialog instanceof BlockingDialog) {
                return false;
            }

            if (this.raffleBusy) {
                return false;
            }

            if (!Util.Network.isConnected()) {
                return false;
            }

            AppBasicInfo.CashRaffleCfgBean cashRaffleCfgBean = CacheManager.getInstance().getCashRaffleConfig();

            if (cashRaffleCfgBean == null || cashRaffleCfgBean.getWithdrawAcctStatus() != 0) {
                return false;
            } else {
                int day = DateUtil.DayCompare.daysSince(cashRaffleCfgBean.getActivateTime()); // 距激活的天数
                if (day > 6 || day < 0) {
                    return false;
                }
            }

            // 今日已点击过抽奖，不显示抽奖
            if (DateUtil.DayCompare.isToday(AppPrefsStore.getRaffleClickTime())) {
                return false;
            }

            // Mode 1 allows one show per day, mode 2 one per launch flag (set by
            // showRaffleDialog), and mode 3 one every three hours; any other value skips this
            // gate.
            int popFrequency = cashRaffleCfgBean.getPopFrequency();
            long showTime = AppPrefsStore.getRaffleShowTime();
            String lastShowTime = Util.Time.millis2String(showTime);
            // Set in modes 2 and 3 when the dialog was already shown today; the task condition
            // below is then skipped, so a repeat show the same day needs no further progress.
            boolean showedToday = false;
            switch (popFrequency) {
                case 1:
                    // 有提醒今天显示过了，不显示抽奖
                    if (DateUtil.DayCompare.isToday(lastShowTime)) {
                        return false;
                    }
                    break;
                case 2:
                    // 本次启动已显示过，不显示抽奖
                    if (EvveZaApplication.isRaffleDialogShown) {
                        return false;
                    }
                    if (DateUtil.DayCompare.isToday(lastShowTime)) {
                        showedToday = true;
                    }
                    break;
                case 3:
                    long now = System.currentTimeMillis();
                    // 有提醒3小时内显示过了，不显示抽奖
                    if ((now - showTime) < 3 * 60 * 60 * 1000) {
                        return false;
                    }

                    if (DateUtil.DayCompare.isToday(lastShowTime)) {
                        showedToday = true;
                    }
                    break;
            }

            String lastDrawTime = cashRaffleCfgBean.getLastDrawTime();
            // 今日已经抽奖了
            if (DateUtil.DayCompare.isToday(lastDrawTime)) {
                return false;
            }

            // 符合显示弹窗频率
            if (showedToday == false) {
                // 符合完成任务
                int drawnCnt = cashRaffleCfgBean.getDrawnCnt();
                // drawnCnt indexes condList, so only 0 through 6 pass; if the list has fewer than
                // drawnCnt + 1 entries, get throws and the catch returns false.
                if (drawnCnt > 6 || drawnCnt < 0) {
                    return false;
                }
                List<AppBasicInfo.CashRaffleCfgBean.CondListBean> condList = cashRaffleCfgBean.getCondList();
                AppBasicInfo.CashRaffleCfgBean.CondListBean nextCondition = condList.get(drawnCnt);
                // Type 1 compares read minutes and type 2 compares today's chapter count against
                // the entry's am value. For example, drawnCnt 2 with am 30 under type 1 needs at
                // least 30 read minutes. Other types add no requirement.
                int type = cashRaffleCfgBean.getCondType();
                switch (type) {
                    case 1: {
                        int readMinutes = AppPrefsStore.getReadMinutes(activity);
                        if (readMinutes < nextCondition.getAm()) {
                            return false;
                        }
                    }
                    break;
                    case 2: {
                        if (AppPrefsStore.getTodayChapterCount() < nextCondition.getAm()) {
                            return false;
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean isRaffleBusy() {
        return raffleBusy;
    }

    public void setRaffleBusy(boolean busy) {
        this.raffleBusy = busy;
    }
}
