/*
 * Shows a prompt dialog with a message passed through the arguments, and cancel/confirm buttons
 * whose labels come from the layout. Each button reports to the listener set through setListener
 * and then dismisses the dialog. Touching outside or pressing back also closes it. A mask view is
 * shown when the read settings report night mode.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class TipDialog extends BaseDialogFragment {
    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String KEY_TIP = "DIALOG_TIP";
    // 接收取消和确定按钮被点击的接口监听者对象
    private TipListener listener;

    // 设置接收取消和确定按钮被点击的监听者对象
    public void setListener(@NonNull TipListener onConfirmListener) {
        listener = onConfirmListener;
    }

    /**
     * Bound only to the cancel button; the listener is told before dismissal, and dismissal
     * happens even without a listener.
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
        // The same order as cancel: notify first, then dismiss, so the listener runs while the
        // fragment is still attached.
        if (listener != null) {
            listener.onConfirm();
        }
        // 取消对话框
        dismiss();
    }

    // 创建并返回TipDialog的新实例, 提示内容
    public static TipDialog newInstance( String tip) {

        // 创建绑定参数对象
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TIP, tip);

        // 创建提示对话框
        TipDialog dialog = new TipDialog();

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
        return inflater.inflate(R.layout.module_dialog_app_restart, container, false);
    }

    // 设置视图数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);


        String tip = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            // No default is given, so a null tip passed to newInstance comes back as null; without
            // arguments it stays "".
            tip = bundle.getString(KEY_TIP);
        }

        // notice提示
        TextView noticeView = view.findViewById(R.id.module_dialog_app_tip_notice);
        noticeView.setText(tip);

        // Button labels are not changed here, so they are whatever the inflated layout defines.
        TextView cancelView = view.findViewById(R.id.module_dialog_app_tip_cancel);
        TextView confirmView = view.findViewById(R.id.module_dialog_app_tip_sure);

        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);

        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();
        // A missing settings object counts as day mode, so the mask stays hidden.
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.GONE);
        }
    }

    public interface TipListener {
        void onCancel();
        void onConfirm();
    }
}
