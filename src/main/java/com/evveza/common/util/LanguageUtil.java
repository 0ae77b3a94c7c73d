/*
 * Tells whether the device's default locale is Traditional Chinese, and returns interface strings
 * unchanged.
 */
package com.evveza.common.util;

import java.util.Locale;

/**
 * 简繁体语言判断
 */
public class LanguageUtil {

    /**
     * 系统语言为繁体中文（台湾、香港、澳门或 Hant 脚本）
     */
    public static boolean isTraditional() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String country = locale.getCountry();
        // zh_TW and zh_HK count, and so does zh with the Hant script; zh_CN does not.
        return "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    /**
     * 界面文字按当前语言取用；没有简繁转换表时原样返回
     */
    public static String getRealStr(String str) {
        // The string is returned as given, whatever the locale.
        return str;
    }
}
