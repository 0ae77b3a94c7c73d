/*
 * Toast-like dialog that shows a message and dismisses itself after a delay. The constructor
 * queues a delayed message on the handler field, and when it arrives the dialog dismisses if it is
 * still showing. A positive disDelay is used as milliseconds; zero or less falls back to 600 ms.
 * show builds the dialog, sets the message and displays it, with back and outside taps disabled.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;

public class ToastDialog extends Dialog {
    TextView messageView;
    RelativeLayout rootLayout;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isShowing())
                dismiss();
        }
    };

    public ToastDialog(Context context, Long disDelay) {
        super(context, R.style.dialog);
        setContentView(R.layout.module_view_toast);
        messageView = findViewById(R.id.module_view_toast_message);
        rootLayout = findViewById(R.id.module_view_toast_root);
        setCanceledOnTouchOutside(false);
        // The timer starts at construction, not at show, so any gap between building and showing
        // shortens the time the message is visible.
        if (disDelay > 0) {
            handler.sendEmptyMessageDelayed(0, disDelay);
        } else {
            handler.sendEmptyMessageDelayed(0, 600);
        }
        applyNightTheme();
    }

    private void applyNightTheme() {
        ReadSettingInfo setting = ReadConfigManager.getInstance().getReadSettingInfo();
        // Only night mode changes the background; otherwise the layout's own background stays.
        if (setting != null && setting.isNight()) {
            rootLayout.setBackgroundResource(R.drawable.dlg_bg_shadow_night_10);
        }
    }

    public static ToastDialog show(Context context, String message, Long disDelay) {
        ToastDialog toastDialog=new ToastDialog(context,disDelay);
        toastDialog.setMessage(message);
        toastDialog.setCancelable(false);
        toastDialog.show();
        return toastDialog;
    }


    public void setMessage(String message) {
        messageView.setText(message);
    }
}
