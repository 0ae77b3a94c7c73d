/*
 * Static helpers grouped in nested classes: text formatting and truncation, today's date and time
 * as strings, day differences, a tablet check and a drawable lookup by name. Clock.getDate
 * supplies the "yyyy-MM-dd" form that DayCompare both parses and matches by prefix, so the two
 * must keep the same pattern. Device and TextResolver read resources through the application
 * context from Util.getApp().
 */
package com.evveza.adreader.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.evveza.common.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期、设备与文本的小工具
 */
public class DateUtil {

    /**
     * Locale.US keeps digits and decimal points in ASCII form whatever the device language is.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * 超过 maxLength 个字符时截断并加省略号
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // The result is maxLength characters plus one ellipsis character, e.g. "abcdef" with 3
        // gives "abc…"; null and text no longer than maxLength come back unchanged.
        return text.substring(0, maxLength) + "…";
    }

    public static class Clock {

        /**
         * 今天，yyyy-MM-dd
         */
        public static String getDate() {
            // A new SimpleDateFormat is built on each call because that class is not thread-safe;
            // the date is in the device's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        }

        /**
         * 当前时间，yyyy-MM-dd HH:mm:ss
         */
        public static String getTime() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        }
    }

    public static class DayCompare {

        /**
         * 从给定日期（yyyy-MM-dd 开头）到今天相隔的自然天数；无法解析时返回 -1
         */
        public static int daysSince(String date) {
            Calendar from = parseDay(date);
            if (from == null) {
                return -1;
            }
            Calendar today = parseDay(Clock.getDate());
            // Both days are local midnights, so rounding absorbs a 23- or 25-hour day across a
            // daylight-saving change (23 h gives 0.958, rounded to 1); a date after today gives a
            // negative count.
            return (int) Math.round((today.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
        }

        /**
         * 给定时间（yyyy-MM-dd 开头）是否是今天
         */
        public static boolean isToday(String date) {
            // This is a prefix check, so a full timestamp such as the output of getTime matches
            // when its date part is today.
            return !TextUtils.isEmpty(date) && date.startsWith(Clock.getDate());
        }

        private static Calendar parseDay(String date) {
            // Only the first ten characters are parsed, so text after the date, such as a time, is
            // ignored; shorter text is rejected before parsing.
            if (date == null || date.length() < 10) {
                return null;
            }
            try {
                Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(day);
                return calendar;
            } catch (ParseException e) {
                return null;
            }
        }
    }

    public static class Device {

        public static boolean isTablet() {
            Context context = Util.getApp();
            // The size bits of screenLayout are compared by value, so large and xlarge screens
            // both count as tablets.
            return (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
    }

    public static class TextResolver {

        /**
         * 按名字找标签图片资源，找不到时用 defaultId
         */
        public static int getTagResId(String name, int defaultId) {
            if (TextUtils.isEmpty(name)) {
                return defaultId;
            }
            Context context = Util.getApp();
            // getIdentifier returns 0 when no drawable has that name in the app's package, and
            // that falls back to defaultId.
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            return id != 0 ? id : defaultId;
        }
    }
}
