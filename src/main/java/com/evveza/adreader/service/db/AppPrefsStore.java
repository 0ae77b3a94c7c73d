/*
 * Keeps app-wide and per-user settings, flags and counters through CommonUtils as strings,
 * booleans, ints, longs and string sets. It resolves the signed-in account from UserStore, and
 * falls back to a separate DefaultKV store when no user is loaded. Many entries are day-scoped:
 * they store a date with the value, as "date,count", "date_count" or a JSON bean with a date
 * field, and read back as zero or empty once DateUtil.Clock or CommonUtils.getCurrentDate reports
 * another day. Static fields keep in-memory copies of the VIP record, the reward-download list and
 * the shelf banner items, so later reads skip the store until a save replaces them. Keys that end
 * with getCurrentUserId follow whichever account is current, and switchUser changes that account
 * before it reloads the cloud shelf and refetches app info.
 */
package com.evveza.adreader.service.db;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import account.UserInfo;
import adconfig.ChapterAdsConfig;
import storage.AppConfig;
import storage.UserStore;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.bean.active.ActivePagingData;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.app.TtsConfigBean;
import com.evveza.adreader.bean.book.DownLoadBooks;
import com.evveza.adreader.bean.cloudyShelf.CloudyBookReportBean;
import com.evveza.adreader.bean.newUserRaffle.ReadRecord;
import com.evveza.adreader.bean.recommend.RecBooksBean;
import com.evveza.adreader.bean.shelf.BookShelfRecommend;
import com.evveza.adreader.bean.shelf.RecommendRecord;
import com.evveza.adreader.bean.task.ReadTimerCoins;
import com.evveza.adreader.model.UserVipInfo;
import com.evveza.adreader.service.analytics.AnalyticsLogger;
import com.evveza.adreader.service.api.AppApi;
import com.evveza.adreader.service.api.CloudyBookShelfApi;
import com.evveza.adreader.service.bdTts.TTSFile;
import com.evveza.adreader.ui.read.ReadConfigManager;
import com.evveza.adreader.ui.read.readPage.data.ReadTimeManager;
import com.evveza.adreader.util.Gender;
import com.evveza.adreader.util.DialogManager;
import com.evveza.adreader.util.DateUtil;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.cache.RecommendDateCache;
import com.evveza.common.YYLog;
import com.evveza.common.YYUtils;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.eventbus.AccountSwitchEvent;
import com.evveza.common.http.base.ApiListener;
import com.evveza.common.http.base.ApiResponse;
import com.evveza.common.util.Util;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * All members are static, so every caller shares the same cached fields and the same backing
 * stores.
 */
public class AppPrefsStore {
    /**
     * switchUser re-creates the analytics logger only while this is false; setSdkReady is the only
     * writer.
     */
    private static boolean sdkReady = false;
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    private static volatile boolean splashTaskRunning = false;
    /**
     * Lazily filled from the stored "user_vip_info" JSON by isVipValid or getVipEndDateStr, and
     * replaced by both save methods. It keeps the user id beside the end time so another account's
     * record is rejected.
     */
    private static UserVipInfo cachedVipInfo;
    /**
     * Loaded once by ensureDownloadBooksLoaded and then changed in place by addRewardDownloadBook,
     * which writes the whole object back after each append.
     */
    private static DownLoadBooks cachedDownloadBooks;
    /**
     * Comma-joined items; an empty value counts as not loaded, so an empty stored list is read
     * again on every call.
     */
    private static String cachedTopBannerItems = "";

    /**
     * Many methods below spell these key strings inline instead of naming the constant, so
     * changing a key means changing the constant and every matching literal.
     */
    public static final String firstStartKey = "app_first_start";
    private static final String putOpenReadTidKey = "app_put_open_read_tid";
    private static final String putOpenReadDataKey = "app_put_open_read_data";
    private static final String putOpenReadKey = "app_put_open_read";
    private static final String putOpenMainTidKey = "app_put_open_main_tid";
    private static final String putOpenMainDataKey = "app_put_open_main_data";
    private static final String putOpenMainKey = "app_put_open_main";
    private static final String putOpenSplashTidKey = "app_put_open_splash_tid";
    private static final String putOpenSplashDataKey = "app_put_open_splash_data";
    private static final String putOpenSplashKey = "app_put_open_splash";
    private static final String choseSexTidKey = "app_chose_sex_tid";
    private static final String choseSexDataKey = "app_chose_sex_data";
    private static final String choseSexKey = "app_chose_sex";
    private static final String beforeDefaultOpenBookTidKey = "app_before_default_open_book_tid";
    private static final String beforeDefaultOpenBookDataKey = "app_before_default_open_book_data";
    private static final String beforeDefaultOpenBookKey = "app_before_default_open_book";
    private static final String defaultOpenBookResultTidKey = "app_default_open_book_result_tid";
    private static final String defaultOpenBookResultDataKey = "app_default_open_book_result_data";
    private static final String defaultOpenBookResultKey = "app_default_open_book_result";
    /**
     * A key for one pk is built by appending pk to a prefix: pk "a" gives app_imm_bi_com_a for the
     * flag, app_imm_bi_com_tid_a for the tid and app_imm_bi_com_data_a for the data.
     */
    private static final String immBiComPrefix = "app_imm_bi_com_";
    private static final String immBiComTidPrefix = "app_imm_bi_com_tid_";
    private static final String immBiComDataPrefix = "app_imm_bi_com_data_";
    private static final String needReportFbInfoKey = "need_report_fb_info";
    private static final String lastActiveTimeKey = "last_active_time";
    private static final String lastDeepChannelKey = "last_deep_channel";
    private static final String dpRenewHourCountKey = "dp_renew_hour_count";
    private static final String dpRenewInstallTimeKey = "dp_renew_install_time";
    private static final String biFirstLoginKey = "bi_first_login";

    /**
     * The gender name under this key lives in DefaultKV, not the CommonUtils store, and is read
     * only while no user is loaded.
     */
    public static final String sexTypeNameKey = "sex_type_name";
    /**
     * The token and user id under these two keys are DefaultKV values used when UserStore has no
     * user; switchUser removes both once a real user is saved.
     */
    private static final String tokenNameKey = "token_name";
    private static final String userIdNameKey = "userid_name";
    private static final String readSettingNameKey = "read_setting_name";
    private static final String upgradeVersionKey = "upgrade_version";
    public static final String deviceIdKey = "device_id";
    private static final String permissionsCountKey = "ermissions_count";
    private static final String deviceActivateKey = "device_activate";
    private static final String userBindInfoKey = "user_bind_info";
    private static final String recommendBooksKey = "recommend_books";
    private static final String cloudyBooksNeedReportKey = "cloudy_books_need_report";
    private static final String userVipInfoKey = "user_vip_info";
    private static final String ttsRewardVideoViewTimeKey = "tts_reward_video_view_time";
    private static final String ttsRewardSetViewTimeKey = "tts_reward_set_view_time";
    private static final String ttsBookIdKey = "tts_book_id";
    private static final String ttsConfigKey = "tts_config";
    private static final String ttsShowFloatViewKey = "tts_show_float_view";
    private static final String ttsVoiceNameKey = "tts_voice_name";
    private static final String ttsBdVoiceNameKey = "tts_bd_voice_name";
    private static final String ttsSpeedKey = "tts_speed";
    private static final String ttsBfSpeedKey = "tts_bf_speed";
    private static final String ttsCpKey = "tts_cp";
    private static final String ttsRewardVideoCountKey = "tts_reward_video_count";
    private static final String ttsToneNameKey = "tts_tone_name";
    private static final String deeplinkOriginalChannelKey = "deeplink_original_channel";

    /**
     * Checks presence in the DefaultKV store bound to the application context, which is a store
     * apart from the one CommonUtils reads.
     */
    public static boolean containsDefaultKey(String key) {
        return DefaultKV.getInstance(EvveZaApplication.getContext()).contains(key);
    }

    public static void removeDefaultKey(String key) {
        DefaultKV.getInstance(EvveZaApplication.getContext()).remove(key);
    }

    /**
     * Generic read with "" as the default; pairs with savePair, which writes "first,second" under
     * the same key.
     */
    public static String getValue(String key) {
        return CommonUtils.getString(key, "");
    }

    /**
     * No escaping is done: ("k", "a", "b") stores "a,b", and a comma inside first shifts the split
     * point for any reader that splits on commas.
     */
    public static void savePair(String key, String first, String second) {
        CommonUtils.putString(key, first + "," + second);
    }

    public static String getPrivacyRedDot() {
        return CommonUtils.getString("privacy_per_need_show_red_dot", "");
    }

    public static void setPrivacyRedDot(String id) {
        CommonUtils.putString("privacy_per_need_show_red_dot", id);
    }

    public static String getPersonTextChain(int index) {
        return CommonUtils.getString("person_text_chain_" + index, "");
    }

    public static void setPersonTextChain(int index, String chain) {
        CommonUtils.putString("person_text_chain_" + index, chain);
    }

    public static boolean isPersonRecommendTag() {
        return CommonUtils.getBoolean("person_recommend_tag", false);
    }

    /**
     * Reads the current value and writes its negation; since the default is false, the first
     * toggle stores true.
     */
    public static void toggleRecommendTag() {
        CommonUtils.putBoolean("person_recommend_tag", !isPersonRecommendTag());
    }

    public static String getPersonAboutRedDot() {
        return CommonUtils.getString("person_about_need_show_red_dot", "");
    }

    public static void setPersonAboutRedDot(String id) {
        CommonUtils.putString("person_about_need_show_red_dot", id);
    }

    /**
     * The count is stored as text; a missing key parses the default "0", and non-numeric text is
     * logged and yields 0.
     */
    public static int getPermissionsCount() {
        try {
            return Integer.parseInt(CommonUtils.getString("ermissions_count", "0"));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Written as a string so getPermissionsCount can parse it back; clearPermissionsCount removes
     * the key so reads fall back to 0.
     */
    public static void setPermissionsCount(int count) {
        CommonUtils.putString("ermissions_count", count + "");
    }

    public static void clearPermissionsCount() {
        CommonUtils.remove("ermissions_count");
    }

    /**
     * The key ends with the running version name, so each app version starts with an empty value;
     * version "2.1" reads "app_need_show_red_dot_2.1".
     */
    public static String getNeedShowRedDot() {
        return CommonUtils.getString("app_need_show_red_dot_" + CommonUtils.getVersionName(), "");
    }

    public static void setNeedShowRedDot(String value) {
        CommonUtils.putString("app_need_show_red_dot_" + CommonUtils.getVersionName(), value);
    }

    /**
     * Same version-suffixed scheme as getNeedShowRedDot, under its own prefix.
     */
    public static String getJsRedDot() {
        return CommonUtils.getString("js_need_show_red_dot_" + CommonUtils.getVersionName(), "");
    }

    public static void setJsRedDot(String value) {
        CommonUtils.putString("js_need_show_red_dot_" + CommonUtils.getVersionName(), value);
    }

    public static String getRedDotLink() {
        return CommonUtils.getString("app_need_show_red_dot_link", "");
    }

    public static void setRedDotLink(String value) {
        CommonUtils.putString("app_need_show_red_dot_link", value);
    }

    /**
     * Only presence matters: any stored string, including the "1" written by markDeviceActivated,
     * counts as activated.
     */
    public static boolean isDeviceActivated() {
        return CommonUtils.getString("device_activate", null) != null;
    }

    public static void markDeviceActivated() {
        CommonUtils.putString("device_activate", "1");
    }

    public static String getUserSearchHistory() {
        return CommonUtils.getString("user_search_history", "");
    }

    /**
     * Splitting empty history gives a one-element array holding "", which addSearchHistory skips
     * as empty.
     */
    public static String[] getUserSearchHistoryArray() {
        String text = CommonUtils.getString("user_search_history", "");
        return text.split(",");
    }

    /**
     * Puts the new keyword first, then older entries in order with any copy of the keyword
     * removed, so history "b,a,c" plus "a" becomes "a,b,c". Entries past the ninth older one are
     * dropped from storage.
     */
    public static void addSearchHistory(String keyword) {
        String[] words = getUserSearchHistoryArray();
        StringBuilder sb = new StringBuilder(keyword);
        int count = 0;
        // keeps the new keyword plus at most 9 older ones
        for (String word : words) {
            // count rises only for kept words, so empty slots and the removed duplicate do not use
            // up any of the nine places.
            if (!TextUtils.isEmpty(word) && !word.equals(keyword)) {
                count++;
                if (count < 10) {
                    sb.append(",").append(word);
                }
            }
        }
        CommonUtils.putString("user_search_history", sb.toString());
    }

    public static void clearSearchHistory() {
        CommonUtils.putString("user_search_history", "");
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse; callers treat null as no
     * record yet.
     */
    public static ActivePagingData getActivePagingData() {
        try {
            String json = CommonUtils.getString("activate_data", "");
            if (!TextUtils.isEmpty(json)) {
                return Util.Gson.fromJson(json, ActivePagingData.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The first call creates the record stamped with the current time; later calls keep that time.
     * isReported only moves from false to true, and a positive pagingNum adds to the running
     * total, so 3 pages plus a call with 2 gives 5.
     */
    public static void recordActivePaging(boolean reported, int pagingNum) {
        ActivePagingData data = getActivePagingData();
        if (data == null) {
            data = new ActivePagingData();
            data.activeTime = System.currentTimeMillis();
            data.recordPageNum = 0;
            data.isReported = reported;
        }
        if (reported) {
            data.isReported = true;
        }
        if (pagingNum > 0) {
            data.recordPageNum += pagingNum;
        }
        CommonUtils.putString("activate_data", Util.Gson.toJson(data));
    }

    /**
     * With no record, obtaining the built-in book writes an already-reported record and answers
     * false; otherwise it answers true. With a record, it is true only within 24 hours of
     * activeTime and before isReported is set, so a record 25 hours old gives false.
     */
    public static boolean shouldReportActive() {
        ActivePagingData data = getActivePagingData();
        if (data == null) {
            if (isBuiltinBookObtained()) {
                recordActivePaging(true, 0);
                return false;
            }
            return true;
        } else {
            return System.currentTimeMillis() - data.activeTime < TimeUnit.DAYS.toMillis(1L) && !data.isReported;
        }
    }

    /**
     * Pages counted since the record was created; 0 while none exists.
     */
    public static int getActiveRecordPageNum() {
        ActivePagingData data = getActivePagingData();
        return data == null ? 0 : data.recordPageNum;
    }

    /**
     * Set-only flag; no method here clears it, and shouldReportActive consults it when no paging
     * record exists.
     */
    public static void markBuiltinBookObtained() {
        CommonUtils.putBoolean("obtain_builtin_book", true);
    }

    public static boolean isBuiltinBookObtained() {
        return CommonUtils.getBoolean("obtain_builtin_book", false);
    }

    public static String getDialogRecord() {
        return CommonUtils.getString("dialog_record", "");
    }

    public static void setDialogRecord(String data) {
        CommonUtils.putString("dialog_record", data);
    }

    public static String getAppTeenDay() {
        return CommonUtils.getString("app_teen_day", "");
    }

    public static void setAppTeenDay(String day) {
        CommonUtils.putString("app_teen_day", day);
    }

    public static int getAppTeenNum() {
        return CommonUtils.getInt("app_teen_num", 0);
    }

    public static void setAppTeenNum(int num) {
        CommonUtils.putInt("app_teen_num", num);
    }

    /**
     * Stores today's date so isReadVoicePagingToday can compare it as text against the current
     * date.
     */
    public static void saveReadVoicePagingTime() {
        CommonUtils.putString("read_voice_paging_time", "" + DateUtil.Clock.getDate());
    }

    public static boolean isVoiceControlPaging() {
        return CommonUtils.getBoolean("voice_control_paging", true);
    }

    public static void setVoiceControlPaging(boolean enable) {
        CommonUtils.putBoolean("voice_control_paging", enable);
    }

    /**
     * The stored value is whatever DateUtil.Clock.getTime returns, kept as text; "" when never
     * saved.
     */
    public static String getRaffleClickTime() {
        try {
            return CommonUtils.getString("raffle_click_time", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void saveRaffleClickTime() {
        try {
            CommonUtils.putString("raffle_click_time", DateUtil.Clock.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Epoch milliseconds from saveRaffleShowTime; 0 when never saved or when the read throws.
     */
    public static Long getRaffleShowTime() {
        Long time = 0L;
        try {
            time = CommonUtils.getLong("raffle_show_time", 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static void saveRaffleShowTime() {
        try {
            CommonUtils.putLong("raffle_show_time", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveTaskRedSpotState() {
        CommonUtils.putString("task_red_spot_state", DateUtil.Clock.getDate());
    }

    /**
     * True whenever the saved date is not today, including never saved, where "" differs from
     * today; false after saveTaskRedSpotState has run the same day.
     */
    public static boolean isTaskRedSpotChanged() {
        try {
            String saveTime = CommonUtils.getString("task_red_spot_state", "");
            if (!DateUtil.Clock.getDate().equals(saveTime)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isReadVoicePagingToday() {
        String saveTime = CommonUtils.getString("read_voice_paging_time", "");
        return DateUtil.Clock.getDate().equals(saveTime);
    }

    /**
     * Ignores null and changes the passed bean: endTime becomes now plus interval seconds, so
     * interval 300 gives now plus 300000 ms. The 1000L factor keeps the product in long
     * arithmetic.
     */
    public static void saveTreasureBox(AppBasicInfo.ChestTaskBean chestTaskBean) {
        if (chestTaskBean == null) return;
        chestTaskBean.endTime = System.currentTimeMillis() + chestTaskBean.interval * 1000L;
        CommonUtils.putString("treasure_box", Util.Gson.toJson(chestTaskBean));
    }

    /**
     * Returns null when nothing is stored or the JSON cannot be parsed.
     */
    public static AppBasicInfo.ChestTaskBean getTreasureBox() {
        try {
            String chestTaskBeanJson = CommonUtils.getString("treasure_box", "");
            if (TextUtils.isEmpty(chestTaskBeanJson)) return null;
            return Util.Gson.fromJson(chestTaskBeanJson, AppBasicInfo.ChestTaskBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stored as "date,showId" so the reader can recover both parts with one split.
     */
    public static void saveReadVoiceControlPaging(int showId) {
        String time = DateUtil.Clock.getDate();
        CommonUtils.putString("read_voice_button_control_paging", time + "," + showId);
    }

    /**
     * Returns null when nothing is stored or the text does not split into exactly two parts;
     * otherwise element 0 is the date and element 1 the id, both as text.
     */
    public static String[] getReadVoiceControlPagingArr() {
        String data = CommonUtils.getString("read_voice_button_control_paging", "");
        if (TextUtils.isEmpty(data)) return null;
        String[] split = data.split(",");
        if (split.length != 2) {
            return null;
        } else {
            return split;
        }
    }

    /**
     * getTodayRecBooks clears ids from an earlier day, so on a new day this returns "" until
     * addRecommendBookId runs.
     */
    public static String getRecommendBookIdsToday() {
        RecBooksBean books = getTodayRecBooks();
        if (!TextUtils.isEmpty(books.bookIds)) {
            Log.d("RecTag", "当日曝光过的书籍id: " + books.bookIds);
        }
        return books.bookIds;
    }

    /**
     * Ids accumulate comma-joined for the current day. An id already in the list is not
     * appended again.
     */
    public static void addRecommendBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        RecBooksBean books = getTodayRecBooks();
        String today = DateUtil.Clock.getDate();
        books.date = today;
        if (!TextUtils.isEmpty(books.bookIds)) {
            // Wrapping both sides in commas makes this a whole-id match: with "12,345", id "34"
            // becomes ",34,", which is not in ",12,345,", so it is added.
            if (("," + books.bookIds + ",").contains("," + bookId + ",")) return;
            books.bookIds = books.bookIds + "," + bookId;
        } else {
            books.bookIds = bookId;
        }
        Log.d("RecTag", "保存当日曝光过的书籍id: " + books.bookIds);
        CommonUtils.putString("recommend_book_ids", Util.Gson.toJson(books));
    }

    /**
     * Never returns null: an absent value or a null parse result gives a fresh bean for today, and
     * a bean from another day keeps the object but empties its ids. A JSON parse exception is not
     * caught here and reaches the caller.
     */
    private static RecBooksBean getTodayRecBooks() {
        String json = CommonUtils.getString("recommend_book_ids", "");
        String today = DateUtil.Clock.getDate();
        RecBooksBean recBooksBean;
        if (json == null || json.isEmpty()) {
            recBooksBean = new RecBooksBean();
            recBooksBean.date = today;
        } else {
            recBooksBean = Util.Gson.fromJson(json, RecBooksBean.class);
            if (recBooksBean == null) {
                recBooksBean = new RecBooksBean();
                recBooksBean.date = today;
            } else if (!today.equals(recBooksBean.date)) {
                recBooksBean.date = today;
                recBooksBean.bookIds = "";
            }
        }
        return recBooksBean;
    }

    /**
     * Memoizes only non-empty results; once loaded, later reads return the field and skip the
     * store.
     */
    public static String getBookShelfTopBannerItems() {
        if (!TextUtils.isEmpty(cachedTopBannerItems)) return cachedTopBannerItems;
        cachedTopBannerItems = CommonUtils.getString("app_book_shelf_top_banner_item", "");
        return cachedTopBannerItems;
    }

    /**
     * The stored list is loaded first; with no items, the new item becomes the whole stored list.
     */
    public static void addBookShelfTopBannerItem(String item) {
        getBookShelfTopBannerItems();
        if (TextUtils.isEmpty(cachedTopBannerItems)) {
            cachedTopBannerItems = item;
        } else if (!("," + cachedTopBannerItems + ",").contains("," + item + ",")) {
            cachedTopBannerItems = cachedTopBannerItems + "," + item;
        } else return;
        CommonUtils.putString("app_book_shelf_top_banner_item", cachedTopBannerItems);
    }

    /**
     * The put-open main, splash and read groups, the default-open-book result, the
     * before-default-open-book group and the chose-sex group each keep three values: a tid string,
     * a data string and a boolean flag. Each flag's mark method only ever writes true, and nothing
     * in this class clears a flag.
     */
    public static String getAppPutOpenMainTid() {
        return CommonUtils.getString("app_put_open_main_tid", "");
    }

    public static void setAppPutOpenMainTid(String tid) {
        CommonUtils.putString("app_put_open_main_tid", tid);
    }

    public static String getAppPutOpenMainData() {
        return CommonUtils.getString("app_put_open_main_data", "");
    }

    public static void setAppPutOpenMainData(String data) {
        CommonUtils.putString("app_put_open_main_data", data);
    }

    public static boolean isAppPutOpenMain() {
        return CommonUtils.getBoolean("app_put_open_main", false);
    }

    /**
     * Set-only; isAppPutOpenMain stays true from here on.
     */
    public static void markAppPutOpenMain() {
        CommonUtils.putBoolean("app_put_open_main", true);
    }

    /**
     * Splash variant of the same tid, data and flag group.
     */
    public static String getAppPutOpenSplashTid() {
        return CommonUtils.getString("app_put_open_splash_tid", "");
    }

    public static void setAppPutOpenSplashTid(String tid) {
        CommonUtils.putString("app_put_open_splash_tid", tid);
    }

    public static String getAppPutOpenSplashData() {
        return CommonUtils.getString("app_put_open_splash_data", "");
    }

    public static void setAppPutOpenSplashData(String data) {
        CommonUtils.putString("app_put_open_splash_data", data);
    }

    public static boolean isAppPutOpenSplash() {
        return CommonUtils.getBoolean("app_put_open_splash", false);
    }

    public static void markAppPutOpenSplash() {
        CommonUtils.putBoolean("app_put_open_splash", true);
    }

    /**
     * Read-page variant of the same tid, data and flag group.
     */
    public static String getAppPutOpenReadTid() {
        return CommonUtils.getString("app_put_open_read_tid", "");
    }

    public static void setAppPutOpenReadTid(String tid) {
        CommonUtils.putString("app_put_open_read_tid", tid);
    }

    public static String getAppPutOpenReadData() {
        return CommonUtils.getString("app_put_open_read_data", "");
    }

    public static void setAppPutOpenReadData(String data) {
        CommonUtils.putString("app_put_open_read_data", data);
    }

    public static boolean isAppPutOpenRead() {
        return CommonUtils.getBoolean("app_put_open_read", false);
    }

    public static void markAppPutOpenRead() {
        CommonUtils.putBoolean("app_put_open_read", true);
    }

    /**
     * Tid, data and flag for the default-open-book result; the flag defaults to false.
     */
    public static String getAppDefaultOpenBookResultTid() {
        return CommonUtils.getString("app_default_open_book_result_tid", "");
    }

    public static void setAppDefaultOpenBookResultTid(String tid) {
        CommonUtils.putString("app_default_open_book_result_tid", tid);
    }

    public static String getAppDefaultOpenBookResultData() {
        return CommonUtils.getString("app_default_open_book_result_data", "");
    }

    public static void setAppDefaultOpenBookResultData(String data) {
        CommonUtils.putString("app_default_open_book_result_data", data);
    }

    public static boolean isDefaultOpenBookResult() {
        return CommonUtils.getBoolean("app_default_open_book_result", false);
    }

    public static void markDefaultOpenBookResult() {
        CommonUtils.putBoolean("app_default_open_book_result", true);
    }

    /**
     * Keys take the pk as suffix, so each pk keeps its own tid, data and flag.
     */
    public static String getImmBiComTid(String pk) {
        return CommonUtils.getString("app_imm_bi_com_tid_" + pk, "");
    }

    public static void setImmBiComTidFor(String pk, String id) {
        CommonUtils.putString("app_imm_bi_com_tid_" + pk, id);
    }

    public static String getImmBiComData(String pk) {
        return CommonUtils.getString("app_imm_bi_com_data_" + pk, "");
    }

    public static void setImmBiComDataFor(String pk, String data) {
        CommonUtils.putString("app_imm_bi_com_data_" + pk, data);
    }

    /**
     * false until markImmBiCom has run for this exact pk.
     */
    public static boolean isImmBiComDone(String pk) {
        return CommonUtils.getBoolean("app_imm_bi_com_" + pk, false);
    }

    public static void markImmBiCom(String pk) {
        CommonUtils.putBoolean("app_imm_bi_com_" + pk, true);
    }

    /**
     * Before-default-open-book group; same tid, data and flag scheme as the others.
     */
    public static String getAppBeforeDefaultOpenBookData() {
        return CommonUtils.getString("app_before_default_open_book_data", "");
    }

    public static void setAppBeforeDefaultOpenBookData(String data) {
        CommonUtils.putString("app_before_default_open_book_data", data);
    }

    public static String getAppBeforeDefaultOpenBookTid() {
        return CommonUtils.getString("app_before_default_open_book_tid", "");
    }

    public static void setAppBeforeDefaultOpenBookTid(String tid) {
        CommonUtils.putString("app_before_default_open_book_tid", tid);
    }

    public static boolean isAppBeforeDefaultOpenBook() {
        return CommonUtils.getBoolean("app_before_default_open_book", false);
    }

    public static void markAppBeforeDefaultOpenBook() {
        CommonUtils.putBoolean("app_before_default_open_book", true);
    }

    /**
     * Flag for the chose-sex group; its tid and data are kept under separate keys below.
     */
    public static boolean isChoseSex() {
        return CommonUtils.getBoolean("app_chose_sex", false);
    }

    public static void markChoseSex() {
        CommonUtils.putBoolean("app_chose_sex", true);
    }

    public static String getAppChoseSexTid() {
        return CommonUtils.getString("app_chose_sex_tid", "");
    }

    public static void setAppChoseSexTid(String tid) {
        CommonUtils.putString("app_chose_sex_tid", tid);
    }

    public static String getAppChoseSexData() {
        return CommonUtils.getString("app_chose_sex_data", "");
    }

    public static void setAppChoseSexData(String data) {
        CommonUtils.putString("app_chose_sex_data", data);
    }

    /**
     * Defaults to true, so reporting stays pending until setNeedReportFb(false) is called.
     */
    public static boolean isNeedReportFb() {
        return CommonUtils.getBoolean("need_report_fb_info", true);
    }

    public static void setNeedReportFb(boolean isNeed) {
        CommonUtils.putBoolean("need_report_fb_info", isNeed);
    }

    /**
     * Loads the cached VIP record once; with nothing stored it caches a placeholder with user id
     * "" and an epoch-start end time. It answers false for another user's record, an unparseable
     * end time (the exception is caught) or an end time already past, and true for an end time one
     * hour ahead.
     */
    public static boolean isVipValid() {
        try {
            if (cachedVipInfo == null) {
                String vipInfoJson = CommonUtils.getString("user_vip_info", "");
                if (TextUtils.isEmpty(vipInfoJson)) {
                    cachedVipInfo = new UserVipInfo();
                    cachedVipInfo.setUserId("");
                    cachedVipInfo.setVipEndTime("1970-01-01 00:00:00");
                } else {
                    cachedVipInfo = CommonUtils.fromJson(vipInfoJson, UserVipInfo.class);
                }
            }
            String currentUserId = AppPrefsStore.getCurrentUserId();
            // A signed-out id "" can match the placeholder, and the epoch-start end time then
            // makes the date check return false.
            if (!cachedVipInfo.getUserId().equals(currentUserId)) {
                return false;
            }

            // The pattern must match the text in the record: saveVipEndDate formats with it, and
            // saveVipEndTime stores the caller's string unchanged, so that string needs this same
            // layout to parse.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = dateFormat.parse(cachedVipInfo.getVipEndTime());
            Date currentDate = new Date();
            // parse returning null also counts as not valid.
            return (date1 == null || currentDate.after(date1)) ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * null is ignored; otherwise the cache and the stored JSON are both replaced with a record
     * owned by the current user id.
     */
    public static void saveVipEndDate(Date date) {
        if (date == null) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String disUserId = AppPrefsStore.getCurrentUserId();
        cachedVipInfo = new UserVipInfo();
        cachedVipInfo.setUserId(disUserId);
        cachedVipInfo.setVipEndTime(dateFormat.format(date));
        CommonUtils.putString("user_vip_info", CommonUtils.toJson(cachedVipInfo));
    }

    /**
     * Empty text is ignored; the time is stored as given, without parsing, and tagged with the
     * current user id.
     */
    public static void saveVipEndTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        String disUserId = AppPrefsStore.getCurrentUserId();
        cachedVipInfo = new UserVipInfo();
        cachedVipInfo.setUserId(disUserId);
        cachedVipInfo.setVipEndTime(time);
        CommonUtils.putString("user_vip_info", CommonUtils.toJson(cachedVipInfo));
    }

    /**
     * Unlike isVipValid, no placeholder is cached when nothing is stored; it returns "". For a
     * current-user record it returns the first 10 characters, which is the date part of
     * "yyyy-MM-dd HH:mm:ss". Shorter text throws in substring, is logged, and yields "".
     */
    public static String getVipEndDateStr() {
        try {
            if (cachedVipInfo == null) {
                String vipInfoJson = CommonUtils.getString("user_vip_info", "");
                if (TextUtils.isEmpty(vipInfoJson)) {
                    return "";
                }
                cachedVipInfo = CommonUtils.fromJson(vipInfoJson, UserVipInfo.class);
            }
            if (cachedVipInfo == null) {
                return "";
            }
            String disUserId = AppPrefsStore.getCurrentUserId();
            if (!cachedVipInfo.getUserId().equals(disUserId)) {
                return "";
            }

            String timeStr = cachedVipInfo.getVipEndTime();
            return timeStr.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores today's date; isDailyRewardDialogShownToday is true only while that stored date
     * equals today.
     */
    public static void saveDailyRewardDialogDate() {
        String today = YYUtils.getCurrDate("yyyy-MM-dd");
        CommonUtils.putString("daily_reward_dialog_not_show_date", today);
    }

    public static boolean isDailyRewardDialogShownToday() {
        String today = YYUtils.getCurrDate("yyyy-MM-dd");
        String shownDate = CommonUtils.getString("daily_reward_dialog_not_show_date", "");
        return TextUtils.equals(today, shownDate);
    }

    /**
     * The key is "recommend_record" followed by the user id with no separator. Returns null, not
     * "", when the current user id is empty.
     */
    public static String getRecommendRecord() {
        String userId = AppPrefsStore.getCurrentUserId();
        if (!TextUtils.isEmpty(userId)) {
            return CommonUtils.getString("recommend_record" + userId, "");
        }
        return null;
    }

    /**
     * Writes the same per-user key getRecommendRecord reads; without a user id nothing is saved.
     */
    public static void saveRecExposeCount(String data) {
        Log.d("RecTag", "保存曝光次数: " + data);
        String userId = AppPrefsStore.getCurrentUserId();
        if (!TextUtils.isEmpty(userId)) {
            CommonUtils.putString("recommend_record" + userId, data);
        }
    }

    /**
     * Per-user key "new_user_exit_record" plus the id; null when the id has length 0.
     */
    public static String getNewUserExitRecord() {
        String userId = AppPrefsStore.getCurrentUserId();
        if (userId.length() > 0) {
            return CommonUtils.getString("new_user_exit_record" + userId, "");
        }
        return null;
    }

    public static void saveNewUserExitRecord(String record) {
        String userId = AppPrefsStore.getCurrentUserId();
        if (userId.length() > 0) {
            CommonUtils.putString("new_user_exit_record" + userId, record);
        }
    }

    /**
     * Edits a copy of the set returned by the store and saves the copy. Only the first entry with
     * the book id is removed, because of the break. Entries that parse to null are kept, and the
     * copy is written back even when nothing matched.
     */
    public static void removeCloudyBookReport(int bookId) {
        try {
            Set<String> reportSet = AppPrefsStore.getCloudyBooksNeedReport();
            if (reportSet != null && reportSet.size() > 0) {
                Set<String> newReportSet = new HashSet<>(reportSet);
                for (Iterator<String> iterator = newReportSet.iterator(); iterator.hasNext(); ) {
                    String json = iterator.next();
                    CloudyBookReportBean bean = CommonUtils.fromJson(json, CloudyBookReportBean.class);
                    if (bean == null) continue;
                    if (bean.getBookId() == bookId) {
                        iterator.remove();
                        break;
                    }
                }
                AppPrefsStore.saveCloudyBooksNeedReport(newReportSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Membership is decided on the JSON text, so a second bean for the same book with any field
     * changed is added as another entry. The store is written only when add returns true.
     */
    public static void addCloudyBookReport(CloudyBookReportBean bean) {
        try {
            Set<String> reportSet = AppPrefsStore.getCloudyBooksNeedReport();
            if (reportSet == null) {
                reportSet = new HashSet<>();
            }
            Set<String> newReportSet = new HashSet<>(reportSet);
            boolean isAdd = newReportSet.add(CommonUtils.toJson(bean));
            if (isAdd) {
                AppPrefsStore.saveCloudyBooksNeedReport(newReportSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTtsToneName(String toneName) {
        CommonUtils.putString("tts_tone_name", toneName);
    }

    public static String getTtsToneName() {
        return CommonUtils.getString("tts_tone_name", "");
    }

    /**
     * Reads today's count, which is 0 on a new day, adds one and writes "date,count": a stored
     * count of 2 for today becomes 3, while one from an earlier day restarts at 1.
     */
    public static void incrementTtsRewardVideoCount() {
        String today = DateUtil.Clock.getDate();
        int count = getTtsRewardVideoCountToday();
        count += 1;
        CommonUtils.putString("tts_reward_video_count", today + "," + count);
    }

    /**
     * Counts only when the value splits into two parts whose first matches today; malformed text
     * is logged and gives 0.
     */
    public static int getTtsRewardVideoCountToday() {
        try {
            String data = CommonUtils.getString("tts_reward_video_count", "");
            String[] split = data.split(",");
            String today = DateUtil.Clock.getDate();
            if (split.length == 2 && split[0].equals(today)) {
                return Integer.parseInt(split[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isFullScreenRead() {
        return CommonUtils.getBoolean("full_screen_read", true);
    }

    public static void setFullScreenRead(boolean isFullScreen) {
        CommonUtils.putBoolean("full_screen_read", isFullScreen);
    }

    public static void setCloudyGuide(boolean show) {
        CommonUtils.putBoolean("cloudy_guide", show);
    }

    public static boolean isCloudyGuide() {
        try {
            return CommonUtils.getBoolean("cloudy_guide", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setShowPullCloudyState(boolean show) {
        CommonUtils.putBoolean("show_pull_cloudy_state", show);
    }

    public static boolean isShowPullCloudyState() {
        try {
            return CommonUtils.getBoolean("show_pull_cloudy_state", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setTtsShowFloatView(boolean show) {
        CommonUtils.putBoolean("tts_show_float_view", show);
    }

    public static boolean isTtsShowFloatView() {
        try {
            return CommonUtils.getBoolean("tts_show_float_view", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setTtsVoiceName(String voiceName) {
        CommonUtils.putString("tts_voice_name", voiceName);
    }

    /**
     * The index is an int under "tts_bd_voice_name"; getTtsBdVoiceIndex, getTtsBdVoiceNum and
     * getTtsFilePath all read this key with default 0.
     */
    public static void setTtsBdVoiceIndex(int index) {
        CommonUtils.putInt("tts_bd_voice_name", index);
    }

    public static int getTtsBdVoiceIndex() {
        return CommonUtils.getInt("tts_bd_voice_name", 0);
    }

    public static int getTtsBdVoiceNum() {
        return CommonUtils.getInt("tts_bd_voice_name", 0);
    }

    /**
     * Maps the stored index to a file path through TTSFile, so index 0 is used when nothing has
     * been saved.
     */
    public static String getTtsFilePath() {
        return TTSFile.getFilePathByIndex(CommonUtils.getInt("tts_bd_voice_name", 0));
    }

    public static void setTtsSpeed(String speed) {
        CommonUtils.putString("tts_speed", speed);
    }

    /**
     * Speeds are stored as text; this one defaults to "50" and the bf speed below to "5".
     */
    public static String getTtsSpeed() {
        return CommonUtils.getString("tts_speed", "50");
    }

    public static void setTtsBfSpeed(String bfSpeed) {
        CommonUtils.putString("tts_bf_speed", bfSpeed);
    }

    public static String getTtsBfSpeed() {
        return CommonUtils.getString("tts_bf_speed", "5");
    }

    public static void setTtsCp(boolean cpOpen) {
        CommonUtils.putBoolean("tts_cp", cpOpen);
    }

    public static boolean isTtsCp() {
        return CommonUtils.getBoolean("tts_cp", false);
    }

    public static void setTtsBookId(int bookId) {
        CommonUtils.putInt("tts_book_id", bookId);
    }

    public static int getTtsBookId() {
        try {
            return CommonUtils.getInt("tts_book_id", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A serialisation failure is logged and leaves the previous config in place.
     */
    public static void saveTtsConfig(TtsConfigBean bean) {
        try {
            CommonUtils.putString("tts_config", CommonUtils.toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored or parsing throws; the exception is not logged.
     */
    public static TtsConfigBean getTtsConfig() {
        try {
            String data = CommonUtils.getString("tts_config", "");
            if (TextUtils.isEmpty(data)) return null;
            return CommonUtils.fromJson(data, TtsConfigBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setTtsRewardVideoViewTime(long viewTime) {
        CommonUtils.putString("tts_reward_video_view_time", "" + viewTime);
    }

    /**
     * Milliseconds kept as text; empty or non-numeric text gives 0 and the exception is discarded.
     */
    public static long getTtsRewardVideoViewTime() {
        try {
            String timeStr = CommonUtils.getString("tts_reward_video_view_time", "");
            if (TextUtils.isEmpty(timeStr)) return 0;
            return Long.parseLong(timeStr);
        } catch (Exception e) {
        }
        return 0;
    }

    public static void setTtsRewardSetViewTime(long viewTime) {
        CommonUtils.putString("tts_reward_set_view_time", "" + viewTime);
    }

    public static long getTtsRewardSetViewTime() {
        try {
            String timeStr = CommonUtils.getString("tts_reward_set_view_time", "");
            if (TextUtils.isEmpty(timeStr)) return 0;
            return Long.parseLong(timeStr);
        } catch (Exception e) {
        }
        return 0;
    }

    public static void saveLoginCount(String count) {
        CommonUtils.putString("login_count", count);
    }

    public static String getLoginCount() {
        return CommonUtils.getString("login_count", "");
    }

    public static void setNewUserForSdkInit(boolean isNew) {
        CommonUtils.putBoolean("key_is_new_user_for_sdk_init", isNew);
    }

    public static boolean isNewUserForSdkInit() {
        return CommonUtils.getBoolean("key_is_new_user_for_sdk_init", false);
    }

    public static void saveBiSourceChannelId(String channelId) {
        CommonUtils.putString("bi_source_channel_id", channelId);
    }

    /**
     * Mode 2 always yields ""; otherwise an unset value falls back to CommonUtils.getChannelId.
     */
    public static String getBiSourceChannelId() {
        if (AppConfig.current.getMode() == 2) return "";
        String biSourceChannelId = CommonUtils.getString("bi_source_channel_id", "");
        if (TextUtils.isEmpty(biSourceChannelId)) return CommonUtils.getChannelId();
        return biSourceChannelId;
    }

    public static void setBiSourceUdid(String id) {
        // In mode 2 nothing is written, matching the "" the getter returns in that mode.
        if (AppConfig.current.getMode() == 2) return;
        CommonUtils.putString("bi_source_udid_id", id);
    }

    /**
     * When the CommonUtils value is empty, the same key is read straight from the
     * SharedPreferences file named after the package, with "" as the default.
     */
    public static String getBiSourceUdid() {
        if (AppConfig.current.getMode() == 2) return "";
        String biSourceUdid = CommonUtils.getString("bi_source_udid_id", "");
        if (TextUtils.isEmpty(biSourceUdid)) {
            SharedPreferences preferences = EvveZaApplication.getContext().getSharedPreferences(EvveZaApplication.getContext().getPackageName(), Context.MODE_PRIVATE);
            return preferences.getString("bi_source_udid_id", "");
        }
        return biSourceUdid;
    }

    public static void setDeeplinkOriginalChannel(String channel) {
        CommonUtils.putString(deeplinkOriginalChannelKey, channel);
    }

    public static String getDeeplinkOriginalChannel() {
        return CommonUtils.getString(deeplinkOriginalChannelKey, "");
    }

    /**
     * A failing write is logged; the getter below returns 0 when nothing was saved or the read
     * throws.
     */
    public static void saveDpRenewInstallTime(long time) {
        try {
            CommonUtils.putLong(dpRenewInstallTimeKey, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Long getDpRenewInstallTime() {
        try {
            return CommonUtils.getLong(dpRenewInstallTimeKey, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Inverted flag: true until markDeeplinkFinish stores true under "is_deeplink_finish".
     */
    public static boolean isDeeplinkNotFinished() {
        return !CommonUtils.getBoolean("is_deeplink_finish", false);
    }

    public static void markDeeplinkFinish() {
        CommonUtils.putBoolean("is_deeplink_finish", true);
    }

    /**
     * null when nothing or "" is stored.
     */
    public static ChapterAdsConfig getChapterAdsCfg() {
        String json = CommonUtils.getString("chapter_ads_cfg", "");
        if (TextUtils.isEmpty(json)) return null;
        return CommonUtils.fromJson(json, ChapterAdsConfig.class);
    }

    /**
     * A null config is stored as "", which getChapterAdsCfg reads back as null.
     */
    public static void saveChapterAdsCfg(ChapterAdsConfig cfg) {
        CommonUtils.putString("chapter_ads_cfg", cfg == null ? "" : CommonUtils.toJson(cfg));
    }

    public static void markNotFirstStart() {
        CommonUtils.putBoolean("app_is_first_start", false);
    }

    /**
     * Defaults to true, so the very first launch reads true until markNotFirstStart writes false.
     */
    public static boolean isFirstStart() {
        return CommonUtils.getBoolean("app_is_first_start", true);
    }

    public static void saveFirstStartTime() {
        CommonUtils.putString("app_first_start_time", System.currentTimeMillis() + "");
    }

    /**
     * Milliseconds stored as text by saveFirstStartTime; empty gives 0, and non-numeric text makes
     * Long.parseLong throw to the caller.
     */
    public static long getFirstStartTime() {
        String str = CommonUtils.getString("app_first_start_time", "");
        if (TextUtils.isEmpty(str)) {
            return 0L;
        } else {
            return Long.parseLong(str);
        }
    }

    /**
     * Inverted flag: true until markSexUpdated runs.
     */
    public static boolean isSexNotUpdated() {
        return !CommonUtils.getBoolean("app_already_update_sex", false);
    }

    public static void markSexUpdated() {
        CommonUtils.putBoolean("app_already_update_sex", true);
    }

    public static void setSexTypeName(String sex) {
        DefaultKV.getInstance(EvveZaApplication.getContext()).putValue(sexTypeNameKey, sex);
    }

    /**
     * A loaded user decides the name from sex: 0 is unknown, 1 is girl and any other value boy.
     * Without a user, the DefaultKV value is returned, or null when the key is absent, which
     * differs from "" for a stored empty value.
     */
    public static String getGenderName() {
        UserInfo userInfo = UserStore.instance.getUser();
        if (userInfo == null) {
            return containsDefaultKey(sexTypeNameKey) ? DefaultKV.getInstance(EvveZaApplication.getContext()).getValue(sexTypeNameKey, "") : null;
        } else {
            int gender = userInfo.sex;
            return gender == 0 ? Gender.UNKNOWN.getName()
                    : gender == 1 ? Gender.GIRL.getName() : Gender.BOY.getName();
        }
    }

    /**
     * Without a user, the DefaultKV token is used and a null read becomes "".
     */
    public static String getAccessToken() {
        UserInfo userInfo = UserStore.instance.getUser();
        if (userInfo == null) {
            String token = DefaultKV.getInstance(EvveZaApplication.getContext()).getValue(tokenNameKey, "");
            return token == null ? "" : token;
        } else {
            return userInfo.getToken();
        }
    }

    /**
     * Without a user, the DefaultKV id with "" default; with one, userId exactly as the user
     * object holds it.
     */
    public static String getCurrentUserId() {
        UserInfo userInfo = UserStore.instance.getUser();
        if (userInfo == null) {
            return DefaultKV.getInstance(EvveZaApplication.getContext()).getValue(userIdNameKey, "");
        } else {
            return userInfo.userId;
        }
    }

    /**
     * Without a user, only the strings "girl" and "boy" map to their labels; a missing key or any
     * other value gives the unknown label. With a user, sex 0, 1 and other values map as in
     * getGenderName.
     */
    public static String getGenderText() {
        UserInfo userInfo = UserStore.instance.getUser();
        if (userInfo == null) {
            if (containsDefaultKey(sexTypeNameKey)) {
                String sex = DefaultKV.getInstance(EvveZaApplication.getContext()).getValue(sexTypeNameKey, "");
                if ("girl".equals(sex)) return "女";
                if ("boy".equals(sex)) return "男";
            }
            return "未知";
        } else {
            int gender = userInfo.sex;
            return gender == 0 ? "未知"
                    : gender == 1 ? "女" : "男";
        }
    }

    /**
     * false when signed out; otherwise defers to the user's isVip.
     */
    public static boolean isVipUser() {
        UserInfo userInfo = UserStore.instance.getUser();
        return userInfo != null && userInfo.isVip();
    }

    /**
     * Only permissionState 1 counts as granted; signed out gives false.
     */
    public static boolean isPermissionsGranted() {
        UserInfo userInfo = UserStore.instance.getUser();
        return userInfo != null && userInfo.permissionState == 1;
    }

    /**
     * Writes the given number into permissionState and saves the user, so passing 1 makes
     * isPermissionsGranted true; signed out does nothing.
     */
    public static void setUserPermissionsCount(int count) {
        UserInfo userInfo = UserStore.instance.getUser();
        if (userInfo == null) return;
        userInfo.permissionState = count;
        UserStore.instance.saveUser(userInfo);
    }

    /**
     * Ignores a null user or one without an id. The locked block reads the previous id, saves the
     * new user, clears the signed-out fallbacks and reloads the cloud shelf as one step. The rest
     * re-creates analytics if the SDK is not ready, resets reading state and refetches app info.
     */
    public static void switchUser(UserInfo newUser, int sex) {
        if (newUser == null || TextUtils.isEmpty(newUser.userId)) return;
        synchronized (AppPrefsStore.class) {
            // Read before saveUser replaces the user, so it still holds the account being left.
            String previousUserId = AppPrefsStore.getCurrentUserId();
            UserStore.instance.saveUser(newUser);
            // Removes the signed-out id and token so they no longer sit in DefaultKV beside the
            // saved user.
            removeDefaultKey(userIdNameKey);
            removeDefaultKey(tokenNameKey);
            // If the saved user does not read back with an id, the method stops here, skipping
            // analytics, the read-state reset and the app info request.
            if (TextUtils.isEmpty(AppPrefsStore.getCurrentUserId())) {
                return;
            } else {
                // The flag is true only when the same account signs in again and its
                // permissionState is 1; any change of account passes false.
                CloudyBookShelfApi.reLoadBookShelfBooks(EvveZaApplication.getContext(), !TextUtils.isEmpty(newUser.userId) && newUser.userId.equals(previousUserId) && AppPrefsStore.isPermissionsGranted());
            }
        }

        // sdkReady false means the logger is reset and initialised again with empty strings.
        if (!sdkReady) {
            AnalyticsLogger.reset();
            AnalyticsLogger.init(EvveZaApplication.getContext(), "", "", "");
        }
        try {
            if (TextUtils.isEmpty(AppPrefsStore.getCurrentUserId())) return;
            // Reading seconds and read config are reset before app info is requested, so they
            // never carry into the new account.
            ReadTimeManager.getInstance().setReadSeconds(0);
            ReadConfigManager.getInstance().refresh();
            AppApi.instance().getAppInfo(EvveZaApplication.getContext(), new ApiListener() {
                @Override
                public void onResponse(ApiResponse result) {
                    // A non-zero code or a failed conversion ends quietly, and onFailure is empty,
                    // so AccountSwitchEvent is posted only after a successful fetch.
                    if (result.getCode() != 0) return;
                    AppBasicInfo appBasicInfo = CommonUtils.convert(result.getData(), AppBasicInfo.class);
                    if (appBasicInfo == null) return;
                    try {
                        DialogManager.getInstance().dismissRaffleIfIneligible(appBasicInfo.getCashRaffleCfg());
                        CacheManager.getInstance().setAppBasicInfo(appBasicInfo);
                        // Posted after the cache holds the new AppBasicInfo, so subscribers that
                        // read the cache see the new account's data.
                        EventBus.getDefault().post(new AccountSwitchEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null when no settings JSON is stored.
     */
    public static ReadSettingInfo getReadSettingInfo() {
        String json = CommonUtils.getString(readSettingNameKey, "");
        if (TextUtils.isEmpty(json)) return null;
        return CommonUtils.fromJson(json, ReadSettingInfo.class);
    }

    public static void saveReadSetting(ReadSettingInfo setting) {
        CommonUtils.putString(readSettingNameKey, CommonUtils.toJson(setting));
    }

    public static String getUpgradeVersion() {
        return CommonUtils.getString(upgradeVersionKey, "");
    }

    public static void setUpgradeVersion(String version) {
        CommonUtils.putString(upgradeVersionKey, version);
    }

    public static String getDeviceId() {
        return CommonUtils.getString("device_id", "");
    }

    public static void setDeviceId(String deviceId) {
        CommonUtils.putString("device_id", deviceId);
    }

    /**
     * Loads at most once per process; after the first call the in-memory list is the one every
     * check and append uses.
     */
    private static void ensureDownloadBooksLoaded() {
        if (cachedDownloadBooks != null) return;
        DownLoadBooks rewardBook = getRewardDownloadBooks();
        cachedDownloadBooks = rewardBook;
    }

    /**
     * Nothing stored gives a new empty DownLoadBooks instead of null.
     */
    private static DownLoadBooks getRewardDownloadBooks() {
        String json = CommonUtils.getString("reward_download_books", "");
        return TextUtils.isEmpty(json) ? new DownLoadBooks() : CommonUtils.fromJson(json, DownLoadBooks.class);
    }

    /**
     * Any saved entry for the id counts, whatever its date.
     */
    public static boolean isBookDownloaded(int bookId) {
        ensureDownloadBooksLoaded();
        if (cachedDownloadBooks == null) return false;
        List<DownLoadBooks.BookBean> bookIds = cachedDownloadBooks.bookList;
        if (bookIds == null || bookIds.size() <= 0) return false;
        for (DownLoadBooks.BookBean bookBean : cachedDownloadBooks.bookList) {
            if (bookBean.bookId == bookId) return true;
        }
        return false;
    }

    /**
     * Only entries dated today count, so a book saved yesterday gives true here while
     * isBookDownloaded for it still gives true.
     */
    public static boolean isBookNotDownloaded(int bookId) {
        ensureDownloadBooksLoaded();
        if (cachedDownloadBooks == null) return true;
        List<DownLoadBooks.BookBean> bookIds = cachedDownloadBooks.bookList;
        if (bookIds == null || bookIds.size() <= 0) return true;
        for (DownLoadBooks.BookBean bookBean : cachedDownloadBooks.bookList) {
            if (bookBean.bookId == bookId && DateUtil.Clock.getDate().equals(bookBean.simpleData)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Id 0 is ignored. The entry is appended dated today even if the book is already listed, then
     * the whole list is written back. A null bookList throws inside the try and is only logged, so
     * nothing is saved.
     */
    public static void addRewardDownloadBook(int bookId) {
        if (bookId == 0) return;
        try {
            ensureDownloadBooksLoaded();
            DownLoadBooks.BookBean bookBean = new DownLoadBooks.BookBean();
            bookBean.bookId = bookId;
            bookBean.simpleData = DateUtil.Clock.getDate();
            cachedDownloadBooks.bookList.add(bookBean);
            CommonUtils.putString("reward_download_books", CommonUtils.toJson(cachedDownloadBooks));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null. A missing or null record, a new day, or a different non-null user gives
     * a record reset to zero sent times. The reset is not stored until saveReadTimerCoins is
     * called.
     */
    public static ReadTimerCoins getReadTimerCoins() {
        String json = CommonUtils.getString("read_timer_coins", "");
        String currentUserId = AppPrefsStore.getCurrentUserId();
        ReadTimerCoins readTimerCoins = null;
        if (json != null && json.length() > 0) {
            readTimerCoins = Util.Gson.fromJson(json, ReadTimerCoins.class);
            String date = DateUtil.Clock.getDate();
            if (readTimerCoins == null) {
                readTimerCoins = new ReadTimerCoins();
                readTimerCoins.setUserId(currentUserId);
                readTimerCoins.setDate(date);
                readTimerCoins.setSentTimes(0);
            } else if (!date.equals(readTimerCoins.getDate()) || currentUserId != null && !currentUserId.equals(readTimerCoins.getUserId())) {
                readTimerCoins.setUserId(currentUserId);
                readTimerCoins.setDate(date);
                readTimerCoins.setSentTimes(0);
            }
        } else {
            readTimerCoins = new ReadTimerCoins();
            readTimerCoins.setUserId(currentUserId);
            readTimerCoins.setDate(DateUtil.Clock.getDate());
            readTimerCoins.setSentTimes(0);
        }
        return readTimerCoins;
    }

    public static void saveReadTimerCoins(ReadTimerCoins readTimerCoins) {
        CommonUtils.putString("read_timer_coins", Util.Gson.toJson(readTimerCoins));
    }

    /**
     * The in-memory RecommendDateCache date is checked first; the stored date is read only while
     * that cache is empty, such as after a restart.
     */
    public static boolean isTodayRecommendBookShown() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        if (TextUtils.isEmpty(RecommendDateCache.getInstance().date)) {
            String saveDate = CommonUtils.getString("today_recommend_book", "");
            if (TextUtils.isEmpty(saveDate)) {
                return false;
            } else {
                return today.equals(saveDate);
            }
        } else {
            return today.equals(RecommendDateCache.getInstance().date);
        }
    }

    /**
     * Returns early when the cache already holds today; otherwise it updates the cache before the
     * store so the check above sees it at once.
     */
    public static void saveTodayRecommendBookDate() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        if (today.equals(RecommendDateCache.getInstance().date)) return;
        RecommendDateCache.getInstance().date = today;
        CommonUtils.putString("today_recommend_book", today);
    }

    /**
     * Per-user key; true until saveSignDialogShownDate has run today for this id. An empty id uses
     * the bare prefix as the key.
     */
    public static boolean isSignDialogNeeded() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        String dialogDate = CommonUtils.getString("need_show_sign_dialog_" + AppPrefsStore.getCurrentUserId(), "");
        return !dialogDate.equals(today);
    }

    public static void saveSignDialogShownDate() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        CommonUtils.putString("need_show_sign_dialog_" + AppPrefsStore.getCurrentUserId(), today);
    }

    /**
     * Same per-user, per-day scheme as the sign dialog, under its own prefix.
     */
    public static boolean isLoginDialogNeeded() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        String dialogDate = CommonUtils.getString("need_show_login_dialog_" + AppPrefsStore.getCurrentUserId(), "");
        return !dialogDate.equals(today);
    }

    public static void saveLoginDialogShownDate() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        CommonUtils.putString("need_show_login_dialog_" + AppPrefsStore.getCurrentUserId(), today);
    }

    /**
     * Reads a per-user flag that defaults to false and becomes true only after
     * markGoldVipDialogShown runs for the same id.
     */
    public static boolean isGoldVipDialogNeeded() {
        return CommonUtils.getBoolean("need_show_gold_vip_dialog_" + AppPrefsStore.getCurrentUserId(), false);
    }

    public static void markGoldVipDialogShown() {
        CommonUtils.putBoolean("need_show_gold_vip_dialog_" + AppPrefsStore.getCurrentUserId(), true);
    }

    /**
     * 4 when unset; 0 only if the read throws.
     */
    public static int getReadGuideStep() {
        try {
            return CommonUtils.getInt("read_guide_step", 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setReadGuideStep(int step) {
        CommonUtils.putInt("read_guide_step", step);
    }

    public static Set<String> getRecommendBookIdSet() {
        return CommonUtils.getStringSet(recommendBooksKey, new HashSet<>());
    }

    /**
     * Ids are kept as decimal strings, so book 42 is looked up as "42".
     */
    public static boolean isRecommendBook(int bookId) {
        Set<String> recommendSet = CommonUtils.getStringSet("recommend_books", new HashSet<>());
        if (recommendSet == null || recommendSet.isEmpty()) return false;
        return recommendSet.contains(bookId + "");
    }

    public static void saveRecommendBooks(Set<String> recommendBooks) {
        CommonUtils.putStringSet(recommendBooksKey, recommendBooks);
    }

    /**
     * Each entry is one CloudyBookReportBean as JSON text; addCloudyBookReport and
     * removeCloudyBookReport edit copies of this set and save them back.
     */
    public static Set<String> getCloudyBooksNeedReport() {
        return CommonUtils.getStringSet(cloudyBooksNeedReportKey, new HashSet<>());
    }

    public static void saveCloudyBooksNeedReport(Set<String> set) {
        CommonUtils.putStringSet(cloudyBooksNeedReportKey, set);
    }

    /**
     * Adds to today's overall record and, for bookId above 0, to that book's record; a record from
     * another day starts again from zero. With 120 s and 2 chapters stored for today, a call with
     * (60, 1, 5) stores 180 s and 3 chapters overall, and book 5's record grows the same way.
     */
    public static void recordReadProgress(int readSeconds, int chapterCount, int bookId) {
        try {
            String today = DateUtil.Clock.getDate();
            ReadRecord readRecord = getReadRecord();
            if (readRecord == null || !today.equals(readRecord.getData())) {
                readRecord = new ReadRecord();
            }

            readRecord.setData(today);
            readRecord.setChapterCount(readRecord.getChapterCount() + chapterCount);
            readRecord.setSecondTime(readRecord.getSecondTime() + readSeconds);

            CommonUtils.putString("read_record", Util.Gson.toJson(readRecord));

            // A bookId of 0 or below updates the overall record only.
            if (bookId <= 0) {
                return;
            }
            ReadRecord readRecordById = getReadRecordById(bookId);
            if (readRecordById == null || !today.equals(readRecordById.getData())) {
                readRecordById = new ReadRecord();
            }

            readRecordById.setData(today);
            readRecordById.setChapterCount(readRecordById.getChapterCount() + chapterCount);
            readRecordById.setSecondTime(readRecordById.getSecondTime() + readSeconds);

            CommonUtils.putString("read_record_" + bookId, Util.Gson.toJson(readRecordById));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ReadRecord getReadRecord() {
        try {
            String str = CommonUtils.getString("read_record", "");
            if (!TextUtils.isEmpty(str)) {
                return Util.Gson.fromJson(str, ReadRecord.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ReadRecord getReadRecordById(int bookId) {
        try {
            String str = CommonUtils.getString("read_record_" + bookId, "");
            if (!TextUtils.isEmpty(str)) {
                return Util.Gson.fromJson(str, ReadRecord.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 0 when no record exists or it belongs to another day.
     */
    public static int getTodayChapterCount() {
        ReadRecord readRecord = getReadRecord();
        if (readRecord == null || !DateUtil.Clock.getDate().equals(readRecord.getData()))
            return 0;
        return readRecord.getChapterCount();
    }

    /**
     * Per-book variant; reads "read_record_" plus the id.
     */
    public static int getReadRecordChapterCount(int bookId) {
        ReadRecord readRecord = getReadRecordById(bookId);
        if (readRecord == null || !DateUtil.Clock.getDate().equals(readRecord.getData()))
            return 0;
        return readRecord.getChapterCount();
    }

    /**
     * Adds today's saved seconds to the in-memory seconds of the current session and floors to
     * minutes: 150 saved plus 45 current gives 195, so 3. A stale or missing record counts only
     * the current seconds.
     */
    public static int getReadMinutes(Activity activity) {
        ReadRecord readRecord = getReadRecord();
        long currReadTime = ReadTimeManager.getInstance().getReadSeconds();
        long totalTime = (readRecord == null || !DateUtil.Clock.getDate().equals(readRecord.getData()))
                ? currReadTime : currReadTime + readRecord.getSecondTime();
        return (int) (totalTime / 60);
    }

    /**
     * The key is built with %d, so chapter 17 uses "chapter_version_17"; default 0.
     */
    public static int getChapterVersion(int chapterId) {
        return CommonUtils.getInt(DateUtil.format("chapter_version_%d", chapterId), 0);
    }

    public static void setChapterVersion(int chapterId, int version) {
        CommonUtils.putInt(DateUtil.format("chapter_version_%d", chapterId), version);
    }

    /**
     * Per-user DefaultKV key with no separator before the id; 0 when absent.
     */
    public static int getKeyReadSignMaxCount() {
        String currentUserId = AppPrefsStore.getCurrentUserId();
        return DefaultKV.getInstance(EvveZaApplication.getContext()).getValue("key_read_sign_max_count" + currentUserId, 0);
    }

    /**
     * true when no pending entry names the book; entries that parse to null are skipped, and any
     * exception also gives true.
     */
    public static boolean isNotCloudyReported(int bookId) {
        try {
            Set<String> reportSet = AppPrefsStore.getCloudyBooksNeedReport();
            if (reportSet != null && reportSet.size() > 0) {
                for (String json : reportSet) {
                    CloudyBookReportBean bean = CommonUtils.fromJson(json, CloudyBookReportBean.class);
                    if (bean == null) continue;
                    if (bean.getBookId() == bookId) {
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Sends one update per pending entry; a response with code 0 removes that book's entry, and
     * any other result or a failure keeps it for the next call. removeCloudyBookReport saves a new
     * set and does not touch the one being iterated here.
     */
    public static void updateCloudyBooks() {
        try {
            Set<String> reportSet = AppPrefsStore.getCloudyBooksNeedReport();
            if (reportSet == null || reportSet.size() <= 0) return;
            for (String json : reportSet) {
                CloudyBookReportBean bean = CommonUtils.fromJson(json, CloudyBookReportBean.class);
                if (bean == null) continue;
                CloudyBookShelfApi.instance().updateCloudyShelf(EvveZaApplication.getContext(), bean, bean.getBookId(),
                        bean.getChapterIndex(), bean.getDisplayOffset(), bean.getUpdateTime(), bean.getSource(),
                        new ApiListener() {
                            @Override
                            public void onResponse(ApiResponse result) {
                                if (result.getCode() != 0) return;
                                removeCloudyBookReport(bean.getBookId());
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-book int key built with %d; 0 when unset.
     */
    public static int getBookFeeState(int bookId) {
        return CommonUtils.getInt(DateUtil.format("book_fee_state_%d", bookId), 0);
    }

    public static void setBookFeeState(int bookId, int feeState) {
        CommonUtils.putInt(DateUtil.format("book_fee_state_%d", bookId), feeState);
    }

    /**
     * Defaults to 1. The toggle turns 1 into 2 and any other stored value into 1.
     */
    public static int getBookShelfShowMode() {
        return CommonUtils.getInt("book_shelf_show_mode", 1);
    }

    public static void toggleBookShelfShowMode() {
        if (getBookShelfShowMode() == 1) {
            CommonUtils.putInt("book_shelf_show_mode", 2);
        } else {
            CommonUtils.putInt("book_shelf_show_mode", 1);
        }
    }

    public static boolean isLoggedIn() {
        return UserStore.instance.getUser() != null;
    }

    /**
     * Set-only flag written by markShelfRecommendAdded.
     */
    public static boolean hasAddedShelfRecommend() {
        return CommonUtils.getBoolean("shelf_recommend_added", false);
    }

    public static void markShelfRecommendAdded() {
        CommonUtils.putBoolean("shelf_recommend_added", true);
    }

    /**
     * "n" lets the shelf add the recommended books to a logged-in user's shelf once.
     */
    public static String getShelfRecommendStrategy() {
        return CommonUtils.getString("shelf_recommend_strategy", "n");
    }

    /**
     * Ids the cloud shelf has synced, kept as a string set.
     */
    public static Set<String> getSyncedBookIds() {
        return CommonUtils.getStringSet("cloudy_synced_book_ids", new HashSet<>());
    }

    public static void saveSyncedBookIds(Set<String> bookIds) {
        CommonUtils.putStringSet("cloudy_synced_book_ids", bookIds);
    }

    /**
     * The key is "book_icon_" plus type, "_" and bookId, so type "cover" and id "9" use
     * "book_icon_cover_9"; a null url is stored as "".
     */
    public static void saveBookIcon(String bookId, String type, String iconUrl) {
        CommonUtils.putString("book_icon_" + type + "_" + bookId, iconUrl == null ? "" : iconUrl);
    }

    /**
     * Defaults to true when never written.
     */
    public static boolean isCloudyShelfEnabled() {
        return CommonUtils.getBoolean("cloudy_shelf_enabled", true);
    }

    /**
     * Unknown until the first check, so the cloud shelf is pulled once; a check clears it and a
     * cloud shelf event with books sets it again.
     */
    public static void setHasCloudyShelf(boolean hasCloudyShelf) {
        CommonUtils.putBoolean("has_cloudy_shelf", hasCloudyShelf);
    }

    /**
     * Reads the key written by setHasCloudyShelf; defaults to true.
     */
    public static boolean needPullCloudyShelf() {
        return CommonUtils.getBoolean("has_cloudy_shelf", true);
    }

    public static String getInstallParams() {
        return CommonUtils.getString("install_params", "");
    }

    /**
     * Any non-empty stored VIP JSON counts, whichever user it belongs to.
     */
    public static boolean isVipInfoLoaded() {
        return !TextUtils.isEmpty(CommonUtils.getString(userVipInfoKey, ""));
    }

    public static void markDefaultOpenChecked() {
        CommonUtils.putBoolean("default_open_checked", true);
    }

    public static void markGameCenterClicked() {
        CommonUtils.putBoolean("game_center_clicked", true);
    }

    public static void setBookShelfShowMode(int mode) {
        CommonUtils.putInt("book_shelf_show_mode", mode);
    }

    /**
     * Stored as "yyyy-MM-dd_count": with today's prefix present, the text after the prefix length
     * is parsed, so today's prefix followed by 3 gives 3. Another day or empty text gives 0.
     */
    public static int getBookRedPacket() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd") + "_";
        String countStr = CommonUtils.getString("book_red_packet", "");
        if (TextUtils.isEmpty(countStr)) {
            return 0;
        } else if (!countStr.contains(today)) {
            return 0;
        } else {
            String subStr = countStr.substring(today.length());
            return TextUtils.isEmpty(subStr) ? 0 : Integer.parseInt(subStr);
        }
    }

    /**
     * Overwrites with today's prefix and the given count, so an earlier day's value is discarded.
     */
    public static void setBookRedPacket(int pointCount) {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd") + "_";
        CommonUtils.putString("book_red_packet", today + pointCount);
    }

    /**
     * The default is today's date, so with nothing stored it returns true without writing. A
     * stored value that does not contain today is replaced by today and also gives true. Otherwise
     * the result is whether the stored text equals today exactly.
     */
    public static boolean isBookWelfareToday() {
        long currTimeStamp = System.currentTimeMillis();
        String currTime = new SimpleDateFormat("yyyy-MM-dd").format(currTimeStamp);
        String dateStr = CommonUtils.getString("book_welfare_state_day", currTime);
        if (!dateStr.contains(currTime)) {
            CommonUtils.putString("book_welfare_state_day", currTime);
            return true;
        } else {
            return currTime.equals(dateStr);
        }
    }

    // stored as "yyyy-MM-dd_<count>"; other days count as 0
    public static int getDailyCountForKey(String key) {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd") + "_";
        String countStr = CommonUtils.getString(key, "");
        if ("".equals(countStr)) {
            return 0;
        } else if (!countStr.contains(today)) {
            return 0;
        } else {
            return Integer.parseInt(countStr.substring(today.length()));
        }
    }

    /**
     * Reads the same "yyyy-MM-dd_count" layout as getDailyCountForKey, with the same result for
     * any key.
     */
    public static int getDailyCountByKey(String key) {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd") + "_";
        String countStr = CommonUtils.getString(key, "");
        if ("".equals(countStr)) {
            return 0;
        } else if (!countStr.contains(today)) {
            return 0;
        } else {
            return Integer.parseInt(countStr.substring(today.length()));
        }
    }

    /**
     * Both X accessor pairs share the "floatBallParamsX" key; -1 is returned when nothing was
     * saved.
     */
    public static int getFloatBallParamsX() {
        return CommonUtils.getInt("floatBallParamsX", -1);
    }

    public static void setFloatBallParamsX(int x) {
        CommonUtils.putInt("floatBallParamsX", x);
    }

    public static int getFloatBallX() {
        return CommonUtils.getInt("floatBallParamsX", -1);
    }

    public static void setFloatBallX(int x) {
        CommonUtils.putInt("floatBallParamsX", x);
    }

    /**
     * Reading also records: the first call each day stores today and returns true, and later calls
     * that day return false.
     */
    public static boolean isFirstEnterReadToday() {
        String today = CommonUtils.getCurrentDate("yyyy-MM-dd");
        if (CommonUtils.getString("app_enter_read_time_for_day", "").equals(today)) {
            return false;
        }
        CommonUtils.putString("app_enter_read_time_for_day", today);
        return true;
    }

    /**
     * Total seconds across all days, with no reset; YYLog prints the new total on each call.
     */
    public static void addTotalReadTime(int readSeconds) {
        int totalTime = getTotalReadTime() + readSeconds;
        YYLog.logD("FaceBookSdk", "记录阅读时长，当前累计阅读时长 ：" + totalTime);
        CommonUtils.putInt("key_total_read_time", totalTime);
    }

    public static int getTotalReadTime() {
        return CommonUtils.getInt("key_total_read_time", 0);
    }

    /**
     * "1" means first login and "2" not. When unset, no saved login count stores "1" and returns
     * true, while any saved count returns false without storing.
     */
    public static boolean isFirstLogin() {
        String isFirstLogin = CommonUtils.getString("is_first_login", "");
        if (TextUtils.isEmpty(isFirstLogin)) {
            String loginCount = AppPrefsStore.getLoginCount();
            if (TextUtils.isEmpty(loginCount)) {
                AppPrefsStore.setFirstLogin(true);
                return true;
            } else {
                return false;
            }
        } else {
            return "1".equals(isFirstLogin);
        }
    }

    /**
     * Maps true to "1" and false to "2", the only values isFirstLogin tests for.
     */
    public static void setFirstLogin(boolean isFirst) {
        if (isFirst) {
            CommonUtils.putString("is_first_login", "1");
        } else {
            CommonUtils.putString("is_first_login", "2");
        }
    }

    public static void setBiFirstLogin(boolean isFirst) {
        CommonUtils.putBoolean(biFirstLoginKey, isFirst);
    }

    public static void setSdkReady(boolean ready) {
        sdkReady = ready;
    }

    public static void setSplashTaskRunning(boolean running) {
        splashTaskRunning = running;
    }

    /**
     * The overall limit; the per-book setter below appends the id with no separator, so book 12
     * uses "read_quit_max_times12".
     */
    public static void saveReadQuitMaxTimes(int quitMaxTimes) {
        Log.d("ExitTag", "保存总次数：" + quitMaxTimes);
        CommonUtils.putInt("read_quit_max_times", quitMaxTimes);
    }

    public static void setReadQuitMaxTimesFor(int bookId, int quitMaxTimes) {
        CommonUtils.putInt("read_quit_max_times" + bookId, quitMaxTimes);
    }

    public static int getReadQuitMaxTimes() {
        int totalTimes = CommonUtils.getInt("read_quit_max_times", 0);
        Log.d("ExitTag", "获取总次数: " + totalTimes);
        return totalTimes;
    }

    /**
     * Parses "date,count"; another day, malformed text or a parse error gives 0, and the same
     * value is logged before returning.
     */
    public static int getReadQuitCurrentDateTimes() {
        try {
            String today = DateUtil.Clock.getDate();
            String configStr = CommonUtils.getString("read_quit_current_date_times", "");
            String[] split = configStr.split(",");
            if (split.length == 2 && split[0].equals(today)) {
                Log.d("ExitTag", "获取当日次数: " + Integer.parseInt(split[1]));
                return Integer.parseInt(split[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("ExitTag", "获取当日次数: 0");
        return 0;
    }

    /**
     * Overwrites with today's date and the given count, so earlier days are discarded.
     */
    public static void saveReadQuitCurrentDateTimes(int quitCurrentDateTimes) {
        Log.d("ExitTag", "保存当日次数: " + quitCurrentDateTimes);
        CommonUtils.putString("read_quit_current_date_times", DateUtil.Clock.getDate() + "," + quitCurrentDateTimes);
    }

    /**
     * Same whole-id, no-duplicate daily scheme as addRecommendBookId, kept under
     * "exit_recommend_book_ids".
     */
    public static void addExitRecommendBookId(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;
        RecBooksBean books = getExitRecBooks();
        String today = DateUtil.Clock.getDate();
        books.date = today;
        if (!TextUtils.isEmpty(books.bookIds)) {
            if (("," + books.bookIds + ",").contains("," + bookId + ",")) return;
            books.bookIds = books.bookIds + "," + bookId;
        } else {
            books.bookIds = bookId;
        }
        Log.d("ExitTag", "保存当日曝光过的书籍id: " + books.bookIds);
        CommonUtils.putString("exit_recommend_book_ids", Util.Gson.toJson(books));
    }

    /**
     * Never returns null; an absent value or a null parse gives a fresh bean for today, and
     * another day's bean is emptied.
     */
    private static RecBooksBean getExitRecBooks() {
        String json = CommonUtils.getString("exit_recommend_book_ids", "");
        String today = DateUtil.Clock.getDate();
        RecBooksBean recBooksBean;
        if (json == null || json.isEmpty()) {
            recBooksBean = new RecBooksBean();
            recBooksBean.date = today;
        } else {
            recBooksBean = Util.Gson.fromJson(json, RecBooksBean.class);
            if (recBooksBean == null) {
                recBooksBean = new RecBooksBean();
                recBooksBean.date = today;
            } else if (!today.equals(recBooksBean.date)) {
                recBooksBean.date = today;
                recBooksBean.bookIds = "";
            }
        }
        return recBooksBean;
    }

    public static String getExitRecommendBookIds() {
        RecBooksBean books = getExitRecBooks();
        if (!TextUtils.isEmpty(books.bookIds)) {
            Log.d("ExitTag", "当日曝光过的书籍id: " + books.bookIds);
        }
        return books.bookIds;
    }

    /**
     * Only the first list item is examined. Each call raises today's count by one, then records: a
     * type 1 item with style 2 and at least three items adds the first three book ids, another
     * type 1 item adds its own book id, and other types add the item's id as an activity. A null
     * first item returns before anything is saved.
     */
    public static void recordRecommendExpose(BookShelfRecommend._$5Bean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            RecommendRecord todayRecommendRecord = AppPrefsStore.getTodayRecommendRecord();
            if (todayRecommendRecord == null) {
                todayRecommendRecord = new RecommendRecord();
                todayRecommendRecord.simpleData = DateUtil.Clock.getDate();
                todayRecommendRecord.count = 0;
                todayRecommendRecord.exposeBookIds = "";
                todayRecommendRecord.exposeActivityCfgIds = "";
            }

            List<BookShelfRecommend._$5Bean.ListBeanXXX> list = bean.getList();
            BookShelfRecommend._$5Bean.ListBeanXXX $5beanXXX = list.get(0);
            if ($5beanXXX == null) {
                return;
            }

            ++todayRecommendRecord.count;
            if ($5beanXXX.getType() == 1) {
                if (2 == $5beanXXX.getStyle() && list.size() >= 3) {
                    todayRecommendRecord.addBook($5beanXXX.getBookId());
                    BookShelfRecommend._$5Bean.ListBeanXXX bookBean1 = list.get(1);
                    BookShelfRecommend._$5Bean.ListBeanXXX bookBean2 = list.get(2);

                    // Both extra items must be non-null; otherwise only the first book id is
                    // recorded.
                    if (bookBean1 != null && bookBean2 != null) {
                        todayRecommendRecord.addBook(list.get(1).getBookId());
                        todayRecommendRecord.addBook(list.get(2).getBookId());
                    }

                } else {
                    todayRecommendRecord.addBook($5beanXXX.getBookId());
                }
            } else {
                todayRecommendRecord.addActive($5beanXXX.getId());
            }

            CommonUtils.putString("recommend_book_info", CommonUtils.toJson(todayRecommendRecord));
        }
    }

    /**
     * null when nothing is stored, parsing throws, or the record's date is not today, so a new day
     * starts a new record in recordRecommendExpose.
     */
    public static RecommendRecord getTodayRecommendRecord() {
        String str = CommonUtils.getString("recommend_book_info", "");
        if (TextUtils.isEmpty(str)) return null;

        try {
            RecommendRecord recommendRecord = CommonUtils.fromJson(str, RecommendRecord.class);
            String today = DateUtil.Clock.getDate();
            return recommendRecord != null && today.equals(recommendRecord.simpleData) ? recommendRecord : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like getGenderName, but the user is loaded through UserStore.loadUser with the given context
     * and DefaultKV is opened with that context. The sex mapping is the same, and null is returned
     * when no user is loaded and the key is absent.
     */
    public static String getGenderNameFor(Context context) {
        UserInfo userInfo = UserStore.instance.loadUser(context);
        if (userInfo == null) {
            return containsKeyFor(context, sexTypeNameKey)
                    ? DefaultKV.getInstance(context).getValue(sexTypeNameKey, "") : null;
        } else {
            int gender = userInfo.sex;
            return gender == 0 ? Gender.UNKNOWN.getName()
                    : gender == 1 ? Gender.GIRL.getName() : Gender.BOY.getName();
        }
    }

    /**
     * Presence check on the DefaultKV store opened with the given context.
     */
    public static boolean containsKeyFor(Context context, String key) {
        return DefaultKV.getInstance(context).contains(key);
    }

}
