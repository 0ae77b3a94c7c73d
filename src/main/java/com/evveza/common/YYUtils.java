/*
 * Small helpers: the current date in a given pattern under the default locale, a null-or-empty
 * collection test, and dp to px through Util.Size.
 */
package com.evveza.common;

import com.evveza.common.util.Util;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class YYUtils {

    public static String getCurrDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static boolean isEmptyOrNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int dp2px(int dp) {
        return Util.Size.dp2px(dp);
    }
}
