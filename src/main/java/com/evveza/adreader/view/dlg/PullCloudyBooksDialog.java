/*
 * Shows a modal two-button dialog whose display is arbitrated by DialogManager, which may decline
 * it. Each button dismisses the dialog, records a click event and then calls the matching listener
 * method. Dismissing always reports back to DialogManager, and a successful show records a show
 * event.
 */
package com.evveza.adreader.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.DialogManager;

import java.util.HashMap;

public class PullCloudyBooksDialog extends Dialog {

    View maskView;

    /**
     * The layout must be set before the findViewById calls, which would otherwise return null.
     * Both click lambdas capture the listener, so a null listener fails only when a button is
     * pressed.
     */
    public PullCloudyBooksDialog( Activity activity, CloudyBooksListener listener ) {
        super(activity, R.style.dialog);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);
        maskView = findViewById(R.id.dialog_mask);
        updateMaskVisibility();
        findViewById(R.id.bt_cancel).setOnClickListener(v -> onCancelClick(listener, v));
        findViewById(R.id.bt_jump).setOnClickListener(v -> onJumpClick(listener, v));
    }

    private void updateMaskVisibility() {
        ReadSettingInfo info = ReadConfigManager.getInstance().getSettingInfo();
        // Missing settings count as day mode, which hides the mask.
        if(info != null && info.isNight()) {
            maskView.setVisibility(View.VISIBLE);
        }else {
            maskView.setVisibility(View.GONE);
        }
    }

    private void onCancelClick( CloudyBooksListener listener, View v ) {
        // Dismissing first means DialogManager has already been told before the listener runs.
        this.dismiss();
        StatisticsManager.getInstance().recordEvent("13-2-2", "click", new HashMap<>());
        listener.onCancel();
    }

    private void onJumpClick( CloudyBooksListener listener, View v ) {
        this.dismiss();
        StatisticsManager.getInstance().recordEvent("13-2-3", "click", new HashMap<>());
        listener.onJump();
    }

    public static PullCloudyBooksDialog showDialog(Activity activity, CloudyBooksListener listener) {
        PullCloudyBooksDialog dialog = new PullCloudyBooksDialog(activity, listener);
        dialog.setCancelable(false);
        // When DialogManager declines, the dialog is never shown, no show event is recorded and
        // the caller gets null.
        if (!DialogManager.getInstance().tryShowDialog(dialog, activity)) {
            return null;
        }
        dialog.show();
        StatisticsManager.getInstance().recordEvent("13-2-1", "show", new HashMap<>());
        return dialog;
    }

    protected int getLayoutId() {
        return R.layout.pull_cloudy_books_dlg;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        DialogManager.getInstance().onDialogDismissed(this);
    }

    public interface CloudyBooksListener  {
        void onCancel();
        void onJump();
    }
}
