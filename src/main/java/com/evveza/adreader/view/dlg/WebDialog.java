/*
 * Shows a web page in a dialog with a transparent window. newInstance stores the URL in the
 * arguments. onViewCreated dismisses at once if the URL is empty. Otherwise it makes the web view
 * see-through, registers a listener that acts only on loss of the render process, lets the page's
 * JavaScript action close the dialog, and loads the URL. onDismiss resets the shared
 * DialogFlags.webDialogShowing flag to false.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.util.DialogFlags;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;
import com.evveza.adreader.view.webview.YYCustomWebView;
import com.evveza.adreader.view.webview.YYWebViewGroup;
import com.evveza.common.YYHandler;

public class WebDialog extends BaseDialogFragment {


    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String KEY_WEB_URL = "DIALOG_WEB_URL";

    public static WebDialog newInstance(String url) {

        // 创建绑定参数对象
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEB_URL, url);
        // 创建网页对话框
        WebDialog dialog = new WebDialog();

        // 绑定参数
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling, so any code reading the shared flag sees the
        // dialog as gone.
        DialogFlags.webDialogShowing = false;
    }

    // 创建对话框实例
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // 设置窗口背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 设置对话框可以取消
        dialog.setCancelable(true);

        // 设置点击对话框外部不能取消
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    // 加载视图资源
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.module_dialog_app_web, container, false);
    }


    // 设置视图数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        String webUrl = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            webUrl = bundle.getString(KEY_WEB_URL);
        }
        // A null or empty URL closes the dialog before any web view setup; the return keeps the
        // later lookups from running.
        if (TextUtils.isEmpty(webUrl)) {
            dismiss();
            return;
        }

        YYWebViewGroup wvWeb = view.findViewById(R.id.dialog_app_web);
        // A software layer, a transparent background colour and a background alpha of 0 together
        // keep the web view from painting over the dialog's transparent window.
        wvWeb.getmWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wvWeb.getmWebView().setBackgroundColor(Color.TRANSPARENT);
        wvWeb.getmWebView().getBackground().setAlpha(0);
        // Of these callbacks, only onRenderProcessGone does anything; progress, errors, page
        // finish and loading are ignored.
        wvWeb.getmWebView().setWebViewListener(new YYCustomWebView.WebViewListener() {
            @Override
            public void onWebViewProgressChanged(int newProgress) {

            }

            @Override
            public void onRecvError() {

            }

            @Override
            public void onPageFinished(String url, boolean isKeyPageLoad) {

            }

            @Override
            public void showLoading() {

            }

            @Override
            public void onRenderProcessGone() {
                // The work is posted to the UI thread through YYHandler, since it shows a toast
                // and dismisses the dialog.
                if (getActivity() != null) {
                    YYHandler.getInstance().runOnUi(() -> showServiceError());
                }
            }

            // The toast needs an attached activity, but dismiss runs either way, so the dialog
            // closes even when the message can't be shown.
            private void showServiceError() {
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "服务错误，请稍后重试", Toast.LENGTH_SHORT);
                }
                dismiss();
            }
        });
        // Gives the web view's JavaScript action this dialog's dismiss, so the page can close the
        // dialog itself.
        wvWeb.getmWebView().getJavascriptAction().setDismissAction(this::dismiss);
        // Loading comes last, so the listener and the dismiss action are already in place for any
        // callbacks during the load.
        wvWeb.getmWebView().loadUrl(webUrl);
    }
}
