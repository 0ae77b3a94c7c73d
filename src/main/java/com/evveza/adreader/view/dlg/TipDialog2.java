/*
 * Shows a tip dialog whose text, button labels and rotation come from the arguments Bundle built
 * by newInstance. onViewCreated styles the first 《…》 span of the tip bold in the color #333333,
 * applies non-empty button labels, notifies the listener once the texts are set, and binds cancel,
 * confirm and close. Each button calls its listener method and then dismisses; onDismiss drops the
 * listener, so setListener must be called before the view is created.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

public class TipDialog2 extends BaseDialogFragment {

    private static final String KEY_TIP = "DIALOG_TIP";
    private static final String KEY_CANCEL_VALUE = "DIALOG_CANCEL_VALUE";
    private static final String KEY_CONFIRM_VALUE = "DIALOG_CONFIRM_VALUE";
    private static final String KEY_ROTATE = "DIALOG_ROTATE";
    private TipListener listener;

    private void onCancelClick(View view) {
        if (listener != null)
            listener.onCancel();
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null)
            listener.onConfirm();
        dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null)
            listener.onClose();
        dismiss();
    }

    /**
     * rotate is in degrees, as View.setRotation takes it, and only values above 0 are applied.
     */
    public static TipDialog2 newInstance(String tip, String cancel, String confirm, int rotate) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TIP, tip);
        bundle.putString(KEY_CANCEL_VALUE, cancel);
        bundle.putString(KEY_CONFIRM_VALUE, confirm);
        bundle.putInt(KEY_ROTATE, rotate);
        TipDialog2 tipDialog2 = new TipDialog2();
        tipDialog2.setArguments(bundle);
        return tipDialog2;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_app_tip_new, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the host's listener; a dismissal by a touch outside or back also passes through
        // here but calls none of the TipListener methods.
        listener = null;
    }

    @SuppressLint(value = "SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getString can still return null for a missing key; tip is normalized below, while a null
        // or empty label leaves the layout's default button text.
        String tip = "";
        String cancel = "";
        String confirm = "";
        int rotate = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            tip = bundle.getString(KEY_TIP);
            cancel = bundle.getString(KEY_CANCEL_VALUE);
            confirm = bundle.getString(KEY_CONFIRM_VALUE);
            rotate = bundle.getInt(KEY_ROTATE);
        }
        // Rotates the whole module_dialog_app_tip view; 0 or a negative value leaves it unrotated.
        if (rotate > 0) {
            View tv = view.findViewById(R.id.module_dialog_app_tip);
            tv.setRotation(rotate);
        }
        if (tip == null)
            tip = "";
        SpannableString spannableString = new SpannableString(tip);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // For "a《b》c", spanStart is 1 and spanEnd is 4, so "《b》" with both marks is styled. With
        // no 《, spanStart is -1 and the check fails; with 《 but no later 》, spanEnd is 0 and it
        // fails too. Only the first pair is styled.
        int spanStart = tip.indexOf("《");
        int spanEnd = tip.indexOf("》", spanStart) + 1;
        if (spanStart >= 0 && spanEnd > spanStart) {
            spannableString.setSpan(styleSpan, spanStart, spanEnd, 0);
            spannableString.setSpan(colorSpan, spanStart, spanEnd, 0);
        }
        ((TextView) view.findViewById(R.id.module_dialog_app_tip_notice)).setText(spannableString);
        TextView cancelText = view.findViewById(R.id.module_dialog_app_tip_cancel);
        if (!TextUtils.isEmpty(cancel))
            cancelText.setText(cancel);
        TextView confirmText = view.findViewById(R.id.module_dialog_app_tip_sure);
        if (!TextUtils.isEmpty(confirm))
            confirmText.setText(confirm);

        // Runs after the texts are set and before the buttons are bound; a listener set after the
        // view exists misses this call.
        if (listener != null)
            listener.onViewCreate();

        cancelText.setOnClickListener(this::onCancelClick);
        confirmText.setOnClickListener(this::onConfirmClick);

        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // Night mode shows the module_dialog_app_tip_mask view, and day mode hides it explicitly.
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.GONE);
        }
    }

    /**
     * onClose is for the iv_close icon and onCancel for the cancel text, so a host can tell the
     * two apart.
     */
    public interface TipListener {
        void onViewCreate();

        void onConfirm();

        void onClose();

        void onCancel();
    }

    public void setListener(@NonNull TipListener listener) {
        this.listener = listener;
    }

}
