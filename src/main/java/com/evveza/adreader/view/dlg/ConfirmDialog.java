/*
 * Builds a modal dialog with a title, a message and cancel and ok buttons, and reports which
 * button was pressed through ResultCallback. showDialog builds and shows it in one call, and
 * touches outside do not close it.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evveza.adreader.R;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String title, String message, ResultCallback resultCallback) {
        super(context, R.style.dialog);
        // getLayoutResId is called from the constructor, so a subclass override runs before that
        // subclass's fields are initialized and must not read them.
        setContentView(getLayoutResId());
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(R.id.toast)).setText(message);
        ((TextView) findViewById(R.id.title)).setText(title);

        findViewById(R.id.cancel).setOnClickListener(v -> onCancelClick(resultCallback, v));

        findViewById(R.id.ok).setOnClickListener(v -> onOkClick(resultCallback, v));
    }

    private void onCancelClick(ResultCallback resultCallback, View view) {
        // The dialog closes before the callback runs, which gets false for cancel and true for ok;
        // a null callback just closes it.
        dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(false);
        }
    }

    private void onOkClick(ResultCallback resultCallback, View view) {
        dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(true);
        }
    }

    public static void showDialog(Context context, String title, String message, ResultCallback resultCallback) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, resultCallback);
        dialog.show();
    }

    protected int getLayoutResId() {
        return R.layout.message_cancel_user_dlg;
    }

    public interface ResultCallback {
        void onResult(boolean confirm);
    }

}
