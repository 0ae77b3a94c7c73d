/*
 * One shared helper that shows a RotateTipDialog under the tag "dialog_confirm", skipping the call
 * while a BaseDialogFragment already sits under that tag.
 */
package com.evveza.adreader.view.dlg.base;

import androidx.fragment.app.FragmentManager;

import com.evveza.adreader.view.dlg.RotateTipDialog;

/**
 * 确认弹窗（ConfirmDialogHelper 亦指此类）：提示语与取消、确认两个按钮，结果交给监听器。
 */
public class DialogHelper {
    private static final DialogHelper instance = new DialogHelper();

    public static DialogHelper getInstance() {
        return instance;
    }

    public void showConfirmDialog(FragmentManager fm, String tip, String cancel, String confirm, int rotate,
                                  RotateTipDialog.TipRotateListener listener) {
        // A second call while such a fragment exists is dropped, so a double tap does not stack
        // two dialogs.
        if (fm.findFragmentByTag("dialog_confirm") instanceof BaseDialogFragment) {
            return;
        }
        // rotate is passed unchanged to RotateTipDialog.newInstance.
        RotateTipDialog dialog = RotateTipDialog.newInstance(tip, cancel, confirm, rotate);
        dialog.setListener(listener);
        dialog.show(fm, "dialog_confirm");
    }
}
