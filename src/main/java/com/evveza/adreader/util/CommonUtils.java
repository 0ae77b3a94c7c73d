package com.evveza.adreader.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.common.YYLog;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.util.Util;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 应用通用工具：偏好设置（与 DefaultKV 同一存储）、JSON、日期、尺寸、页面跳转
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /**
     * Gson instances are thread-safe, so one is shared by every JSON helper.
     */
    private static final Gson GSON = new Gson();
    /**
     * Cached channel value that getChannelId loads only while it is null and refreshChannelConfig
     * rereads from key_channel.
     */
    private static String channelId;

    /**
     * Looked up on every call rather than stored, using the application context from Util.getApp.
     */
    private static DefaultKV kv() {
        return DefaultKV.getInstance(Util.getApp());
    }

    // ---------------- 偏好设置 ----------------

    public static String getString(String key, String defValue) {
        return kv().getValue(key, defValue);
    }

    public static void putString(String key, String value) {
        kv().putValue(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return kv().getValue(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        kv().putValue(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return kv().getValue(key, defValue);
    }

    public static void putInt(String key, int value) {
        kv().putValue(key, value);
    }

    public static Long getLong(String key, Long defValue) {
        return kv().getValue(key, defValue);
    }

    public static void putLong(String key, long value) {
        kv().putValue(key, value);
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return kv().getValue(key, defValue);
    }

    public static void putStringSet(String key, Set<String> value) {
        kv().putValue(key, value);
    }

    public static void remove(String key) {
        kv().remove(key);
    }

    public static void putConfig(String key, String value) {
        putString(key, value);
    }

    // ---------------- 应用信息 ----------------

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // Empty string when the package lookup fails or versionName is unset.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 signals a failed lookup, and the deprecated int field is read as is.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        Context context = Util.getApp();
        try {
            // Flags 0 request no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 渠道号，首次启动时由归因数据写入 key_channel
     */
    public static String getChannelId() {
        // Loaded lazily once, and later changes to key_channel are seen only after
        // refreshChannelConfig.
        if (channelId == null) {
            refreshChannelConfig();
        }
        return channelId;
    }

    public static void refreshChannelConfig() {
        channelId = getString("key_channel", "");
    }

    public static void saveDeepLinkBookId(int bookId) {
        putInt("key_deep_link_book_id", bookId);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 听书入口开关；本版本没有关闭听书的配置，始终开启
     */
    public static boolean isListenEnabled() {
        return true;
    }

    // ---------------- JSON ----------------

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty text returns null without parsing or logging.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            YYLog.logE(TAG, "fromJson", e);
            return null;
        }
    }

    /**
     * This overload is for generic targets such as a List of beans, which a Class cannot express,
     * with the same empty and error handling.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            YYLog.logE(TAG, "fromJson", e);
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T jsonToObjectByType(String json, Type type) {
        return fromJson(json, type);
    }

    /**
     * 把接口数据（JSON 文本或对象）转成指定类型
     */
    public static <T> T convert(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        // An object already of the target type is returned as the same instance.
        if (clazz.isInstance(data)) {
            return clazz.cast(data);
        }
        // Strings are parsed directly, while other objects are serialized with Gson and parsed
        // into clazz, so a Map with key userId fills a userId field.
        return fromJson(data instanceof String ? (String) data : toJson(data), clazz);
    }

    // ---------------- 日期与尺寸 ----------------

    public static String getCurrentDate(String format) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe, and an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static long currentTimeSeconds() {
        // Integer division truncates, for example 1,699,999 ms gives 1699 s.
        return System.currentTimeMillis() / 1000L;
    }

    public static int dp(float dp) {
        return Util.Size.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return Util.Size.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return Util.Size.dp2px(dp);
    }

    public static String encodeUrlParam(String value) {
        // Null becomes empty, and URLEncoder uses form encoding, so a space becomes + rather than
        // %20.
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    // ---------------- 页面跳转 ----------------

    public static void openUrl(Activity activity, String url, String title, String trace) {
        // Passes empty preTrace and extra.
        openUrl(activity, url, title, trace, "", "");
    }

    /**
     * 打开链接：标签链接 evveza://tab/... 回到首页切换标签；其他应用内 evveza:// 链接或网页，交给本应用处理该 Uri 的页面
     */
    public static void openUrl(Activity activity, String url, String title, String trace, String preTrace, String extra) {
        // A null activity or empty url does nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent;
        if ("evveza".equals(uri.getScheme()) && "tab".equals(uri.getHost())) {
            intent = new Intent(activity, MainActivity.class).setData(uri);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the implicit intent to this app's own activities, and when none
            // matches the Uri startActivity throws ActivityNotFoundException.
            intent.setPackage(activity.getPackageName());
        }
        // The four extras go on either kind of intent, including null values.
        intent.putExtra("title", title);
        intent.putExtra("trace", trace);
        intent.putExtra("preTrace", preTrace);
        intent.putExtra("extra", extra);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only logs, so the caller gets no signal that nothing opened.
            YYLog.logE(TAG, "no page for " + url);
        }
    }

    public static void openJumpUrl(Activity activity, String url, String title, String trace) {
        openUrl(activity, url, title, trace);
    }

    public static void openDeepLink(Activity activity, String uri, String title, String trace) {
        openUrl(activity, uri, title, trace);
    }

    /**
     * Unlike openUrl, startActivity here is not wrapped in a catch, so a class the system cannot
     * resolve throws to the caller.
     */
    public static void startActivityWithExtras(Activity activity, Class<?> clazz, Map<String, Object> extras) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                Object value = entry.getValue();
                // Integer, Long and Boolean keep their boxed types, so receivers read them with
                // getIntExtra, getLongExtra or getBooleanExtra. Any other non-null value becomes
                // its toString(), and null values are skipped. For example, keyBookId 12 arrives
                // as an int and a String trace arrives as a string.
                if (value instanceof Integer) {
                    intent.putExtra(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(entry.getKey(), (Long) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(entry.getKey(), (Boolean) value);
                } else if (value != null) {
                    intent.putExtra(entry.getKey(), value.toString());
                }
            }
        }
        activity.startActivity(intent);
    }

    public static void startActivityWithParams(Activity activity, Class<?> clazz, Map<String, Object> params) {
        startActivityWithExtras(activity, clazz, params);
    }
}
