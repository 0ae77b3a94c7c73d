/*
 * Reads display metrics from the given context's resources. The context must not be null.
 */
package com.evveza.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class YYScreenUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
