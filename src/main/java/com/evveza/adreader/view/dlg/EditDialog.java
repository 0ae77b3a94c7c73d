/*
 * Builds a single-line text entry dialog whose title, hint and starting text travel through the
 * fragment arguments. newInstance writes them, and onViewCreated reads them back, fills the views
 * and keeps the submit button enabled only while the trimmed text is non-empty. Submitting passes
 * the trimmed text to the listener set through setListener and leaves the dialog open. Only the
 * close view, back or an outside touch closes it. The keyboard is shown 300 ms after the view is
 * built, hidden in onPause, and focus is requested again in onResume.
 */
package com.evveza.adreader.view.dlg;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeEditText;
import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.view.dlg.base.BaseDialogFragment;
import com.evveza.common.util.KeyboardUtil;

public class EditDialog extends BaseDialogFragment {

    /**
     * Argument keys: newInstance and onViewCreated must use the same strings, or the views keep
     * their layout defaults.
     */
    private static final String KEY_TITLE = "DIALOG_TITLE";
    private static final String KEY_HINT = "DIALOG_HINT";
    private static final String KEY_INIT_VALUE = "DIALOG_INIT_VALUE";

    /**
     * Stays null until onViewCreated runs, which is why showKeyboard, onPause and onResume all
     * check it first.
     */
    ShapeEditText editText;
    /**
     * Held only on this instance and not in the arguments; while it is null, submit clicks do
     * nothing.
     */
    private OnTextConfirmListener listener;

    public static EditDialog newInstance(String title, String hint, String initValue) {

        // 创建绑定参数对象
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_HINT, hint);
        bundle.putString(KEY_INIT_VALUE, initValue);

        // 创建编辑对话框
        EditDialog dialog = new EditDialog();

        // 绑定参数
        dialog.setArguments(bundle);

        return dialog;
    }

    // 设置接收确定按钮输入内容的监听者对象
    public void setListener(@NonNull OnTextConfirmListener onConfirmListener) {
        listener = onConfirmListener;
    }

    /**
     * Trims before handing the text over, so "  abc " arrives as "abc"; a null Editable becomes
     * "". The dialog is not dismissed here, so the listener must close it if needed.
     */
    private void onSubmitClick(View v) {
        if (listener != null) {
            final String content = editText.getText() != null ? editText.getText().toString().trim() : "";
            listener.onTextConfirm(content);
        }
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the host's state has been saved,
     * where a plain dismiss could throw.
     */
    private void onCancelClick(View v) {
        // 取消对话框
        dismissAllowingStateLoss();
    }

    /**
     * Runs from the delayed post in onViewCreated, so the view may already be gone by the time it
     * fires.
     */
    private void showKeyboard() {
        if (editText != null) {
            // 显示软键盘
            KeyboardUtil.Companion.showKeyBoard(editText);
        }
    }

    // 创建对话框实例
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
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
        return inflater.inflate(R.layout.module_dialog_edit, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus and hiding the keyboard here keeps the soft keyboard from staying up
        // while the dialog is in the background.
        if (editText != null) {
            editText.clearFocus();
            KeyboardUtil.Companion.hideKeyBoard(editText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (editText != null) {
            // Only restores focus; the keyboard itself is shown solely by the delayed post from
            // onViewCreated.
            editText.requestFocus();
        }
    }

    // 设置视图数据
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ReadSettingInfo readSettingInfo = ReadConfigManager.getInstance().getReadSettingInfo();

        // A missing settings object counts as day mode, so the mask stays hidden.
        if (readSettingInfo != null && readSettingInfo.isNight()) {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.module_dialog_app_tip_mask).setVisibility(View.GONE);
        }
        AppCompatTextView titleView = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.et_edit);
        View submitView = view.findViewById(R.id.module_dialog_app_tip_sure);
        View cancelView = view.findViewById(R.id.iv_close);
        String initValue = "";
        String hint = "";
        String title = "";

        // Without arguments, initValue stays "", and the submit button starts disabled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE, "");
            hint = bundle.getString(KEY_HINT, "");
            initValue = bundle.getString(KEY_INIT_VALUE, "");
            titleView.setText(title);
            editText.setHint(hint);
            // Moving the selection to the length puts the cursor after the text, for example at 3
            // for "abc"; an empty value skips both calls.
            if (!initValue.isEmpty()){
                editText.setText(initValue);
                editText.setSelection(initValue.length());
            }
        }

        // Checks the trimmed value, so an initial "   " is shown in the field but leaves submit
        // disabled.
        submitView.setEnabled(!initValue.trim().isEmpty());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Applies the same trimmed non-empty rule as the initial state on every edit, so
                // typing only spaces never enables submit.
                final boolean enable = charSequence != null && !charSequence.toString().trim().isEmpty();
                submitView.setEnabled(enable);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 设置监听器
        submitView.setOnClickListener(this::onSubmitClick);
        cancelView.setOnClickListener(this::onCancelClick);
        // The 300 ms delay gives the dialog time to appear before the keyboard is requested.
        editText.postDelayed(this::showKeyboard, 300);

    }

    /**
     * Receives the trimmed text when the submit button is clicked.
     */
    public interface OnTextConfirmListener {

        void onTextConfirm(String text);
    }

}
