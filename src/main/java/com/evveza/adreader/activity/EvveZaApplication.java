package com.evveza.adreader.activity;

import android.app.Application;
import android.content.Context;

import com.evveza.adreader.activity.base.YYActivityManager;

/**
 * The app's Application. It keeps the process-wide context and the static flags the screens
 * share, and registers the activity tracker. Nothing heavy runs here.
 */
public class EvveZaApplication extends Application {

    private static Context context;

    // 启动页是否已经打开过
    public static boolean isLaunch = false;
    // Bi.login 全局只上报一次
    public static boolean isReportLoginBiEvent = false;
    // 新用户抽奖弹框本次启动是否已展示
    public static boolean isRaffleDialogShown = false;
    // 福利页是否需要刷新
    public static boolean isWelfareNeedRefresh = false;
    // 书架是否处于编辑状态
    public static boolean isEditMenuShow = false;
    // 是否正在从云书架拉取书籍
    public static boolean isLoadingBookFromCloudy = false;
    // 听书播放状态
    public static String playState = "";

    public interface SdkInitListener {
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(YYActivityManager.getInstance());
    }
}
