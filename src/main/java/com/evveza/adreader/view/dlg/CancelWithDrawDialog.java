/*
 * A confirmation dialog for cancelling a withdrawal that back presses and outside touches cannot
 * close, so the user must press one of its two buttons. The confirm button notifies the
 * CancelListener, and both buttons report a click event. Both then go through dismissDialog, which
 * closes the window and clears the raffle busy flag in DialogManager. A show event is reported
 * when the dialog is built, and the night mask is toggled from the read settings once the view
 * exists.
 */
package com.evveza.adreader.view.dlg;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evveza.adreader.R;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.util.DialogManager;

import java.util.HashMap;

public class CancelWithDrawDialog extends DialogFragment {
    /**
     * Tag string for hosts to use when adding or finding this fragment; it is not final.
     */
    public static String cancelTag = "TAG_CANCEL_DRAW_DLG";

    /**
     * Optional: when null, confirming still reports the click and closes the dialog.
     */
    private CancelListener cancelListener;

    /**
     * 隐藏弹窗
     */
    private void dismissDialog() {

        // The busy flag is cleared only when a dialog exists, so a call before creation or after
        // teardown leaves DialogManager untouched.
        if (getDialog() != null) {
            getDialog().dismiss();

            DialogManager.getInstance().setRaffleBusy(false);
        }
    }

    /**
     * 点击事件
     */
    private void onSureClick(View view) {
        // Only this button calls the listener; the cancel button closes without telling the host.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }

        StatisticsManager.getInstance().reportEvent("35-2-2", "click", new HashMap<>());

        dismissDialog();
    }

    private void onCancelClick(View view) {
        StatisticsManager.getInstance().reportEvent("35-2-3", "click", new HashMap<>());

        dismissDialog();
    }


    /**
     * 创建一个实例
     */
    public static CancelWithDrawDialog newInstance() {
        return new CancelWithDrawDialog();
    }

    /**
     * 设置取消监听
     */
    public void setCancelListener(@NonNull CancelListener cancelListener) {
        // The field is read at click time, so setting it any time before the confirm press is
        // enough.
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As with any DialogFragment, the style must be set before onCreateDialog runs for the
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.dialog);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 点击外部和点击返回按钮的时候不能消退
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the press before the dialog can act on it,
        // while every other key passes on by returning false.
        dialog.setOnKeyListener((di, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });

        // The show event is reported each time the dialog object is built, which includes a
        // rebuild by the framework, not only a first appearance.
        StatisticsManager.getInstance().reportEvent("35-2-1", "show", new HashMap<>());

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against the container with attachToRoot false keeps the layout parameters
        // without adding the view to the container.
        return inflater.inflate(R.layout.module_dialog_cancel_with_draw, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if(getActivity() != null){
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both button handlers end in dismissDialog, so each press also clears the busy flag.
        view.findViewById(R.id.cancel_with_draw_sure).setOnClickListener(view1 -> onSureClick(view1));
        view.findViewById(R.id.cancel_with_draw_cancel).setOnClickListener(view1 -> onCancelClick(view1));

        ReadSettingInfo info = ReadConfigManager.getInstance().getReadSettingInfo();
        // A null setting counts as day mode and hides the mask.
        if (info != null && info.isNight()) {
            view.findViewById(R.id.cancel_with_draw_mask).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cancel_with_draw_mask).setVisibility(View.GONE);
        }
    }

    public interface CancelListener {
        void onCancel();
    }
}
