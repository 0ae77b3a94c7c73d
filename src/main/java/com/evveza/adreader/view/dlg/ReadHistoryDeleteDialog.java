/*
 * Confirmation dialog with a notice text and three ways out: confirm, cancel and the close icon.
 * Each reports to its own ReadHistoryListener method and then dismisses. create stores the newest
 * dialog in the static instance field so other code can reach it. The overridden dismiss clears
 * that field only while it still points to this dialog, so dismissing an older dialog keeps a
 * newer one's reference. A mask view is shown in night mode, decided once when the dialog is
 * built.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

public class ReadHistoryDeleteDialog extends Dialog {
    /**
     * Holds the last dialog made through create; dialogs built directly with the constructor are
     * not stored here.
     */
    public static ReadHistoryDeleteDialog instance;

    public static ReadHistoryDeleteDialog create(final Context context,
                                               ReadHistoryListener historyListener, final String noticeText) {
        ReadHistoryDeleteDialog dialog = new ReadHistoryDeleteDialog(context, historyListener, noticeText);
        instance = dialog;
        dialog.setCancelable(true);
        return instance;
    }

    public ReadHistoryDeleteDialog(final Context context, final ReadHistoryListener historyListener,
                                   final String noticeText) {
        super(context, R.style.dialog);
        // The content must be set before the findViewById calls below, which look up views in this
        // layout.
        setContentView(R.layout.read_history_delete_dlg);
        setCanceledOnTouchOutside(true);

        ImageView closeView = findViewById(R.id.iv_close);
        TextView noticeView = findViewById(R.id.tv_notice);
        TextView okButton = findViewById(R.id.button_download);
        TextView cancelButton = findViewById(R.id.button_cancel);
        // The notice text is the caller's string, shown as given.
        noticeView.setText(noticeText);

        okButton.setOnClickListener(v -> {
            onOkClick(historyListener, v);
        });
        cancelButton.setOnClickListener(v -> {
            onCancelClick(historyListener, v);
        });
        closeView.setImageResource(R.drawable.vector_dialog_close);
        closeView.setOnClickListener(v -> {
            onCloseClick(historyListener, v);
        });

        View dialogMask = findViewById(R.id.dialog_mask);
        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            dialogMask.setVisibility(View.VISIBLE);
        } else {
            dialogMask.setVisibility(View.GONE);
        }

    }

    /**
     * A null listener is skipped and the dialog still closes; the cancel and close handlers below
     * follow the same pattern.
     */
    private void onOkClick(final ReadHistoryListener historyListener, View v) {
        if (historyListener != null)
            historyListener.okClick();
        dismissDialog();
    }

    private void onCancelClick(final ReadHistoryListener historyListener, View v) {
        if (historyListener != null)
            historyListener.cancelClick();
        dismissDialog();
    }

    private void onCloseClick(final ReadHistoryListener historyListener, View v) {
        if (historyListener != null)
            historyListener.onClose();
        dismissDialog();
    }

    /**
     * Closes this dialog; dismiss clears instance when it refers to this dialog, also after back
     * and outside taps.
     */
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (instance == this) {
            instance = null;
        }
    }

    public interface ReadHistoryListener {
        public void okClick();

        public void cancelClick();

        public void onClose();
    }

}
