/*
 * Coordinates dialog fragments through one shared instance along two paths. Queued dialogs get a
 * priority and tag and go to enqueue; the first one into an empty list schedules showNextDialog
 * after 160 ms, later ones in that window join the list, and showNextDialog shows only the
 * highest-priority entry and drops the rest. While a queued dialog is current, new queued requests
 * are discarded until BaseDialogFragment frees the slot on dismiss, cancel or failed show. The
 * other show methods skip the queue and show directly unless a BaseDialogFragment already holds
 * their tag. The is...Showing methods look a dialog up by its tag.
 */
package com.evveza.adreader.view.dlg.base;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.service.api.UserApi;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.dialogFragment.CashSignDialog;
import com.evveza.adreader.ui.dialogFragment.CashSignDialogFactory;
import com.evveza.adreader.ui.dialogFragment.PushCloseTipsDialog;
import com.evveza.adreader.ui.read.GuideVipDialog;
import com.evveza.adreader.ui.read.ReadPermissionDialog;
import com.evveza.adreader.ui.read.ReadPrivacyDialog;
import com.evveza.adreader.ui.read.VipDialog;
import com.evveza.adreader.ui.read.quit.ReadQuitDialog;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.dlg.AppAlertDialog;
import com.evveza.adreader.view.dlg.BenefitLoginDialog;
import com.evveza.adreader.view.dlg.ExchangeVipDialog;
import com.evveza.adreader.view.dlg.LotteryResultDialog;
import com.evveza.adreader.view.dlg.RewardDownloadDialog;
import com.evveza.adreader.view.dlg.RotateTipDialog;
import com.evveza.adreader.view.dlg.TipDialog2;
import com.evveza.adreader.view.dlg.UnlockAutoPageDialog;
import com.evveza.adreader.view.dlg.VoicePagingDialog;
import com.evveza.adreader.view.dlg.WebDialog;
import com.evveza.adreader.view.dlg.WelfareDialog;
import com.evveza.adreader.view.dlg.WelfareSignDialog;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.util.LanguageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogQueue {
    private static DialogQueue instance;
    /**
     * Created on first scheduling with the calling thread's Looper, so the first queued request
     * must come from a thread that has one, normally the main thread.
     */
    private Handler handler;
    /**
     * Collects the requests of one 160 ms batch; it is emptied each time a dialog is picked.
     */
    private List<BaseDialogFragment> pendingDialogs = new ArrayList<>();
    /**
     * The queued dialog last picked for showing; while it is non-null, enqueue and scheduling do
     * nothing.
     */
    private BaseDialogFragment currentDialog = null;
    /**
     * The higher value wins in showNextDialog: guide 22, default 21, welfare 20, push 19.
     */
    private final int guidePriority = 22;
    private final int defaultPriority = 21;
    private final int welfarePriority = 20;
    private final int pushPriority = 19;

    public DialogQueue(){}

    private void enqueue(BaseDialogFragment dialog) {
        // Requests made while a queued dialog is current are dropped, not saved for later.
        if (this.currentDialog != null) {
            return;
        }
        // 任务边缓存加入队列
        this.pendingDialogs.add(dialog);
        scheduleShow(this::showNextDialog);
    }

    private void scheduleShow(Runnable runnable) {
        // 如果当前已经有在显示弹窗，则不再延期处理(因为同时只能显示一个dialog)
        if (this.currentDialog != null) {
            return;
        }

        // 如果此时仅有当前一个待弹的dialog则开启新一轮弹dialog逻辑
        if (this.pendingDialogs.size() != 1) {
            return;
        }

        // 延迟一段时间让队列内的dialog进入
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Removes every earlier pending run on this handler before the new one is posted.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(runnable, 160L);
    }

    public static DialogQueue getInstance() {
        // Lazily creates the shared instance; the constructor is public, so other instances with
        // their own queues can still be made.
        if (instance == null) {
            synchronized (DialogQueue.class) {
                if (instance == null) {
                    instance = new DialogQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the exchange request through UserApi; it is used only as the ExchangeVipDialog
     * listener.
     */
    private static void requestVipExchange(Context context, int type, int id, String isBook, ApiListener listener) {
        UserApi.instance().exchangeVip(context, type, id, isBook, listener);
    }

    private void showNextDialog() {
        // 未关闭的弹窗或者队列为空 不进行处理
        if (this.currentDialog != null) {
            return;
        }
        if (this.pendingDialogs.size() <= 0) {
            return;
        }

        // 取出优先级最高的dialog进行弹窗
        this.currentDialog = this.pendingDialogs.get(0);
        // The strict comparison keeps the earliest entry on ties. Example: guide (22) then welfare
        // sign (20) within 160 ms picks the guide dialog, and the welfare sign request is
        // discarded.
        for (BaseDialogFragment dialog : this.pendingDialogs) {
            if (this.currentDialog.priority < dialog.priority) {
                this.currentDialog = dialog;
            }
        }

        // All other entries of the batch are discarded, not deferred.
        this.pendingDialogs.clear();

        // 如果任务弹窗已显示，不再弹出
        if (currentDialog.fragmentManager.findFragmentByTag(currentDialog.tag) instanceof BaseDialogFragment){
            return;
        }
        currentDialog.show(currentDialog.fragmentManager, currentDialog.tag);
    }

    /**
     * LanguageUtil converts only the tip; the cancelText is passed as is.
     */
    public void showExitReadNewDialog(FragmentManager fm, String tip, String cancelText, String confirmText, int rotation, TipDialog2.TipListener listener){
        TipDialog2 exitRead = TipDialog2.newInstance(LanguageUtil.getRealStr(tip), cancelText, confirmText, rotation);
        exitRead.setListener(listener);
        // 离开书籍阅读dialog显示
        if (fm.findFragmentByTag("dialog_exit_read_new") instanceof BaseDialogFragment){
            return;
        }
        exitRead.show(fm, "dialog_exit_read_new");
    }

    /**
     * 语音播放
     */
    public VoicePagingDialog showVoicePaging(FragmentManager fm, VoicePagingDialog.VoicePagingListener listener) {
        // The dialog is returned even when enqueue dropped it, so the caller may hold an instance
        // that never shows.
        VoicePagingDialog dialog = VoicePagingDialog.newInstance();
        dialog.setup(fm, defaultPriority, "tag_voice_paging");
        dialog.setListener(listener);
        this.enqueue(dialog);
        return dialog;
    }

    public boolean isExchangeVipShowing(FragmentManager fm) {
        // The cast assumes whatever holds this tag is an ExchangeVipDialog; another fragment type
        // under the tag would throw ClassCastException. A dialog counts as showing only once its
        // Dialog exists and is visible.
        ExchangeVipDialog dialog = (ExchangeVipDialog) fm.findFragmentByTag("dialog_exchange_vip");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same lookup as above for the exit-read tip, using the tag that showExitReadNewDialog shows
     * it under.
     */
    public boolean isExitReadNewShowing(FragmentManager fm) {
        TipDialog2 dialog = (TipDialog2) fm.findFragmentByTag("dialog_exit_read_new");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isReadQuitShowing(FragmentManager fm) {
        ReadQuitDialog dialog = (ReadQuitDialog) fm.findFragmentByTag("read_new_quit_tag");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isReadPermissionShowing(FragmentManager fm) {
        ReadPermissionDialog dialog = (ReadPermissionDialog) fm.findFragmentByTag("POP_READ_PERMISSION");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isReadPrivacyShowing(FragmentManager fm) {
        ReadPrivacyDialog dialog = (ReadPrivacyDialog) fm.findFragmentByTag("POP_READ_PRIVACY");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVipDialogShowing(FragmentManager fm) {
        VipDialog dialog = (VipDialog) fm.findFragmentByTag("vipDialog");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isRewardDownloadShowing(FragmentManager fm) {
        RewardDownloadDialog dialog = (RewardDownloadDialog) fm.findFragmentByTag(RewardDownloadDialog.rewardDownloadTag);
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isUnlockAutoPageShowing(FragmentManager fm) {
        UnlockAutoPageDialog dialog = (UnlockAutoPageDialog) fm.findFragmentByTag("UnlockAutoPageDlg");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void dismissDialogByTag(FragmentManager fm, String tag) {
        // Fragments that are not BaseDialogFragment are left alone; dismissing through
        // BaseDialogFragment also frees the queue's current slot.
        Fragment fragment = fm.findFragmentByTag(tag);
        if(fragment instanceof BaseDialogFragment){
            ((BaseDialogFragment) fragment).dismiss();
        }
    }

    public void clearCurrent(){
        this.currentDialog = null;
    }

    public boolean hasCurrentDialog(){
        // A dialog that was picked but not yet added, or skipped because its tag existed, reports
        // false here even though enqueue still treats it as current.
        return currentDialog != null && currentDialog.isAdded();
    }

    /**
     * Direct path with no priority, no queue entry and no current slot. Because dismissing any
     * BaseDialogFragment calls clearCurrent, closing a directly shown dialog also releases the
     * slot of a queued current dialog.
     */
    public void showAlertDialog(FragmentManager fm, String title, String content){
        BaseDialogFragment dialog = AppAlertDialog.newInstance(title, content);
        if (fm.findFragmentByTag("dialog_alert_dialog") instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, "dialog_alert_dialog");
    }

    public void showExitReadDialog(FragmentManager fm, String tip, String cancelText, String confirmText, int rotation, RotateTipDialog.TipRotateListener listener){
        RotateTipDialog exitRead = RotateTipDialog.newInstance(tip, cancelText, confirmText, rotation);
        exitRead.setListener(listener);
        // 离开书籍阅读dialog显示
        if (fm.findFragmentByTag("dialog_exit_read") instanceof BaseDialogFragment){
            return;
        }
        exitRead.show(fm, "dialog_exit_read");
    }

    public void showSimpleDialog(FragmentManager fm, String tag, String url){
        BaseDialogFragment dialog = WebDialog.newInstance(url);
        if (fm.findFragmentByTag(tag) instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, tag);
    }

    /**
     * This welfare dialog bypasses the queue, unlike showWelfareSignDialog, which queues at
     * welfare priority.
     */
    public void showAppWelfareDialog(FragmentManager fm, boolean signFromH5, int day, int amount, String signType, String callback, WelfareDialog.WelfareListener listener){
        WelfareDialog dialog = WelfareDialog.newInstance(signFromH5, day, amount, signType, callback);
        dialog.setListener(listener);
        if (fm.findFragmentByTag("dialog_app_welfare") instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, "dialog_app_welfare");
    }

    public void showWelfareSignDialog(FragmentManager fm, String amount, String rewardAmount, String signType, String callback, WelfareSignDialog.RewardListener listener){
        WelfareSignDialog dialog = WelfareSignDialog.newInstance(amount, rewardAmount, signType, callback);
        dialog.setup(fm, welfarePriority, "tag_welfare_sign");
        dialog.setListener(listener);
        this.enqueue(dialog);
    }

    public void showWelfareLoginTip(FragmentManager fm, BenefitLoginDialog.OnLoginListener listener) {
        BenefitLoginDialog dialog = BenefitLoginDialog.newInstance();
        dialog.setup(fm, defaultPriority, "tag_welfare_login_tip");
        dialog.setLoginListener(listener);
        this.enqueue(dialog);
    }

    public void showCashSignDialog(FragmentManager fm, String tag) {
        CashSignDialog dialog = CashSignDialogFactory.create();
        if (fm.findFragmentByTag(tag) instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, tag);
        // The show event is recorded only when the dialog is actually shown, with the cached
        // sign-in button type as its type parameter.
        AppBasicInfo.Cash7SignInBean cash7SignInBean = CacheManager.getInstance().getCash7SignIn();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + cash7SignInBean.buttonType);
        StatisticsManager.getInstance().recordEvent("30-6-1", "show", StatisticsManager.getInstance().buildEventParams(0, "", params));
    }

    /**
     * fromReadPage configures the dialog. isBook, type and id are passed to the exchange request when
     * the dialog's listener fires.
     */
    public void showExchangeVipDialog(Context ctx, FragmentManager fm, boolean fromReadPage, int goldCount, int days, int type, int id, String isBook, ApiListener listener){
        ExchangeVipDialog dialog = ExchangeVipDialog.newInstance(fromReadPage, goldCount, days);
        dialog.setListener(()->requestVipExchange(ctx, type, id, isBook, listener));
        if (fm.findFragmentByTag("dialog_exchange_vip") instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, "dialog_exchange_vip");
    }

    /**
     * Guide dialogs carry the highest priority, so they win any batch they join.
     */
    public void showGuideVipDialog(FragmentManager fragmentManager) {
        BaseDialogFragment dialog = GuideVipDialog.newInstance();
        dialog.setup(fragmentManager, guidePriority, "guide_vip_dlg");
        this.enqueue(dialog);
    }

    public void showLotteryResultDialog(FragmentManager fm, String amount){
        BaseDialogFragment dialog = LotteryResultDialog.newInstance(amount);
        if (fm.findFragmentByTag("dialog_lottery_result") instanceof BaseDialogFragment){
            return;
        }
        dialog.show(fm, "dialog_lottery_result");
    }

    /**
     * Push-close tips have the lowest priority and are shown only when no other request lands in
     * the same batch.
     */
    public void showPushCloseTips(FragmentManager fm) {
        BaseDialogFragment dialog = new PushCloseTipsDialog();
        dialog.setup(fm, pushPriority, "tag_push_close_tips");
        this.enqueue(dialog);
    }
}
