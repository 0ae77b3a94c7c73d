/*
 * Shows a fixed-size, non-cancelable popup offering ways to allow downloading a book: opening VIP,
 * watching a rewarded video, or exchanging coins for offline download. Which options appear
 * depends on the block config, the showReward argument and the offline download config together
 * with the current DownloadState. onStart repeats those checks to size the window to match the
 * visible rows. Text comes from AppBasicInfo.offLineDownload, and the dialog dismisses itself
 * without it. Button taps are only reported to the RewardDialogListener, and show and click
 * statistics are logged with ids chosen by whether it was opened from reading.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.common.ClickUtil;
import com.evveza.common.YYScreenUtil;
import com.evveza.common.YYUtils;
import com.evveza.common.util.Util;

import download.DownloadState;

public class RewardDownloadDialog extends DialogFragment {

    public static String rewardDownloadTag = "TAG_REWARD_DOWNLOAD_DLG";
    private static final String showRewardKey = "key_show_reward";
    private static final String fromReadKey = "key_from_read";
    /**
     * Both are read from the arguments in onCreate and stay false when no arguments were set.
     */
    private boolean showReward = false;
    private boolean fromRead = false;

    private RewardDialogListener listener;

    private void onVipButtonClick(View view) {
        if (null != listener) {
            listener.onClickVipButton();
        }
    }

    /**
     * The network check comes before the double-click guard, so a tap while offline always gets
     * the toast. The listener performs the exchange, and the click event is logged even when no
     * listener is set.
     */
    private void onCoinExcClick(View view) {
        if (!Util.Network.isConnected()) {
            ToastUtil.showToast(getContext(), "网络异常，请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        if (ClickUtil.isFastDoubleClickOneSecond()){
            return;
        }
        if (null != listener) {
            listener.onClickCoinExc();
        }
        String eventId = fromRead ? "12-29-8" : "11-3-7";
        StatisticsManager.getInstance().onEvent(eventId, "click", StatisticsManager.getInstance().buildParams(0, "", ""));
    }

    /**
     * Guarded by ClickUtil against repeated taps, then passed to the listener, which handles the
     * rewarded video.
     */
    private void onRewardClick(View view) {
        if (ClickUtil.isFastDoubleClickOneSecond()){
            return;
        }
        if (null != listener) {
            listener.onClickRewardButton();
        }
    }

    /**
     * The back key and outside taps are blocked, so this button is the only close path this class
     * wires up. The listener is told before the dismiss.
     */
    private void onCloseClick(View view) {
        if (ClickUtil.isFastDoubleClickOneSecond()) {
            return;
        }
        if (null != listener) {
            listener.onClose();
        }
        dismiss();
    }
    public static RewardDownloadDialog newInstance(boolean showReward , boolean fromRead) {
        RewardDownloadDialog dialog = new RewardDownloadDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(showRewardKey, showReward);
        bundle.putBoolean(fromReadKey, fromRead);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Width is the screen width minus 100 dp, and height is the given dp. Example: heightDp 198 on
     * a 1080 px wide screen at density 3 gives 780 by 594 px. Nothing happens before the dialog
     * exists.
     */
    private void setDialogSize(int heightDp) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = YYScreenUtil.getDisplayMetrics(getContext());
            dialog.getWindow().setLayout(dm.widthPixels - YYUtils.dp2px(100), YYUtils.dp2px(heightDp));
        }
    }

    public interface RewardDialogListener {
        void onClose();
        void onClickVipButton();
        void onClickRewardButton();
        void onClickCoinExc();
    }

    public void setListener(@NonNull RewardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        Bundle arguments = getArguments();
        if (null != arguments) {
            showReward = arguments.getBoolean(showRewardKey);
            fromRead = arguments.getBoolean(fromReadKey);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (null != dialog.getWindow()) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Together with the key listener below, back presses and outside taps cannot close the
        // dialog; returning true for KEYCODE_BACK consumes both the press and the release.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //拦截返回键
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_reward_download_book, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // These checks repeat the ones in onViewCreated; the window size matches the visible rows
        // only while both use the same conditions.
        boolean showVipOption = true;
        if (CacheManager.getInstance().getBlockConfig() != null) {
            showVipOption = CacheManager.getInstance().getBlockConfig().isNormalDownloadVip(AppPrefsStore.isVipValid());
        }

        //是否显示金币兑换离线下载
        boolean isOfflineDownloadShow = false;
        if (ReadConfigManager.getInstance().getOfflineDownloadConfig() != null
                && ReadConfigManager.getInstance().getOfflineDownloadConfig().getOffLineDlPopupSw() == 1) {
            if (DownloadState.instance.getState() != 4) {
                isOfflineDownloadShow = true;
            }
        }

        //按显示的内容计算弹窗高度(dp)
        int height = 98;
        if (showVipOption) {
            height = 150;
        }
        if (showReward) {
            height += 48;
        }
        if (isOfflineDownloadShow) {
            height += 42;
        }
        setDialogSize(height);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView vipTv = view.findViewById(R.id.open_vip_tv);
        View vipBg = view.findViewById(R.id.open_vip_bg);
        boolean showVipOption = true;
        if (CacheManager.getInstance().getBlockConfig() != null) {
            showVipOption = CacheManager.getInstance().getBlockConfig().isNormalDownloadVip(AppPrefsStore.isVipValid());
        }
        vipBg.setVisibility(showVipOption ? View.VISIBLE : View.GONE);
        vipTv.setVisibility(showVipOption ? View.VISIBLE : View.GONE);
        vipTv.setOnClickListener(this::onVipButtonClick);

        TextView tvRewardTip = view.findViewById(R.id.tv_reward_tip);
        tvRewardTip.setVisibility(showReward ? View.VISIBLE : View.GONE);
        TextView titleTv = view.findViewById(R.id.tv_title);

        // Without the server text block the dialog closes before the reward tap and close button
        // are wired up.
        AppBasicInfo appBasicInfo = CacheManager.getInstance().getAppBasicInfo();
        if (appBasicInfo == null) {
            dismiss();
            return;
        }
        if (appBasicInfo.offLineDownload == null){
            dismiss();
            return;
        }
        TextView tvCoinExc = view.findViewById(R.id.tv_coin_exc);
        //是否显示金币兑换离线下载
        boolean isOfflineDownloadShow = false;
        if (ReadConfigManager.getInstance().getOfflineDownloadConfig() != null
                && ReadConfigManager.getInstance().getOfflineDownloadConfig().getOffLineDlPopupSw() == 1) {
            if (DownloadState.instance.getState() != 4) {
                isOfflineDownloadShow = true;
                tvCoinExc.setVisibility(View.VISIBLE);
                // The coin cost comes from the offline download config and is formatted into the
                // string resource.
                CharSequence exchangeText = EvveZaApplication.getContext().getResources()
                        .getString(R.string.coin_exc_offline_download, ReadConfigManager.getInstance().getOfflineDownloadConfig().getCoins() + "");
                tvCoinExc.setText(exchangeText);
                tvCoinExc.setOnClickListener(this::onCoinExcClick);
            }
        }
        if (!isOfflineDownloadShow) {
            tvCoinExc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(appBasicInfo.offLineDownload.WatchVideoBtnDesc)) {
            // A trailing space is appended to the server text before it is shown.
            CharSequence text = appBasicInfo.offLineDownload.WatchVideoBtnDesc + " ";
            tvRewardTip.setText(text);
        }
        if (!TextUtils.isEmpty(appBasicInfo.offLineDownload.VipBtnDesc)) {
            CharSequence text = appBasicInfo.offLineDownload.VipBtnDesc + " ";
            vipTv.setText(text);
        }
        if (!TextUtils.isEmpty(appBasicInfo.offLineDownload.Title)) {
            titleTv.setText(appBasicInfo.offLineDownload.Title);
        }
        tvRewardTip.setOnClickListener(this::onRewardClick);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        View mainMaskView = view.findViewById(R.id.main_mask);
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            mainMaskView.setVisibility(View.VISIBLE);
        } else {
            mainMaskView.setVisibility(View.GONE);
        }
        // A show event is logged each time the view is created, with a different event id when
        // opened from reading.
        String eventId = fromRead ? "12-29-7" : "11-3-6";
        StatisticsManager.getInstance().onEvent(eventId, "show", StatisticsManager.getInstance().buildParams(0, "", ""));
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        //忽略 show 时抛出的异常
        if (getDialog() == null || getDialog().isShowing() == false) {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
