/*
 * A small dialog shown during a TTS download that the user closes with its close icon. show()
 * returns null without creating anything when the activity is missing, finishing or destroyed, or
 * when no callback is given. The close icon calls the callback and then dismisses. An outside
 * touch does not close the dialog, while back does and skips the callback.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

/**
 * 展示TTS下载Toast
 */
public class TtsDownloadToastDialog extends Dialog {
    public interface ToastCallback {
        void clickClose();
    }

    public static TtsDownloadToastDialog show(Activity act, ToastCallback callback) {
        // Callers must handle a null return, since no dialog is made for an unusable activity.
        if (isActivityInvalid(act)) {
            return null;
        }

        // Rejected here because closeWithCallback calls the callback without a null check.
        if (callback == null) {
            return null;
        }

        TtsDownloadToastDialog dlg = new TtsDownloadToastDialog(act, callback);
        dlg.setCancelable(true);
        // Repeats the constructor's setting, so a tap outside never closes the dialog.
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
        return dlg;
    }

    public TtsDownloadToastDialog(Activity context, ToastCallback callback) {
        super(context, R.style.dialog);
        setContentView(R.layout.module_view_tts_download_toast);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> closeWithCallback(callback, v));

        setCanceledOnTouchOutside(false);
        applyNightMask();
    }

    private static boolean isActivityInvalid(Activity act) {
        return (act == null || act.isFinishing() || act.isDestroyed());
    }

    private void applyNightMask() {
        ReadSettingInfo settingInfo = ReadConfigManager.getInstance().getSettingInfo();
        if (settingInfo != null && settingInfo.isNight()) {
            findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.dialog_mask).setVisibility(View.GONE);
        }
    }

    private void closeWithCallback(ToastCallback callback, View v) {
        // The callback runs before dismissal; closing with back cancels without reaching this
        // method.
        callback.clickClose();
        dismiss();
    }
}
