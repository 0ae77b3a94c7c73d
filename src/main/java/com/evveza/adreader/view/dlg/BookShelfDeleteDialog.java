/*
 * A confirmation dialog for deleting from the bookshelf. Confirm runs the caller's callback, shows
 * a success toast and closes the dialog. Cancel and the close icon each report a statistics click
 * and close without calling back. The static instance field holds the dialog made by create(), and
 * dismiss() clears it only while it still points at the dialog being closed.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.ToastUtil;

import java.util.HashMap;

public class BookShelfDeleteDialog extends Dialog {

    /**
     * Called at most once per confirm tap, before the toast and dismissal; a null callback is
     * allowed and simply skipped.
     */
    public interface DeleteCallback {
        void onConfirm();
    }

    /**
     * Set only by create() and cleared when that dialog is dismissed; a dialog built with the constructor
     * alone is not stored here.
     */
    public static BookShelfDeleteDialog instance;

    public BookShelfDeleteDialog(Context context, DeleteCallback deleteCallback) {
        super(context, R.style.dialog);
        setContentView(R.layout.book_shelf_delete_dlg);
        // An outside tap closes the dialog through cancel, which reaches the dismiss override but
        // skips the statistics report made by the cancel and close handlers.
        setCanceledOnTouchOutside(true);

        ImageView ivClose = findViewById(R.id.iv_close);
        TextView confirmButton = findViewById(R.id.button_download);
        TextView cancelButton = findViewById(R.id.button_cancel);

        confirmButton.setOnClickListener(v -> onConfirmClick(deleteCallback, v));
        cancelButton.setOnClickListener(v -> onCancelClick(v));

        ivClose.setImageResource(R.drawable.vector_dialog_close);
        ivClose.setOnClickListener(v -> onCloseClick(v));

        View dialogMask = findViewById(R.id.dialog_mask);
        // 夜间模式处理
        ReadSettingInfo settingInfo = ReadConfigManager.getInstance().getSettingInfo();
        // A missing setting info counts as day mode, so the mask stays hidden.
        if (settingInfo != null && settingInfo.isNight()) {
            dialogMask.setVisibility(View.VISIBLE);
        } else {
            dialogMask.setVisibility(View.GONE);
        }
    }

    public static BookShelfDeleteDialog create(Context context, DeleteCallback deleteCallback) {
        // A second create() overwrites the field without dismissing the earlier dialog, which
        // stays on screen if it was shown.
        instance = new BookShelfDeleteDialog(context, deleteCallback);
        instance.setCancelable(true);
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // If dialog A was replaced by a later dialog B and A is dismissed afterwards, this check
        // keeps instance pointing at B instead of clearing it.
        if (instance == this) {
            instance = null;
        }
    }

    private void onConfirmClick(DeleteCallback deleteCallback, View v) {
        if (deleteCallback != null) {
            deleteCallback.onConfirm();
        }
        // The toast appears whether or not a callback was given, and it uses the application
        // context rather than this dialog.
        ToastUtil.show(EvveZaApplication.getContext(), "删除成功", Toast.LENGTH_LONG);
        dismissDialog();
    }

    private void onCancelClick(View v) {
        // Cancel and the close icon report the same event id, so the statistics cannot tell them
        // apart.
        StatisticsManager.getInstance().report("20-15-3", "click", new HashMap<>());
        dismissDialog();
    }

    private void onCloseClick(View v) {
        StatisticsManager.getInstance().report("20-15-3", "click", new HashMap<>());
        dismissDialog();
    }

    /**
     * Closes this dialog; dismiss clears instance when it refers to this dialog.
     */
    public void dismissDialog() {
        dismiss();
    }
}
