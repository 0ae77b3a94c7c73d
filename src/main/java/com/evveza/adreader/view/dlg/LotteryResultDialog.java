/*
 * Shows a lottery outcome and closes itself after a five-second countdown, unless the confirm
 * button closes it first. newInstance stores the amount in the arguments, and onViewCreated picks
 * the win or no-win views by whether that amount is empty, applies night styling and starts the
 * countdown. startCountdown and tick form a loop on a Handler: each pass refreshes the button
 * label, and each tick one second later lowers remainingSeconds and calls startCountdown again.
 * onPause cancels pending ticks, onResume restarts the loop from the remaining count, and onDetach
 * drops the handler so that a later start begins again at five.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import java.util.HashMap;

public class LotteryResultDialog extends BaseDialogFragment {

    public static String AMOUNT_KEY = "AWG_AMOUNT";
    private Handler handler;
    private final int initialCountdown = 5;
    /**
     * Seconds left before the auto-dismiss; the value is reset to 5 only when startCountdown
     * creates a new handler, so a pause and resume continue from the current value.
     */
    private int remainingSeconds = 5;
    private TextView confirmButton;
    /**
     * paused is true between onPause and onResume; dismissPending records that the count reached
     * zero, so the dialog can still be dismissed on resume if zero was reached while paused.
     */
    private boolean paused = false;
    private boolean dismissPending = false;

    public static LotteryResultDialog newInstance(String amount) {
        Bundle bundle = new Bundle();
        bundle.putString(AMOUNT_KEY, amount);
        LotteryResultDialog lotteryResultDialog = new LotteryResultDialog();
        lotteryResultDialog.setArguments(bundle);
        return lotteryResultDialog;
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
        return inflater.inflate(R.layout.module_dialog_lottery_result, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // If the countdown hit zero while paused, the dialog is dismissed now rather than at the
        // moment of expiry.
        if (dismissPending) {
            dismissDialog();
        }
        startCountdown();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String amount = "";
        if (arguments != null) {
            amount = arguments.getString(AMOUNT_KEY);
        }
        if (getActivity() == null) {
            return;
        }
        StatisticsManager.getInstance().logEvent("37-4-1", "show", new HashMap<>());

        TextView goldText = view.findViewById(R.id.app_lottery_dialog_gold);
        ViewGroup adGroupSuccess = view.findViewById(R.id.app_lottery_dialog_ad_group);
        ViewGroup adGroupFailed = view.findViewById(R.id.app_lottery_dialog_ad_group0);
        TextView adTextFailed = view.findViewById(R.id.app_lottery_dialog_ad_text0);
        confirmButton = view.findViewById(R.id.app_lottery_dialog_ad_btn0);

        // A non-empty amount selects the win group and puts the amount into the gold text; a null
        // or empty amount selects the no-win group and text instead.
        if (!TextUtils.isEmpty(amount)) {
            goldText.setVisibility(View.VISIBLE);
            adGroupSuccess.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.app_lottery_dialog_gold)).setText(amount);
        } else {
            adGroupFailed.setVisibility(View.VISIBLE);
            adTextFailed.setVisibility(View.VISIBLE);
        }

        confirmButton.setOnClickListener(this::onConfirmClick);
        TextView signTipText = view.findViewById(R.id.app_lottery_dialog_sign_tip);
        // The same test picks the heading: a congratulation when there is an amount, and a regret
        // message otherwise.
        if (!TextUtils.isEmpty(amount)) {
            signTipText.setText("恭喜您中奖啦");
        } else {
            signTipText.setText("很遗憾您未中奖");
        }

        View maskView = view.findViewById(R.id.app_lottery_dialog_mask);
        ImageView successImage = view.findViewById(R.id.app_lottery_dialog_sign_success);
        ReadSettingInfo readSetting = ReadConfigManager.getInstance().getReadSettingInfo();
        // Night mode, taken from ReadConfigManager, shows the mask, swaps the top image and
        // lightens the heading color; day mode keeps the heading color from the layout.
        if (readSetting != null && readSetting.isNight()) {
            maskView.setVisibility(View.VISIBLE);
            successImage.setBackgroundResource(R.drawable.dialog_top_img_night);
            signTipText.setTextColor(getResources().getColor(R.color.color_D5D5D5));
        } else {
            maskView.setVisibility(View.GONE);
            successImage.setBackgroundResource(R.drawable.dialog_top_img_normal);
        }

        startCountdown();
    }

    private void onConfirmClick(View view) {
        dismissDialog();
    }

    private void dismissDialog() {
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        if (handler == null) {
            handler = new Handler();
            remainingSeconds = 5;
        }
        // Both onViewCreated and onResume call this method, so any tick already queued is cleared
        // first to keep a single one-second chain.
        handler.removeCallbacksAndMessages(null);
        confirmButton.setText("知道了（" + remainingSeconds + "s自动关闭）");

        // Trace: the label shows 5, ticks lower it to 4, 3, 2, 1 and 0 at one-second steps, and
        // the pass that sees 0 sets dismissPending and dismisses, about five seconds after the
        // start.
        if (remainingSeconds > 0) {
            handler.postDelayed(this::tick, 1000);
        } else {
            dismissPending = true;
            if (!paused) {
                dismissDialog();
            }
        }
    }

    private void tick() {
        remainingSeconds--;
        startCountdown();
    }
}
