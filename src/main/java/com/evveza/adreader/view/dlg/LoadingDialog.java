/*
 * Shows a loading image after a delay and hides it through the same Handler, so a hide arriving
 * before the delay expires keeps the dialog from appearing. Both messages act only while an owner
 * activity is set and not finishing, and the image picks the night or day drawable from the read
 * settings each time it is shown.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.evveza.adreader.R;
import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.http.ImageLoader;

public class LoadingDialog extends Dialog {
    @SuppressLint("HandlerLeak")
    private final Handler handler;
    private final int MSG_SHOW;
    private final int MSG_HIDE;
    private final int delay;

    ImageView loadingImage;

    /**
     * The no-argument Handler binds to the looper of the constructing thread and throws if it has
     * none, so messages are handled on that thread.
     */
    public LoadingDialog(Context context, int delay) {
        super(context, R.style.process_dialog);
        MSG_CANCEL_DISMISS = 236;
        MSG_SHOW = 237;
        MSG_HIDE = 238;
        this.delay = delay;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_SHOW) {
                    if (getOwnerActivity() != null && !getOwnerActivity().isFinishing() && !isShowing()) {
                        loadLoadingImage();
                        show();
                    }
                } else if (msg.what == MSG_HIDE) {
                    if (getOwnerActivity() != null && !getOwnerActivity().isFinishing() && isShowing()) {
                        dismiss();
                    }
                }
            }
        };
        setContentView(R.layout.progress_dlg_new);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        loadingImage = findViewById(R.id.loading);
        loadLoadingImage();
        setOnDismissListener(this::onDismissed);
    }

    private final int MSG_CANCEL_DISMISS;

    /**
     * Clears pending cancel-dismiss messages on every dismissal, whether from hide(), a back press
     * or a direct dismiss().
     */
    private void onDismissed(DialogInterface dialog) {
        handler.removeMessages(MSG_CANCEL_DISMISS);
    }

    /**
     * 初始化图片背景
     */
    private void loadLoadingImage() {
        try {
            ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getSettingInfo();
            if (readSettingInfo != null && readSettingInfo.isNight()) {
                ImageLoader.load(EvveZaApplication.getContext(), R.drawable.page_loading_night, loadingImage);
            } else {
                ImageLoader.load(EvveZaApplication.getContext(), R.drawable.page_loading, loadingImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with delay 500 the dialog appears 500 ms later. Repeated calls queue extra show
     * messages, but the isShowing check prevents a second show.
     */
    public void showDelayed() {
        handler.sendEmptyMessageDelayed(MSG_SHOW, delay);
    }

    /**
     * Unlike Dialog.hide(), this posts a dismiss, so the dismiss listener runs. A show still
     * waiting for its delay is dropped.
     */
    @Override
    public void hide() {
        // If the dialog is not yet showing, the queued hide has no effect.
        handler.removeMessages(MSG_SHOW);
        handler.sendEmptyMessage(MSG_HIDE);
    }
}
