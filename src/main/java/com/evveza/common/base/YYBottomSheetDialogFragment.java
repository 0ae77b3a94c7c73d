/*
 * Base for bottom-sheet dialogs. Its helper colors the dialog window's navigation bar and does
 * nothing while the dialog has no window.
 */
package com.evveza.common.base;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹窗基类
 */
public class YYBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * 设置弹窗所在窗口的导航栏颜色
     */
    protected void setNavigationBarColor(BottomSheetDialog dialog, int color) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarColor(color);
        }
    }
}
