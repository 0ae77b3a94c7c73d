/*
 * A plain Dialog that asks the user to confirm a deletion, with delete, cancel and close views
 * that each report to a DeleteListener and then dismiss. The constructor sets the layout, looks up
 * the views, applies the night mask and wires the clicks. showDialog builds one, makes it
 * non-cancelable and shows it.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

public class DeleteCloudyBookDialog extends Dialog {
    private View maskView;
    public DeleteCloudyBookDialog(Context context, DeleteListener listener) {
        super(context, R.style.dialog);
        // The content view must be set before any findViewById below, which would otherwise return
        // null; getLayoutResId is overridable, so a subclass layout needs the same ids.
        setContentView(getLayoutResId());
        // 禁止点击外部关闭
        setCanceledOnTouchOutside(false);
        ImageView closeIcon = findViewById(R.id.iv_close);
        // maskView is assigned before applyNightMask runs, because that method reads the field.
        maskView = findViewById(R.id.dialog_mask);
        applyNightMask(context);
        Button deleteButton = findViewById(R.id.button_download);
        Button cancelBtn = findViewById(R.id.button_cancel);
        deleteButton.setOnClickListener(v -> onDeleteClick(listener, v));
        cancelBtn.setOnClickListener(v -> onCancelClick(listener, v));
        closeIcon.setOnClickListener(view -> onCloseClick(listener, view));

    }

    private void applyNightMask(Context context) {
        ReadSettingInfo settingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        // A null settings object from ReadConfigManager is treated as day mode, which hides the
        // mask.
        if (settingInfo != null && settingInfo.isNight()) {
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    private void onDeleteClick(DeleteListener listener, View view) {
        // The listener is called before dismiss; the delete view needs a non-null listener,
        // whereas cancel and close accept null.
        listener.okClick();
        dismiss();
    }

    private void onCancelClick(DeleteListener listener, View view) {
        if (listener != null) {
            listener.cancelClick();
        }
        dismiss();
    }

    private void onCloseClick(DeleteListener listener, View view) {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    protected int getLayoutResId() {
        return R.layout.delete_cloudy_book_dlg;
    }

    public static DeleteCloudyBookDialog showDialog(Context context, DeleteListener listener) {
        final DeleteCloudyBookDialog dialog = new DeleteCloudyBookDialog(context, listener);
        // With setCancelable(false) the back key does not close it either, leaving only the
        // delete, cancel and close views.
        dialog.setCancelable(false);
        // show() is called after setCancelable, so the dialog is never visible in a cancelable
        // state.
        dialog.show();
        return dialog;
    }

    /**
     * okClick comes from the delete button, cancelClick from the cancel button, onClose from the
     * close icon.
     */
    public interface DeleteListener {
        void okClick();

        void cancelClick();

        /**
         * 关闭
         */
        void onClose();

    }
}
