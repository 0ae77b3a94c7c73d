/*
 * Shows a confirmation dialog with a message and cancel/confirm buttons, and can rotate its
 * content. newInstance stores the message, both button labels and a rotation angle in the
 * arguments. onViewCreated applies them, calls the listener's onViewCreate hook and wires the
 * buttons. Each button notifies the listener first and then dismisses. A mask view is shown when
 * the read settings report night mode.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;

public class RotateTipDialog extends BaseDialogFragment {


    private static final String KEY_TIP = "DIALOG_TIP";
    private static final String KEY_CANCEL_VALUE = "DIALOG_CANCEL_VALUE";
    private static final String KEY_CONFIRM_VALUE = "DIALOG_CONFIRM_VALUE";
    /**
     * Rotation angle in degrees, passed on to View.setRotation.
     */
    private static final String KEY_ROTATE = "DIALOG_ROTATE";
    /**
     * Must be set before the view is created, or the onViewCreate callback in onViewCreated is
     * skipped.
     */
    private TipRotateListener listener;

    // 设置接收取消和确定按钮被点击的监听者对象
    public void setListener(@NonNull TipRotateListener onConfirmListener) {
        listener = onConfirmListener;
    }

    /**
     * The listener hears the click before the dialog closes, and the dialog closes even when no
     * listener is set.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        // 取消对话框
        dismiss();
    }

    // “确定”按钮被点击
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        // 取消对话框
        dismiss();
    }

    // 创建并返回RotateTipDialog的新实例, 提示内容、按钮文字和旋转角度
    public static RotateTipDialog newInstance(String tip, String cancel, String confirm, int rotate) {

        // 创建绑定参数对象
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TIP, tip);
        bundle.putString(KEY_CANCEL_VALUE, cancel);
        bundle.putString(KEY_CONFIRM_VALUE, confirm);
        // Stored as an int, so fractional angles cannot be passed through this factory.
        bundle.putInt(KEY_ROTATE, rotate);

        // 创建提示对话框
        RotateTipDialog dialog = new RotateTipDialog();

        // 绑定参数
        dialog.setArguments(bundle);

        return dialog;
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

        // 设置点击对话框外部可以取消
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    // 加载视图资源
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_dialog_app_tip, container, false);
    }

    // 设置视图数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        String tip = "";
        String cancel = "";
        String confirm = "";
        int rotate = 0;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString has no default here, so a null passed to newInstance comes back as null.
            tip = bundle.getString(KEY_TIP);
            cancel = bundle.getString(KEY_CANCEL_VALUE);
            confirm = bundle.getString(KEY_CONFIRM_VALUE);
            rotate = bundle.getInt(KEY_ROTATE);
        }
        // Only positive angles are applied. For example, 90 rotates the container a quarter turn,
        // while 0 or -90 leave it as laid out.
        if (rotate > 0) {
            view.findViewById(R.id.module_dialog_app_tip).setRotation(rotate);
        }
        // notice提示
        TextView noticeView = view.findViewById(R.id.module_dialog_app_tip_notice);
        noticeView.setText(tip);

        // 取消按钮
        TextView cancelView = view.findViewById(R.id.module_dialog_app_tip_cancel);
        // A null or empty label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(cancel)){
            cancelView.setText(cancel);
        }

        // 确认按钮
        TextView confirmView = view.findViewById(R.id.module_dialog_app_tip_sure);
        if (!TextUtils.isEmpty(confirm)) {
            confirmView.setText(confirm);
        }

        // Called after the texts and rotation are applied but before the click listeners are
        // attached.
        if (listener != null) {
            listener.onViewCreate();
        }
        // 设置监听器
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);

        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        // A null settings object is treated as day mode, which hides the mask.
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.GONE);
        }
    }

    /**
     * onViewCreate fires once per view creation; onCancel and onConfirm fire from their buttons
     * just before dismissal.
     */
    public interface TipRotateListener {
        void onViewCreate();
        void onCancel();
        void onConfirm();
    }
}
