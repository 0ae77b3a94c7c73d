/*
 * Tells the user that a speech download failed and offers close or retry. show rejects an unusable
 * activity or a null listener, then builds and displays the dialog. Each button calls its listener
 * method first and then dismisses. The night mask follows the reading setting when the dialog is
 * built.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

public class TtsDownloadErrorDialog extends Dialog {
    public TtsDownloadErrorDialog(Activity activity, TtsErrorListener listener) {
        super(activity, R.style.dialog);
        setContentView(R.layout.module_view_tts_download_error_toast);
        // Both lambdas call the captured listener directly, so it must be non-null; show checks
        // this before building.
        findViewById(R.id.iv_close).setOnClickListener((v)->{onCloseClick(listener,v);});
        findViewById(R.id.rv_re_download).setOnClickListener((v)->{onReloadClick(listener,v);});
        // Outside touches never close the dialog, while show also sets it cancelable so that back
        // still does.
        setCanceledOnTouchOutside(false);
        updateMaskVisibility();
    }

    private void updateMaskVisibility() {
        ReadSettingInfo info = ReadConfigManager.getInstance().getReadSettingInfo();
        // A null setting counts as day mode and hides the mask.
        if (info != null && info.isNight()) {
            findViewById(R.id.dialog_mask).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.dialog_mask).setVisibility(View.GONE);
        }
    }

    private static boolean isActivityUnavailable(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * The listener is told before dismissal, so it runs while the dialog is still showing.
     */
    private void onCloseClick(TtsErrorListener listener, View v){
        listener.clickClose();
        dismiss();
    }

    private void onReloadClick(TtsErrorListener listener, View v){
        listener.clickReload();
        dismiss();
    }

    /**
     * Returns null without showing anything when the activity is unusable or the listener is null.
     */
    public static TtsDownloadErrorDialog show(Activity activity, TtsErrorListener listener) {
        if (isActivityUnavailable(activity)) {
            return null;
        }
        if (listener == null) {
            return null;
        }
        TtsDownloadErrorDialog dialog = new TtsDownloadErrorDialog(activity, listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public interface TtsErrorListener{
        void clickClose();
        void clickReload();
    }
}
