/*
 * Confirmation dialog for spending gold coins on ad-free days; its statistics codes depend on
 * where it was opened. newInstance stores the source flag, the coin count and the day count in the
 * arguments. onViewCreated reads them back, records a show event, fills in the notice text and
 * wires both buttons. Confirm notifies the listener, records its click and dismisses. Cancel
 * records and dismisses without notifying. An outside tap or the back key closes the dialog and
 * records no event.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

import java.util.HashMap;

public class ExchangeVipDialog extends BaseDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them;
     * both must use the same names.
     */
    public static String DAY_TIME_KEY = "EXD_DAY_TIME";
    public static String BOOL_READ_KEY = "EXD_BOOL_READ";
    public static String GOLD_COUNT_KEY = "EXD_GOLD_COUNT";

    public interface OnExchangeListener {

        void onConfirm();
    }

    /**
     * Set from the arguments in onViewCreated; both click handlers use it later to choose between
     * the two event-code sets.
     */
    private boolean fromReadPage = false;
    private OnExchangeListener listener;

    public static ExchangeVipDialog newInstance(boolean fromRead, int goldCount, int dayTimes) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BOOL_READ_KEY, fromRead);
        bundle.putInt(GOLD_COUNT_KEY, goldCount);
        bundle.putInt(DAY_TIME_KEY, dayTimes);
        ExchangeVipDialog dialog = new ExchangeVipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(@NonNull OnExchangeListener listener) {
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
        return inflater.inflate(R.layout.module_dialog_exchange_vip, container, false);
    }

    @android.annotation.SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int goldCount = 0;
        int dayTime = 0;
        // Without arguments, both counts stay 0 and the non-read-page event codes are used.
        if (getArguments() != null) {
            fromReadPage = getArguments().getBoolean(BOOL_READ_KEY);
            goldCount = getArguments().getInt(GOLD_COUNT_KEY);
            dayTime = getArguments().getInt(DAY_TIME_KEY);
        }

        if (fromReadPage) {
            StatisticsManager.getInstance().trackEvent("12-18-1", "show", new HashMap<>());
        } else {
            StatisticsManager.getInstance().trackEvent("36-4-1", "show", new HashMap<>());
        }


        TextView textView = view.findViewById(R.id.module_dialog_exchange_notice);
        // Both numbers are embedded in the notice; for example, goldCount 500 and dayTime 1 put
        // 500 and 1 into the sentence.
        textView.setText("使用" + goldCount + "金币兑换" + dayTime + "天免广告，是否兑换？");
        view.findViewById(R.id.module_dialog_exchange_cancel).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.module_dialog_exchange_sure).setOnClickListener(this::onSureClick);

        ReadSettingInfo setting = ReadConfigManager.getInstance().getReadSettingInfo();

        // Night mode shows a mask view over the dialog instead of swapping drawables; a null
        // setting hides the mask.
        if (setting != null && setting.isNight()) {
            view.findViewById(R.id.module_dialog_exchange_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.module_dialog_exchange_mask).setVisibility(View.GONE);
        }
    }

    private void onCancelClick(View view) {
        if (fromReadPage) {
            StatisticsManager.getInstance().trackEvent("12-18-3", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().trackEvent("36-4-3", "click", new HashMap<>());
        }
        dismiss();
    }

    /**
     * The listener is called first, so the exchange starts before the dialog closes; with no
     * listener, confirm only records the click and dismisses.
     */
    private void onSureClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        if (fromReadPage) {
            StatisticsManager.getInstance().trackEvent("12-18-2", "click", new HashMap<>());
        } else {
            StatisticsManager.getInstance().trackEvent("36-4-2", "click", new HashMap<>());
        }
        dismiss();
    }

}
