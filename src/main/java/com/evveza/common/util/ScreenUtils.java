/*
 * Reads the display height in pixels from the given context's resources.
 */
package com.evveza.common.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
