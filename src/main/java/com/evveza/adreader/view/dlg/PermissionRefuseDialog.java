/*
 * DialogFragment that wraps an AlertDialog whose two buttons call the listener's onCancel or
 * onConfirm; the dialog closes after either button.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evveza.adreader.R;

/**
 * 存储权限被拒绝后的说明：取消，或去系统设置开启权限
 */
public class PermissionRefuseDialog extends DialogFragment {
    /**
     * Set it before showing; while it is null, both buttons only close the dialog.
     */
    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Message and labels come from string resources, so they follow the app's locale.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.permission_refuse_tip)
                .setNegativeButton(R.string.permission_refuse_cancel, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(R.string.permission_refuse_setting, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }

    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
