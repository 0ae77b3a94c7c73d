/*
 * Shows the daily sign-in reward, an ad slot and a button offering a further reward, and hands the
 * claim to a RewardListener. newInstance stores four strings in the arguments, and onViewCreated
 * copies them into fields that onRewardClick later passes to the listener unchanged. onViewCreated
 * also builds a SignInAdHandler, gives it the ad container through an AdCallback and starts
 * loading. The fragment's pause, resume and detach callbacks are forwarded to that handler.
 * Closing and claiming both release the ad first, but only closing dismisses; the listener
 * receives the dialog and may dismiss it.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;
import com.evveza.common.YYHandler;
import com.evveza.sea.ad.reader.handle.signin.SignInAdHandler;

import java.util.HashMap;

import adcallback.AdCallback;
import admodel.AdData;

public class WelfareSignDialog extends BaseDialogFragment {

    // 参数定义
    public static String AMOUNT_KEY = "ARG_AMOUNT";
    public static String REWARD_AMOUNT_KEY = "ARG_REWARD_AMOUNT";
    public static String SIGN_TYPE_KEY = "ARG_SIGN_TYPE";
    public static String CALLBACK_KEY = "ARG_CALLBACK";
    /**
     * Created in onViewCreated, so it stays null until the view exists; every use outside
     * onViewCreated checks it for null first.
     */
    private SignInAdHandler adLoader;
    public RewardListener listener;
    /**
     * These defaults apply when no arguments are set; set arguments overwrite them, with null for
     * any missing key.
     */
    private String amount = "";
    private String rewardAmount = "";
    private String signType = "";
    private String callback = "";

    // 关闭点击
    private void onCloseClick(View view) {
        StatisticsManager.getInstance().logEvent("24-1-2", "click", new HashMap<>());
        releaseAd();
        dismiss();
    }

    // 领奖点击
    private void onRewardClick(View view) {
        // Logs the claim, releases the ad, then calls the listener with the four argument strings;
        // with no listener the tap only logs and releases, and the dialog stays open.
        StatisticsManager.getInstance().logEvent("24-1-3", "click", new HashMap<>());
        releaseAd();
        if (listener != null) {
            listener.onRewardClaimed(this, amount, rewardAmount, signType, callback);
        }
    }

    public static WelfareSignDialog newInstance(String amount, String rewardAmount, String signType, String callback) {
        Bundle bundle = new Bundle();
        bundle.putString(AMOUNT_KEY, amount);
        bundle.putString(REWARD_AMOUNT_KEY, rewardAmount);
        bundle.putString(SIGN_TYPE_KEY, signType);
        bundle.putString(CALLBACK_KEY, callback);
        WelfareSignDialog dialog = new WelfareSignDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void releaseAd() {
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    public interface RewardListener {
        /**
         * dialog is this WelfareSignDialog, passed so the receiver can dismiss it after handling
         * the claim.
         */
        void onRewardClaimed(BaseDialogFragment dialog, String amount, String rewardAmount, String signType, String callback);
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_welfare_sign, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing here also covers dismissal paths that skip onCloseClick, such as back or an
        // outside tap.
        releaseAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adLoader != null) {
            // Forwarded so the ad follows the fragment's pause and resume; the handler exists only
            // after onViewCreated.
            adLoader.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adLoader != null) {
            adLoader.resume();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            amount = arguments.getString(AMOUNT_KEY);
            rewardAmount = arguments.getString(REWARD_AMOUNT_KEY);
            signType = arguments.getString(SIGN_TYPE_KEY);
            callback = arguments.getString(CALLBACK_KEY);
        }
        // The show event is logged before the activity check, so it is recorded even when the rest
        // of the setup is skipped.
        StatisticsManager.getInstance().logEvent("24-1-1", "show", new HashMap<>());
        if (getActivity() == null) {
            return;
        }
        // Anchors the dialog window to the top of the screen instead of the default centre.
        getDialog().getWindow().setGravity(Gravity.TOP);

        // 夜间模式处理
        View maskView = view.findViewById(R.id.welfare_dialog_mask);
        ReadSettingInfo readSetting = ReadConfigManager.getInstance().getReadSettingInfo();
        // The day-mode state is set first, and night mode then overrides the mask, the top image
        // and the tip color.
        maskView.setVisibility(View.GONE);

        ImageView successImage = view.findViewById(R.id.welfare_dialog_sign_success);
        successImage.setBackgroundResource(R.drawable.dialog_top_img_normal);

        if (readSetting != null && readSetting.isNight()) {
            maskView.setVisibility(View.VISIBLE);
            TextView signTipText = view.findViewById(R.id.welfare_dialog_sign_tip);
            signTipText.setTextColor(getResources().getColor(R.color.color_D5D5D5));
            successImage.setBackgroundResource(R.drawable.dialog_top_img_night);
        }

        // 金额显示
        TextView rewardText = view.findViewById(R.id.welfare_dialog_gold);
        // Example: amount "10" shows +10金币 and rewardAmount "20" shows 看小视频再领20金币; a null value is
        // concatenated as the text null.
        rewardText.setText("+" + amount + "金币");

        TextView adRewardText = view.findViewById(R.id.welfard_dialog_reward);
        adRewardText.setText("看小视频再领" + rewardAmount + "金币");

        ConstraintLayout clDoubleReward = view.findViewById(R.id.cl_double_reward);
        // The double-reward panel appears only when AppPrefsStore reports a valid VIP, and its tip
        // shows the plain sign-in amount.
        if (AppPrefsStore.isVipValid()) {
            clDoubleReward.setVisibility(View.VISIBLE);
            TextView tvDoubleRewardTip = view.findViewById(R.id.tv_double_reward_tip);
            tvDoubleRewardTip.setText(amount);
        } else {
            clDoubleReward.setVisibility(View.GONE);
        }

        // 广告处理器初始化
        adLoader = new SignInAdHandler(41,
                0, 0);

        // 广告容器视图
        ViewGroup adContainer = view.findViewById(R.id.welfard_dialog_ad_group);
        // The ad area starts visible and is hidden, with this label shown in its place, only
        // through onError; loading starts after the callback is set and uses the activity checked
        // as non-null above.
        View adLabel = view.findViewById(R.id.welfard_dialog_ad_tip_0);

        // 默认显示广告区域
        adContainer.setVisibility(View.VISIBLE);

        // 广告回调设置
        adLoader.setAdListener(new AdCallback() {
            @Override
            public ViewGroup getAdContainer() {
                return adContainer;
            }

            @Override
            public void onAdLoaded(AdData adRequest) {
                // 空实现
            }

            @Override
            public void onAdShow() {
                // 空实现
            }

            @Override
            public void onAdClick() {
                // 空实现
            }

            @Override
            public void onAdClose() {
                // 空实现
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // 错误时隐藏广告，显示替代内容
                if (getActivity() == null) {
                    return;
                }
                // The error path does nothing once the fragment has no activity; otherwise the
                // view change runs through YYHandler's runOnUi so the views are touched on the UI
                // thread.
                YYHandler.getInstance().runOnUi(() -> showFallback(adContainer, adLabel));
            }

            private static void showFallback(ViewGroup container, View label) {
                container.setVisibility(View.GONE);
                label.setVisibility(View.VISIBLE);
            }
        });

        // 加载广告
        adLoader.loadAd(getActivity());

        // 点击监听
        view.findViewById(R.id.welfard_dialog_close).setOnClickListener(this::onCloseClick);
        // The reward text view itself acts as the claim button.
        view.findViewById(R.id.welfard_dialog_reward).setOnClickListener(this::onRewardClick);
    }
}
