/*
 * Plain alert dialog asking the user to enable notifications. Only the positive button does work:
 * it records consent and then opens this app's notification settings.
 */
package com.evveza.adreader.ui.dialogFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evveza.common.database.DefaultKV;

/**
 * 推送引导：请用户开启通知，同意后打开本应用的通知设置
 */
public class PushGuideDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("开启通知，及时收到书籍更新提醒")
                .setNegativeButton("暂不开启", null)
                .setPositiveButton("去开启", (dialog, which) -> onAgree())
                .create();
    }

    private void onAgree() {
        // The negative button has a null listener, so declining just closes the dialog and stores
        // nothing under key_user_agree_push. Consent is written before leaving for settings.
        DefaultKV.getInstance(requireContext()).putValue("key_user_agree_push", Boolean.TRUE);
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        startActivity(intent);
    }
}
