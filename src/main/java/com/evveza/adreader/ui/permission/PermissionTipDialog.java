/*
 * Permission explanation dialog. It shows the SDCardTemp's tip; "去开启" requests that temp's
 * permissions, and "取消" closes the dialog. The permission result sets granted and dismisses the
 * dialog. onDismiss re-checks the first permission when nothing was granted yet, then reports the
 * result to the listener. The object passed to show must be an SDCardTemp or null, and a null
 * becomes a default SDCardTemp in onCreateDialog.
 */
package com.evveza.adreader.ui.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.function.Consumer;

/**
 * 权限说明弹窗：说明理由后请求权限，关闭时告知是否已获得权限
 */
public class PermissionTipDialog extends DialogFragment {
    private static final int REQUEST_CODE = 2048;

    private SDCardTemp temp;
    private Consumer<Boolean> onDismissListener;
    private boolean granted;

    public static PermissionTipDialog show(Object temp, FragmentManager fm) {
        PermissionTipDialog dialog = new PermissionTipDialog();
        // The cast throws for any object that is not an SDCardTemp; null passes through.
        dialog.temp = (SDCardTemp) temp;
        dialog.show(fm, PermissionTipDialog.class.getSimpleName());
        return dialog;
    }

    /**
     * The listener is read only on dismiss, so it can be set after show.
     */
    public PermissionTipDialog setOnDismissListener(Consumer<Boolean> listener) {
        this.onDismissListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // temp lives only in this field, so a dialog built without show falls back to a fresh
        // SDCardTemp.
        if (temp == null) {
            temp = new SDCardTemp();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setMessage(temp.getTip())
                .setNegativeButton("取消", (dialog, which) -> dismissAllowingStateLoss())
                .setPositiveButton("去开启", null)
                .create();
        alertDialog.setOnShowListener(d -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> requestPermissions(temp.getPermissions(), REQUEST_CODE)));
        return alertDialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result counts; an empty result array, as from an interrupted request,
        // counts as not granted.
        granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissing by cancel or back never sets granted, so the current state of the first
        // permission is checked instead; a permission that is already held reports true.
        if (!granted && getContext() != null) {
            // Requires getPermissions to return at least one entry.
            granted = ContextCompat.checkSelfPermission(getContext(), temp.getPermissions()[0]) == PackageManager.PERMISSION_GRANTED;
        }
        if (onDismissListener != null) {
            // Runs on every dismiss, whichever way the dialog was closed.
            onDismissListener.accept(granted);
        }
    }
}
