/*
 * Shows the sign-in reward dialog and loads an ad into it through SignInAdHandler. When amount is
 * above 0 it shows the gold earned with the ad in adGroup; otherwise it shows a pending group with
 * a reward button, whose click hands amount, signType and callback to WelfareListener. The handler
 * is created in onViewCreated, paused and resumed with the fragment, and released on close, reward
 * click and detach. Which sign tip and tracking event appear depends on amount, day and
 * signFromH5, and night mode swaps the header image and text colors.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class WelfareDialog extends BaseDialogFragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    public static String KEY_SIGN_H5 = "AWG_SIGN_H5";
    public static String KEY_DAY = "AWG_DAY";
    public static String KEY_AMOUNT = "AWG_AMOUNT";
    public static String KEY_SIGN_TYPE = "AWG_SIGN_TYPE";
    public static String KEY_CALLBACK = "AWG_CALLBACK";

    /**
     * Not kept across fragment re-creation; the host must set it again, while the fields below are
     * reread from the arguments in onViewCreated.
     */
    private WelfareListener listener;
    /**
     * Null until onViewCreated runs with an attached activity, so pause, resume and release do
     * nothing before then.
     */
    private SignInAdHandler signInAdHandler;
    private boolean signFromH5 = false;
    private int day = 0;
    private int amount = 0;
    private String signType = "";
    private String callback = "";

    public interface WelfareListener {
        void onWelfareAction(BaseDialogFragment fragment, int amount, String signType, String callback);
    }

    /**
     * Releases the ad, tracks the click and passes this fragment to the listener, which is left to
     * dismiss it; with no listener the dialog stays open. Only the branch with amount 0 or less
     * binds this handler.
     */
    private void onRewardClick(View view) {
        releaseAdHandler();
        StatisticsManager.getInstance().track("36-6-2", "click", new HashMap<>());
        if (listener != null) {
            listener.onWelfareAction(this, amount, signType, callback);
        }
    }

    /**
     * Frees the ad handler first, then closes the dialog.
     */
    private void onCloseClick(View view) {
        releaseAdHandler();
        dismiss();
    }

    /**
     * Every value goes through the arguments Bundle so it survives fragment re-creation. signType
     * is stored under KEY_SIGN_TYPE and read back as signType.
     */
    public static WelfareDialog newInstance(boolean signFromH5, int day, int amount,
                                            String signType, String callback) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SIGN_H5, signFromH5);
        bundle.putInt(KEY_DAY, day);
        bundle.putInt(KEY_AMOUNT, amount);
        bundle.putString(KEY_SIGN_TYPE, signType);
        bundle.putString(KEY_CALLBACK, callback);
        WelfareDialog dialog = new WelfareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Called from both clicks and from onDetach; the field is kept, so the same handler can
     * receive release more than once.
     */
    private void releaseAdHandler() {
        if (signInAdHandler != null) {
            signInAdHandler.release();
        }
    }

    public void setListener(WelfareListener listener) {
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
        return inflater.inflate(R.layout.module_dialog_app_selfare, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseAdHandler();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (signInAdHandler != null)
            signInAdHandler.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (signInAdHandler != null)
            signInAdHandler.resume();
    }

    @SuppressLint(value = "SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fields are refilled from the arguments on each view creation; a missing string key
        // yields null for signType or callback, replacing the "" defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            signFromH5 = bundle.getBoolean(KEY_SIGN_H5);
            day = bundle.getInt(KEY_DAY);
            amount = bundle.getInt(KEY_AMOUNT);
            signType = bundle.getString(KEY_SIGN_TYPE);
            callback = bundle.getString(KEY_CALLBACK);
        }

        // Without an activity it returns before the ad handler exists and before any view is
        // bound, leaving the layout as inflated.
        if (getActivity() == null)
            return;

        // A new handler is built on each view creation.
        signInAdHandler = new SignInAdHandler(41, 0, 0);

        TextView goldText = view.findViewById(R.id.app_welfare_dialog_gold);
        ViewGroup adGroup = view.findViewById(R.id.app_welfare_dialog_ad_group);
        ViewGroup pendingAdGroup = view.findViewById(R.id.app_welfare_dialog_ad_group0);
        TextView adText = view.findViewById(R.id.app_welfare_dialog_ad_text0);
        TextView rewardButton = view.findViewById(R.id.app_welfare_dialog_ad_btn0);
        // For example, amount 30 shows "+30金币" and puts the ad into adGroup; amount 0 instead
        // shows the pending group, its text and the reward button.
        if (amount > 0) {
            goldText.setVisibility(View.VISIBLE);
            adGroup.setVisibility(View.VISIBLE);
            TextView goldAmountText = view.findViewById(R.id.app_welfare_dialog_gold);
            goldAmountText.setText("+" + amount + "金币");

            ConstraintLayout doubleRewardResult = view.findViewById(R.id.cl_double_reward_result);
            if (getActivity() != null) {
                // The double-reward row appears only when AppPrefsStore reports a valid VIP, and
                // then shows the plain amount, e.g. "30".
                if (!AppPrefsStore.isVipValid()) {
                    doubleRewardResult.setVisibility(View.GONE);
                } else {
                    doubleRewardResult.setVisibility(View.VISIBLE);
                    TextView doubleRewardTip = view.findViewById(R.id.tv_double_reward_tip_n);
                    doubleRewardTip.setText(amount + "");
                }
            }

            // The callback is set before loadAd below, so getAdContainer already returns adGroup
            // when loading starts.
            signInAdHandler.setCallback(new AdCallback() {
                @Override
                public void onAdReady() {
                }

                @Override
                public void onError(int code, String msg) {
                    // An error after detach is ignored; otherwise runOnUi moves the view change
                    // onto the UI thread, where the ad group is hidden and tip_2 is shown.
                    if (getActivity() == null)
                        return;
                    YYHandler.getInstance().runOnUi(() -> hideAdAndShowTip(adGroup, view));
                }

                @Override
                public ViewGroup getAdContainer() {
                    return adGroup;
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdLoaded(AdData ad) {

                }

                @Override
                public void onAdClose() {

                }

                private void hideAdAndShowTip(ViewGroup adGroup, View view) {
                    adGroup.setVisibility(View.GONE);

                    view.findViewById(R.id.app_lottery_dialog_tip_2).setVisibility(View.VISIBLE);
                }
            });
        } else {
            pendingAdGroup.setVisibility(View.VISIBLE);
            adText.setVisibility(View.VISIBLE);
            rewardButton.setVisibility(View.VISIBLE);

            // Same callback shape, but the container is pendingAdGroup and an error reveals tip_1
            // instead.
            signInAdHandler.setCallback(new AdCallback() {
                @Override
                public void onAdReady() {
                }

                @Override
                public void onError(int code, String msg) {
                    if (getActivity() == null)
                        return;
                    YYHandler.getInstance().runOnUi(() -> hideAdAndShowTip(pendingAdGroup, view));
                }

                @Override
                public ViewGroup getAdContainer() {
                    return pendingAdGroup;
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdLoaded(AdData ad) {

                }

                @Override
                public void onAdClose() {

                }

                private void hideAdAndShowTip(ViewGroup adGroup, View view) {
                    adGroup.setVisibility(View.GONE);

                    view.findViewById(R.id.app_lottery_dialog_tip_1).setVisibility(View.VISIBLE);
                }
            });

            rewardButton.setOnClickListener(this::onRewardClick);
        }

        // Loads into whichever container the callback of the branch taken above returns.
        signInAdHandler.loadAd(getActivity());

        view.findViewById(R.id.app_welfare_dialog_close).setOnClickListener(this::onCloseClick);

        TextView signTip = view.findViewById(R.id.app_welfare_dialog_sign_tip);
        ViewGroup signTipGroup = view.findViewById(R.id.app_welfare_dialog_sign_tip_group);
        TextView signTipGroupText = view.findViewById(R.id.app_welfare_dialog_sign_tip_group_text);
        // Both tip views are hidden first so that only one is shown: signTip when amount is above
        // 0, signTipGroup otherwise.
        signTip.setVisibility(View.GONE);
        signTipGroup.setVisibility(View.GONE);
        if (amount > 0) {
            signTip.setVisibility(View.VISIBLE);
            // A positive day with a reward gives "补签成功" and event "36-7-1"; with day 0 or less the
            // event is "36-5-1" when signFromH5 is true, else "24-2-1", and the text is "观看成功".
            if (day > 0) {
                signTip.setText("补签成功");
                StatisticsManager.getInstance().track("36-7-1", "show", new HashMap<>());
            } else {
                if (signFromH5) {
                    StatisticsManager.getInstance().track("36-5-1", "show", new HashMap<>());
                }else{
                    StatisticsManager.getInstance().track("24-2-1", "show", new HashMap<>());
                }
                signTip.setText("观看成功");
            }
        } else {
            // Without a reward the group shows the day count, e.g. day 3 gives "3".
            StatisticsManager.getInstance().track("36-6-1", "show", new HashMap<>());
            signTipGroup.setVisibility(View.VISIBLE);
            signTipGroupText.setText(day + "");
        }

        View mask = view.findViewById(R.id.app_welfare_dialog_mask);
        ImageView successBg = view.findViewById(R.id.app_welfare_dialog_sign_success);
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
        // Night mode shows the mask, uses the night header image and sets color_D5D5D5 on the four
        // tip texts; day mode hides the mask and uses the normal image, leaving the text colors
        // from the layout.
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            mask.setVisibility(View.VISIBLE);
            successBg.setBackgroundResource(R.drawable.dialog_top_img_night);
            ((TextView) view.findViewById(R.id.app_welfare_dialog_sign_tip)).setTextColor(getResources().getColor(R.color.color_D5D5D5));
            ((TextView) view.findViewById(R.id.app_welfare_dialog_sign_tip_group_text0)).setTextColor(getResources().getColor(R.color.color_D5D5D5));
            signTipGroupText.setTextColor(getResources().getColor(R.color.color_D5D5D5));
            ((TextView) view.findViewById(R.id.app_welfare_dialog_sign_tip_group_text1)).setTextColor(getResources().getColor(R.color.color_D5D5D5));
        } else {
            mask.setVisibility(View.GONE);
            successBg.setBackgroundResource(R.drawable.dialog_top_img_normal);
        }
    }

}
