/*
 * Holds one process-wide flag for a showing web dialog; canShow is true only for a live,
 * non-finishing activity while that flag is false.
 */
package com.evveza.adreader.util;

import com.evveza.adreader.activity.base.BaseActivity;

/**
 * 弹窗状态：网页弹窗是否在显示，以及某级弹窗此刻能否弹出
 */
public class DialogFlags {
    public static boolean webDialogShowing = false;

    /**
     * 页面仍在且没有网页弹窗时可以弹出
     */
    public static boolean canShow(BaseActivity activity, int level) {
        return activity != null && !activity.isFinishing() && !webDialogShowing;
    }
}
