/*
 * A dialog shown when listening time has run out, offering up to three ways to get more: open VIP,
 * watch a reward video, or exchange coins. The constructor decides which offers are visible,
 * reports a show event and routes each tap to the PermissionCallback after a network check. If VIP
 * and video are both hidden but coins are offered, the coin offer moves into the reward-video text
 * view. show() builds, shows and reports the dialog and updates the global play state, and every
 * dismiss notifies DialogManager.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.read.CoinExcChangeBean;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.analytics.AnalyticsReporter;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import download.DownloadState;

/**
 * 无听书权限对话框
 */
public class ListenBookPermissionDialog extends Dialog {

    /**
     * clickRewardVideo receives this dialog and, as streamId, the streamId given to the
     * constructor.
     */
    public interface PermissionCallback {
        /**
         * Fired only by the close icon, before its analytics report and dismissal; an outside tap
         * or back press does not call it.
         */
        void onClose();

        /**
         * Fired only while the network is connected, after the analytics report; the dialog stays
         * open.
         */
        void clickOpenVipButton();

        void clickRewardVideo(ListenBookPermissionDialog listenBookPermissionDialog, int streamId);

        /**
         * Fired only while connected; the dialog is not dismissed here.
         */
        void clickCoinExc();
    }

    private View maskView;
    /**
     * Normally the reward-video button, but in the fallback at the coin check it is rebound as the
     * coin-exchange button.
     */
    private TextView rewardVideoView;

    public ListenBookPermissionDialog(Context context, BookShelfItem bookItem, int streamId, int durationMinute,
                                      boolean showVipButton,
                                      boolean gdtInit, PermissionCallback callback) {
        super(context, R.style.dialog);

        // An overriding layout must provide every id looked up below, because the views are used
        // without null checks.
        setContentView(getLayoutResId());

        //埋点
        AnalyticsReporter.report(context, bookItem.getBookId(), bookItem.getBookType(), 2, "show", durationMinute + "", bookItem.getSource());

        setCanceledOnTouchOutside(true);

        ImageView ivClose = findViewById(R.id.iv_close);
        Button openVipButton = findViewById(R.id.button);
        // VIP visibility depends only on the showVipButton argument.
        openVipButton.setVisibility(showVipButton ? View.VISIBLE : View.GONE);

        rewardVideoView = findViewById(R.id.tv_reward_video);
        rewardVideoView.setText("看视频，获得" + durationMinute + "分钟听书时长");
        maskView = findViewById(R.id.dialog_mask);

        boolean canShowRewardVideo = gdtInit;
        // The video offer also needs the cache, listen-enabled and download-state conditions
        // checked in updateRewardVisibility, not just gdtInit.
        updateRewardVisibility(canShowRewardVideo);

        applyNightMask(context);

        ivClose.setOnClickListener(v -> onCloseClick(callback, context, bookItem, durationMinute, v));
        openVipButton.setOnClickListener(v -> onVipButtonClick(context, bookItem, durationMinute, callback, v));
        rewardVideoView.setOnClickListener(v -> onRewardVideoClick(context, bookItem, durationMinute, callback, streamId, v));

        TextView tvCoinExc = findViewById(R.id.tv_coin_exc);
        // The coin offer needs book info with an exchange bean and a download state other than 4;
        // every other case hides it.
        if (ReadConfigManager.getInstance().getBookInfo() != null && ReadConfigManager.getInstance().getBookInfo().getExchangeListenBk() != null && DownloadState.instance.getState() != 4) {
            CoinExcChangeBean.ExchangeListenBkBean changeBean = ReadConfigManager.getInstance().getBookInfo().getExchangeListenBk();
            // The switch must equal 1 and the level list must be non-empty, which bindCoinExchange
            // relies on when it reads element 0.
            if (changeBean.getListenBkPopupSw() == 1 && changeBean.getLevelList() != null && changeBean.getLevelList().size() > 0) {
                bindCoinExchange(context, changeBean, tvCoinExc, callback);
            } else {
                tvCoinExc.setVisibility(View.GONE);
            }
        } else {
            tvCoinExc.setVisibility(View.GONE);
        }

        // Example: showVipButton false, video hidden, coins visible. The coin view is hidden and
        // the reward view shows the coin text and opens the coin exchange on tap. The coin show
        // event is then reported a second time.
        if (openVipButton.getVisibility() == View.GONE && rewardVideoView.getVisibility() == View.GONE && tvCoinExc.getVisibility() == View.VISIBLE) {
            tvCoinExc.setVisibility(View.GONE);
            rewardVideoView.setVisibility(View.VISIBLE);
            bindCoinExchange(context,
                    ReadConfigManager.getInstance().getBookInfo().getExchangeListenBk(), rewardVideoView, callback);
        }

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Stretches the dialog to full screen width and lets its height follow the content.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    protected int getLayoutResId() {
        return R.layout.get_listen_book_permission_dlg;
    }

    /**
     * Reward taps are ignored until this time passes; it starts at 0, so the first tap always goes
     * through.
     */
    private long lastRewardTime;

    private void applyNightMask(Context context) {
        ReadSettingInfo settingInfo = ReadConfigManager.getInstance().getSettingInfo();
        if (settingInfo != null && settingInfo.isNight()) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    private void updateRewardVisibility(boolean gdtInit) {
        // The video offer is shown only when the cache manager reports it is not available.
        boolean isCacheNotExist = !CacheManager.getInstance().isAvailable();
        boolean isRdConfigOpen = gdtInit;
        boolean isTitleConfigOpen = CommonUtils.isListenEnabled();
        // All four conditions must hold; any false one hides the video offer.
        boolean canShowRewardVideo = isCacheNotExist && isRdConfigOpen && isTitleConfigOpen && DownloadState.instance.getState() != 4;
        rewardVideoView.setVisibility(canShowRewardVideo ? View.VISIBLE : View.GONE);
    }

    private void onCloseClick(PermissionCallback callback, Context context, BookShelfItem bookItem, int durationMinute, View v) {

        if (callback != null) {
            callback.onClose();
        }

        //埋点
        AnalyticsReporter.report(context, bookItem.getBookId(), bookItem.getBookType(), 5, "click", durationMinute + "", bookItem.getSource());

        // This reaches the dismiss override, so DialogManager is notified on close.
        dismiss();
    }

    /**
     * When offline, only the toast appears; no analytics or callback runs and the dialog stays
     * open.
     */
    private static void onVipButtonClick(Context context, BookShelfItem bookItem, int durationMinute, PermissionCallback callback, View v) {
        if (!Util.Network.isConnected()) {
            ToastUtil.show(context, "网络异常，请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        //埋点
        AnalyticsReporter.report(context, bookItem.getBookId(), bookItem.getBookType(), 3, "click", durationMinute + "", bookItem.getSource());

        if (callback != null) {
            callback.clickOpenVipButton();
        }
        HashMap<String, String> params = new HashMap<>();
        StatisticsManager.getInstance().report("12-38-3"
                , "click", StatisticsManager.getInstance().buildParams(0, "", params));
    }

    private void onRewardVideoClick(Context context, BookShelfItem bookItem, int durationMinute, PermissionCallback callback, int streamId, View v) {
        if (!Util.Network.isConnected()) {
            ToastUtil.show(context, "网络异常，请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        // Example: a tap at t=10000 ms sets lastRewardTime to 12000, so further taps up to 12000
        // do nothing. The window starts after the callback returns.
        if (System.currentTimeMillis() > lastRewardTime) {    // 防抖点击
            //埋点
            AnalyticsReporter.report(context, bookItem.getBookId(), bookItem.getBookType(), 4, "click", durationMinute + "", bookItem.getSource());

            if (callback != null) {
                // Passes this dialog so the callback can act on it, together with the streamId
                // fixed at construction.
                callback.clickRewardVideo(this, streamId);
            }
            lastRewardTime = System.currentTimeMillis() + 2000; // 防抖点击
            HashMap<String, String> params = new HashMap<>();
            StatisticsManager.getInstance().report("12-38-2"
                    , "click", StatisticsManager.getInstance().buildParams(0, "", params));
        }


    }

    private static void onCoinExcClick(Context context, PermissionCallback callback, View v) {
        if (!Util.Network.isConnected()) {
            ToastUtil.show(context, "网络异常，请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        if (callback != null) {
            callback.clickCoinExc();
        }

        HashMap<String, String> params = new HashMap<>();
        StatisticsManager.getInstance().report("12-38-6"
                , "click", StatisticsManager.getInstance().buildParams(0, "", params));

    }

    private void bindCoinExchange(Context context, CoinExcChangeBean.ExchangeListenBkBean changeBean, TextView tvCoinExc, PermissionCallback callback) {
        List<CoinExcChangeBean.LevelListBean> levelListBeans = new ArrayList<>();
        // Sorting a copy leaves the bean's own list order unchanged.
        levelListBeans.addAll(changeBean.getLevelList());
        // Ascending by coins, so element 0 is the cheapest level. For levels costing 300 and 100,
        // the 100-coin level's coins and amount fill the text.
        Collections.sort(levelListBeans, (o1, o2) -> o1.getCoins() - o2.getCoins());
        tvCoinExc.setText(getContext().getResources().getString(R.string.coin_exc_listen_time, levelListBeans.get(0).getCoins() + "", levelListBeans.get(0).getAmount() + ""));
        tvCoinExc.setVisibility(View.VISIBLE);
        // In the fallback this replaces the reward-video click listener on the same view.
        tvCoinExc.setOnClickListener(v -> onCoinExcClick(context, callback, v));

        HashMap<String, String> params = new HashMap<>();
        StatisticsManager.getInstance().report("12-38-5"
                , "show", StatisticsManager.getInstance().buildParams(0, "", params));
    }

    /**
     * Runs the reward-video click for a BookShelfItemClickListener.
     */
    static void forwardRewardClick(ListenBookPermissionDialog owner, Context context, BookShelfItem bookItem, int durationMinute, PermissionCallback callback, int streamId, View v) {
        // Goes through the same network check and two-second debounce as a real tap on the video
        // offer.
        owner.onRewardVideoClick(context, bookItem, durationMinute, callback, streamId, v);
    }

    public static ListenBookPermissionDialog show(Context context, BookShelfItem bookItem, int streamId, int durationMinute,
                                                  boolean showVipButton,
                                                  boolean gdtInit, PermissionCallback callback) {
        ListenBookPermissionDialog instance = new ListenBookPermissionDialog(context, bookItem, streamId, durationMinute, showVipButton, gdtInit, callback);
        instance.setCancelable(true);

        // The show event is reported only after show() has been called.
        instance.show();
        HashMap<String, String> params = new HashMap<>();
        StatisticsManager.getInstance().report("12-38-1"
                , "show", StatisticsManager.getInstance().buildParams(0, "", params));

        // When the play state reads iflyPlaying it is set to iflyPause. Only the field changes
        // here; no player is called.
        if (EvveZaApplication.playState == "iflyPlaying") {
            EvveZaApplication.playState = "iflyPause";
        }

        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is removed, for every close that reaches dismiss().
        DialogManager.getInstance().onDialogDismissed(this);
    }
}
