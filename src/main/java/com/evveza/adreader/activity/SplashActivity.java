/*
 * Runs the launch screen. On creation it starts an RxJava pipeline whose first stage runs five
 * tasks in parallel: traditional-script preload, attribution from the launch URI or a deferred
 * source, OAID lookup, splash ad loading and ad SDK setup. The second stage runs auto login
 * together with a deep-link check. The third stage applies the attribution, reports login and
 * fetches app info and the ad tab config. Every stage reads and writes one shared SplashTransData
 * field, and the whole chain is capped at 6500 ms. Success and error both end in the same choice:
 * jump to the main screen now, wait for the ad, or jump once the rest of the budget has passed.
 */
package com.evveza.adreader.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appstate.DownloadState;
import appstate.LaunchState;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.evveza.adreader.ReaderGlobals;
import com.evveza.adreader.activity.base.YYActivityManager;
import com.evveza.adreader.bean.app.AppBasicInfo;
import com.evveza.adreader.bean.deeplink.DeepLinkBean;
import com.evveza.adreader.deeplink.AttributionData;
import com.evveza.adreader.deeplink.DeepLinkManager;
import com.evveza.adreader.deeplink.DeepLinkParser;
import com.evveza.adreader.deeplink.FacebookSdkHelper;
import com.evveza.adreader.deeplink.platform.AdsData;
import com.evveza.adreader.deeplink.platform.SharedPrefsDeferredDeepLinkPlatform;
import com.evveza.adreader.service.analytics.AnalyticsLogger;
import com.evveza.adreader.service.analytics.AnalyticsReporter;
import com.evveza.adreader.service.db.AppPrefsStore;
import com.evveza.adreader.service.db.StatisticsManager;
import com.evveza.adreader.ui.main.MainActivity;
import com.evveza.adreader.ui.splash.SplashDataProvider;
import com.evveza.adreader.util.CommonUtils;
import com.evveza.adreader.util.DeepLinkUtils;
import com.evveza.adreader.util.Gender;
import com.evveza.adreader.util.OaidHelper;
import com.evveza.adreader.util.cache.CacheManager;
import com.evveza.adreader.util.cache.ChannelCache;
import com.evveza.common.YYLog;
import com.evveza.common.database.DefaultKV;
import com.evveza.common.util.LanguageUtil;
import com.evveza.common.util.Util;
import com.evveza.sdk.SdkUserInfo;
import com.evveza.sea.ad.SeaAdConfig;
import com.evveza.sea.ad.base.cache.AdCacheManager;
import com.evveza.sea.ad.reader.activity.YYAdSplashActivity;
import com.evveza.sea.ad.reader.handle.pop.PopHandler;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;

import traditional.TraditionalConverter;

public class SplashActivity extends YYAdSplashActivity {
    /**
     * Empty strings unless applyAttributionData accepts attribution data, so MainActivity receives
     * empty values, not missing keys, when there is no deep link.
     */
    String deepLinkPath = "";
    String deepLinkBookId = "";
    String deepLinkChapterId = "";

    /**
     * closeSplash forwards these share values to MainActivity as they stand at that moment.
     */
    String shareUserId = "";
    String shareChannel = "";
    boolean isShare = false;
    // 是否为延迟深度链接
    boolean isDeferred = false;
    /**
     * Assigned in onCreate before startSplashTasks, because the auto login and after-login stages
     * call into it. Using it any earlier would dereference null.
     */
    private SplashDataProvider splashDataProvider;
    /**
     * The one object passed between every pipeline stage. It holds the attribution data, the start
     * and end times and the splash-ad-loaded flag, and the final observer decides the jump from
     * it.
     */
    SplashTransData transData = new SplashTransData();

    /**
     * 创建归因数据处理任务Single
     * 核心功能：
     * 1. 读取是否首次启动
     * 2. 应用深度链接设置，并触发Bi.login上报（全局只上报一次）
     * 3. 返回包含归因数据的SplashTransData对象
     *
     * @return 包含归因数据的单次事件发射器
     */
    private SingleSource<SplashTransData> createDeeplinkHandleTask() {
        // Only runs inside createTaskAfterAutoLogin, after the first stage's zip has stored
        // transData.attributionData. It emits that same shared object rather than a new one.
        return Single.create(
                new SingleOnSubscribe<SplashTransData>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<SplashTransData> emitter) throws Exception {
                        // 1. 获取应用首次启动标志
                        boolean appFirstStart = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);
                        // The flag is read again on each subscription, so it reflects whatever has
                        // been stored by the time this stage runs.
                        YYLog.logD("SplashTask_Active", "createDeeplinkHandleTask: 开始处理归因数据，appFirstStart="+appFirstStart);
                        // The zip combiner assigns a non-null value before this stage runs. The
                        // check only guards the logging.
                        if (transData.attributionData!=null){
                            String channelId = transData.attributionData.getChannelId();
                            boolean fromH5LandingPage = transData.attributionData.isFromH5LandingPage();
                            YYLog.logD("SplashTask_Active","createDeeplinkHandleTask: 归因链接上获取到的渠道ID = "+channelId+" 归因来自于："+(fromH5LandingPage?"落地页":"直投"));
                        }

                        // 2. 应用深度链接设置
                        applyDeepLinkSettings(appFirstStart,transData.attributionData);

                        // 3. 触发Bi.login上报
                        YYLog.logD("SplashTask", "createDeeplinkHandleTask: 开始调用Bi.login");
                        // 避免重复调用Bi.login的标志位，全局唯一标志位
                        if (!EvveZaApplication.isReportLoginBiEvent) {
                            // The static flag lives for the whole process, so a second splash in
                            // the same process skips the report but still emits transData below.
                            AnalyticsLogger.reportLogin();
                            EvveZaApplication.isReportLoginBiEvent = true;
                            // 返回含归因数据的事件
                            emitter.onSuccess(transData);
                        } else {
                            // 返回含归因数据的事件
                            emitter.onSuccess(transData);
                        }
                    }
                }
        ).subscribeOn(Schedulers.io());
    }


    // ------------------------------- 以下是拆分的 Task -------------------------------

    /**
     * 处理延迟深度链接的归因回调，未获取到数据时返回空的归因数据
     */
    private static void handleDeeplinkResult(SingleEmitter emitter, AttributionData data) {
        // RxJava 2 turns onSuccess(null) into an error, so a missing result is replaced by an
        // empty AttributionData. That keeps the first-stage zip alive, and downstream code only
        // sees empty channel and book ids.
        if (data!=null) {
            YYLog.logE("SplashTask_Active","Splash 成功获取到归因数据 ---- data : " + data);
            emitter.onSuccess(data);
        } else {
            YYLog.logE("SplashTask","Splash 未获取到归因数据数据,返回空数据 ----");
            emitter.onSuccess(new AttributionData());
        }
    }

    /**
     * 执行深度链接归因流程
     * 核心逻辑：
     * 1. 解析启动Intent中的URI
     * 2. 首次启动：URI上有渠道信息则直接使用，否则获取延迟深度链接归因数据
     * 3. 非首次启动：直接返回URI解析结果
     */
    private void runDeeplinkTask(SingleEmitter emitter) throws Exception {
        // A missing key defaults to TRUE, so a fresh install counts as a first start until
        // something stores false.
        boolean appFirstStart = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);
        AttributionData deeplinkData;
        YYLog.logD("SplashTask", "firstDeeplinkTask: 开始归因流程，appFirstStart=" + appFirstStart+" thread = "+Thread.currentThread().getName());
        // The URI is taken from the launch intent's data. With no intent, null is passed to the
        // parser.
        Intent curIntent = getIntent();
        Uri uri = null;
        if (curIntent != null) {
            uri = curIntent.getData();
        }
        YYLog.logD("SplashTask", "deeplinkTask: 解析直接跳转的URI，uri=" + (uri != null ? uri.toString() : "null"));
        // The result may be null. Each branch below either handles that or replaces it before
        // emitting.
        deeplinkData = DeepLinkParser.parse(uri, true);

        // On a first start, a channel on the launch URI takes priority over the deferred lookup.
        // Without one, the deferred source is queried. Returning starts use only the URI.
        if (appFirstStart) {
            //首次启动
            if (deeplinkData != null && !TextUtils.isEmpty(deeplinkData.getChannelId())) {
                YYLog.logD("SplashTask", "firstDeeplinkTask: 首次启动，直接跳转的URI上渠道信息不为空，优先使用链接上的数据");
                // The bean records the URI attribution, namely channel, book id, timestamp,
                // landing-page origin and ad data, and is stored before the result is emitted.
                DeepLinkBean deepLinkBean = new DeepLinkBean();
                //1、渠道号
                deepLinkBean.channel = deeplinkData.getChannelId();
                //2、书籍ID
                try {
                    // A null or non-numeric book id throws NumberFormatException. It is caught and
                    // logged, and bookId keeps its default value.
                    deepLinkBean.bookId = Integer.parseInt(deeplinkData.getBookId());
                } catch (NumberFormatException e) {
                    YYLog.logE("SplashTask", "firstDeeplinkTask: bookId parse failed", e);
                }
                // Stores the time the attribution was taken, in epoch milliseconds.
                deepLinkBean.deeplinkTs = System.currentTimeMillis();
                deepLinkBean.fromH5LandingPage = deeplinkData.isFromH5LandingPage();
                String utmJson  = deeplinkData.getUtmJson();
                if (!TextUtils.isEmpty(utmJson)) {
                    YYLog.logD("SplashTask", "传递过来的广告相关信息 utmJson ：" + utmJson);
                    // Malformed JSON throws out of subscribe. Single.create turns that into an
                    // error, which fails the zip and ends in the observer's onError.
                    deepLinkBean.adsData = Util.Gson.fromJson(utmJson, AdsData.class);
                }
                YYLog.logD("SplashTask_Active", "首次安装，唤起后认为满足截断条件，去重置渠道广告等数据: deeplinkData = " + deeplinkData);
                // Saved before emitting, so later stages and MainActivity can read the stored
                // bean.
                DeepLinkUtils.saveDeepLinkBean(deepLinkBean);

                // The parsed data, not the bean, flows into the zip combiner.
                emitter.onSuccess(deeplinkData);
            } else {
                // The deferred source reads from this private SharedPreferences file.
                SharedPreferences sharedPref = this.getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE);
                // The platform must be set before fetchAttributionData. The emission happens only
                // in the callback, so the timeout ends the chain if the callback never fires.
                DeepLinkManager.getInstance().setPlatform(new SharedPrefsDeferredDeepLinkPlatform(sharedPref));
                YYLog.logD("SplashTask_Active", "firstDeeplinkTask: 首次启动，开始获取深度链接归因数据");
                DeepLinkManager.getInstance().fetchAttributionData(deeplinkDataResult -> handleDeeplinkResult(emitter,deeplinkDataResult));
            }
        } else {
            // A returning launch never consults the deferred source, and a null parse result
            // becomes an empty AttributionData so the zip receives a value.
            if (deeplinkData == null) {
                YYLog.logD("SplashTask_Active", "deeplinkTask: 解析URI结果为空，返回空数据");
                deeplinkData = new AttributionData();
            } else {
                YYLog.logD("SplashTask_Active", "deeplinkTask: 解析URI成功，data=" + deeplinkData);
            }
            emitter.onSuccess(deeplinkData);
        }
    }

    /**
     * 繁体字预加载完成回调，发射完成信号
     */
    private static void onTraditionalPreInitDone(SingleEmitter emitter) {
        YYLog.logD("SplashTask", "traditionalPreInitTask: 繁体字预加载完成");
        // Emits true only after the preload callback fires. The zip combiner only logs the value.
        emitter.onSuccess(true);
    }

    private static void runTraditionalPreInit(SingleEmitter emitter) throws Exception {
        // Outside a traditional-script locale, false is emitted at once and nothing is preloaded.
        boolean isTraditional = LanguageUtil.isTraditional();
        YYLog.logD("SplashTask", "traditionalPreInitTask: 开始繁体字初始化，isTraditional=" + isTraditional+" thread = "+Thread.currentThread().getName());
        if (isTraditional) {
            TraditionalConverter.preload(() -> onTraditionalPreInitDone(emitter));
        } else {
            YYLog.logD("SplashTask", "traditionalPreInitTask: 非繁体环境，跳过初始化");
            emitter.onSuccess(false);
        }
    }

    /**
     * 启动开屏流程主函数
     * 实现Single并行任务组合：
     * 1. 并行执行：繁体字预加载 + Deeplink任务 + OAID初始化 + 开屏广告加载 + 开屏SDK初始化
     * 2. 合并任务结果后依次执行自动登录及其后的任务
     * 3. 整个流程限时6500ms
     * 4. 异常处理和结果分发
     */
    private void startSplashTasks() {
        // Called once from onCreate after transData.startTime is set, so the elapsed times below
        // include every stage.
        YYLog.logD("SplashTask", "startSplashTask: 开始启动开屏任务流程");
        // --- 第一阶段：并行执行独立任务 ---
        Single.zip(
                traditionalPreInitTask(),
                deeplinkTask(),
                oaidInitTask(),
                splashAdLoadTask(),
                splashSDKInitTask(),

                // 合并五个并行任务的结果
                new Function5<Boolean, AttributionData, String, Boolean, Boolean, SplashTransData>() {
                    // The combiner runs once, after all five sources have emitted, on the thread
                    // of whichever emitted last. An error from any source skips it and goes
                    // straight to onError.
                    @Override
                    @NonNull
                    public SplashTransData apply(
                            @NonNull Boolean traditionalPreInit,
                            @NonNull AttributionData deeplinkData,
                            @NonNull String oaid,
                            @NonNull Boolean splashAdLoadInit,
                            @NonNull Boolean splashSdkInit
                    ) throws Exception {
                        YYLog.logD("SplashTask", "Single.zip: 所有并行任务完成 - traditionalPreInit=" + traditionalPreInit + ", oaid=" + oaid);

                        // Stored so the later stages, createCheckDpNewTask and
                        // createDeeplinkHandleTask, can read the attribution from transData.
                        transData.attributionData = deeplinkData;

                        // 归因渠道不为空
                        if (!TextUtils.isEmpty(deeplinkData.getChannelId())) {
                            // 标志位改成 true，当做有渠道处理
                            SeaAdConfig.getInstance().setHasChannel(true);
                            // Both flags are only ever set to true here. An empty channel leaves
                            // them as they were.
                            SeaAdConfig.getInstance().setChannelAdEnabled(true);
                        }

                        // Returns the shared field object, the same instance every later stage
                        // sees.
                        return transData;
                    }
                }
        )
                // --- 第二阶段：zip 的结果之后执行 autoLoginTask ---
                .flatMap(new Function<SplashTransData, Single<List<SplashTransData>>>() {
                    // The incoming value is ignored. Stage two reads the shared field instead.
                    @Override
                    public Single<List<SplashTransData>> apply(@NonNull SplashTransData transData) throws Exception {
                        YYLog.logD("SplashTask", "flatMap: 开始执行autoLoginTask");
                        // Runs auto login and the deep-link check side by side and continues only
                        // when both have emitted.
                        return createAutoLoginAndCheckDPNewTask();
                    }
                })
                // --- 第三阶段：autoLoginTask 完成后的任务 ---
                .flatMap(new Function<List<SplashTransData>, SingleSource<SplashTransData>>() {
                    @Override
                    public SingleSource<SplashTransData> apply(@NonNull List<SplashTransData> data) throws Exception {
                        // The two-item list from stage two is discarded. Stage three again works
                        // on the shared field.
                        YYLog.logD("SplashTask", "flatMap: autoLoginTask完成，开始执行createTaskAfterAutoLogin");
                        return createTaskAfterAutoLogin();
                    }
                })
                // --- 第四阶段：限时、线程和最终结果 ---
                .timeout(6500,TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<SplashTransData>() {
                    // Reached on timeout or on an error from any stage. The navigation choice
                    // below matches onSuccess, so a failed or slow pipeline still leaves the
                    // splash.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        YYLog.logE("SplashTask", " onError --- 触发异常 --- ", e);
                        // Clears the running mark set in onSubscribe.
                        AppPrefsStore.setSplashTaskRunning(false);
                        // Set before the budget arithmetic below. On a timeout the elapsed time is
                        // at least 6500 ms.
                        transData.endTime = System.currentTimeMillis();
                        YYLog.logD("SplashTask", "onError: 任务流程执行成功,总耗时：" + (transData.endTime - transData.startTime)+"ms");

                        // The same key and default as every task, so a first start with no stored
                        // value counts as first.
                        boolean isFirst = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);
                        // VIP handling applies only when both the stored flag and the SDK user
                        // info agree.
                        boolean isVip = AppPrefsStore.isVipUser() && SdkUserInfo.getInstance().isVip();
                        // First starts and VIP users never wait for a splash ad. The ad config is
                        // loaded only on a first start, before the immediate jump.
                        if (isFirst || isVip){
                            YYLog.logD("SplashTask", "onError: 首次启动，调用sendFirstFinishHandler");
                            if (isFirst){
                                loadSplashAdConfig();
                            }
                            sendFirstFinishHandler();
                        }else {
                            // 没有缓存的开屏广告时直接返回首页
                            if(AdCacheManager.getInstance().getCachedAd(SplashActivity.this, 1) == null){

                                // A missing cached ad for slot 1 means there is nothing to show,
                                // so the jump happens without waiting.
                                sendFirstFinishHandler();
                            }else {
                                // 开屏展示
                                boolean hasLoadedComplete = transData.splashAdHasLoaded;
                                // When the ad has loaded or been shown, no jump is scheduled from
                                // here.
                                if (hasLoadedComplete){
                                    YYLog.logD("SplashTask", "onError: 广告准备展示了");
                                }else {
                                    // The fallback jump waits out whatever is left of the 6500 ms
                                    // budget. For example, if the pipeline took 4000 ms, the jump
                                    // is scheduled 2500 ms later. When the timeout itself raised
                                    // the error, the elapsed time is at least 6500, so remainingMs is
                                    // zero or negative.
                                    long elapsedMs = transData.endTime - transData.startTime;
                                    long remainingMs = 6500 - elapsedMs;
                                    YYLog.logD("SplashTask", "onError: 非VIP用户，广告未加载成功，"+remainingMs+"ms后跳转首页");
                                    sendFinishHandler(remainingMs);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        YYLog.logD("SplashTask", "onSubscribe: 订阅开屏任务流程");
                        // Set before any task emits. Both terminal callbacks clear it.
                        AppPrefsStore.setSplashTaskRunning(true);
                    }

                    @Override
                    public void onSuccess(@NonNull SplashTransData splashTransData) {
                        // The same decision as onError. On success the elapsed time is usually
                        // below 6500 ms, so remainingMs is positive.
                        AppPrefsStore.setSplashTaskRunning(false);
                        transData.endTime = System.currentTimeMillis();
                        YYLog.logD("SplashTask", "onSuccess: 任务流程执行成功,总耗时：" + (transData.endTime - transData.startTime)+"ms");

                        boolean isFirst = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);
                        boolean isVip = AppPrefsStore.isVipUser() && SdkUserInfo.getInstance().isVip();
                        // Example: a returning non-VIP user with a cached ad whose pipeline
                        // finished in 1200 ms, and whose ad has not reported loaded, is sent on
                        // after 5300 ms.
                        if (isFirst || isVip){
                            YYLog.logD("SplashTask", "onSuccess: 首次启动，调用sendFirstFinishHandler");
                            if (isFirst){
                                loadSplashAdConfig();
                            }
                            sendFirstFinishHandler();

                        }else {
                            // 没有缓存的开屏广告时直接返回首页
                            if(AdCacheManager.getInstance().getCachedAd(SplashActivity.this, 1) == null){

                                sendFirstFinishHandler();
                            }else {
                                // 开屏展示
                                boolean hasLoadedComplete = transData.splashAdHasLoaded;
                                if (hasLoadedComplete){
                                    YYLog.logD("SplashTask", "onSuccess: 广告准备展示了");
                                }else {
                                    long elapsedMs = transData.endTime - transData.startTime;
                                    // The wait is counted from the start of the pipeline, not from
                                    // this callback.
                                    long remainingMs = 6500 - elapsedMs;
                                    YYLog.logD("SplashTask", "onSuccess: 非VIP用户，广告未加载成功，"+remainingMs+"ms后跳转首页");
                                    sendFinishHandler(remainingMs);
                                }
                            }
                        }

                    }
                });
    }

    /******************** 页面跳转 ******************************/

    @Override
    protected void onSplashAdShown() {
        super.onSplashAdShown();
        // The final observer reads this flag to decide whether to schedule a fallback jump. Either
        // ad callback sets it.
        transData.splashAdHasLoaded = true;
    }

    @Override
    protected void onSplashAdLoaded() {
        super.onSplashAdLoaded();
        // Set on load as well as on show, so a loaded ad that is not yet shown also stops the
        // fallback jump.
        transData.splashAdHasLoaded = true;
    }

    private void startMainWithDeepLink(){
        // Pending messages are removed first so a delayed jump cannot start MainActivity a second
        // time.
        removeAllMessage();
        try {
            Activity activity = this;
            // When this activity is already finishing or destroyed, the currently tracked activity
            // is used to start MainActivity instead.
            if (isDestroyed() || isFinishing()) {
                activity = YYActivityManager.getInstance().getCurrentActivity();
            }
            Intent intent = new Intent(activity, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("intent_deep_link_path", deepLinkPath);
            bundle.putString("intent_deep_link_book_id", deepLinkBookId);
            // The chapter id is always sent as "0", whatever deepLinkChapterId holds.
            bundle.putString("intent_deep_link_chapter_id", "0");
            bundle.putBoolean("intent_deep_link_is_deferr", isDeferred);

            // 有深度链接书籍ID时开启弹框逻辑
            if (!TextUtils.isEmpty(deepLinkBookId)) {
                // The popup is enabled only when attribution supplied a book id.
                PopHandler.getInstance().enablePop();
            }

            if (getIntent().getExtras() != null) {
                // Launch extras are copied last, so any extra with the same key overrides the deep
                // link values above.
                bundle.putAll(getIntent().getExtras());
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }catch (Exception e){
            Log.e("SplashTask", "tryOpenBook: ",e );
        }
    }

    /**
     * 关闭Splash流程
     * 1. 移除所有待处理的消息，避免延迟跳转
     * 2. 携带深度链接、分享及启动Intent中的参数跳转到首页
     */
    @Override
    public void closeSplash() {
        // Removing pending messages first stops a scheduled fallback jump from firing after this
        // explicit close.
        removeAllMessage();
        try {
            Intent i;
            i =  new Intent(this, MainActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("intent_deep_link_path", deepLinkPath);
            bundle.putString("intent_deep_link_book_id", deepLinkBookId);
            bundle.putString("intent_deep_link_chapter_id", "0");
            bundle.putString("intent_deep_link_share_channel", shareChannel);
            bundle.putString("intent_deep_link_share_userid", shareUserId);
            bundle.putBoolean("intent_deep_link_is_share", isShare);
            bundle.putBoolean("intent_deep_link_is_deferr", isDeferred);
            // When the launch intent lacks t, s or p, the key is still added with a null value.
            bundle.putString("t", getIntent().getStringExtra("t"));
            bundle.putString("s", getIntent().getStringExtra("s"));
            bundle.putString("p", getIntent().getStringExtra("p"));
            if (getIntent().getExtras() != null) {
                // Added after the explicit keys, so any launch extra with the same name wins.
                bundle.putAll(getIntent().getExtras());
            }
            i.putExtras(bundle);
            // Starts MainActivity through the base class with the assembled bundle.
            startAppActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reapplied on every resume so the bars stay hidden after the activity returns from
            // the background. A failure is only printed.
            ImmersionBar.with(this).fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enables automatic messaging initialization on each splash creation.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        //初始化Launch
        if (!EvveZaApplication.isLaunch){
            // A process-wide flag. Once true, it stays true for later splash instances in this
            // process.
            EvveZaApplication.isLaunch = true;
        }
        // The secure flag is added only when recordScreen is 1 and positions contains "openScreen"
        // or "all" as a substring. A null info or config skips the flag.
        AppBasicInfo appBasicInfo = CacheManager.getInstance().getAppBasicInfo();
        if (appBasicInfo != null) {
            AppBasicInfo.BehaviorConf conf = appBasicInfo.behaviorConf;
            if (conf != null) {
                if (conf.recordScreen == 1 && !TextUtils.isEmpty(conf.positions) &&
                        (conf.positions.contains("openScreen") || conf.positions.contains("all"))) {
                    // 内容禁止录屏生效
                    getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }


        // 非任务栈根部且由桌面图标启动时直接结束
        if (!isTaskRoot()) {
            // A launcher tap while the app already has a task would open a second splash.
            // Finishing before any task starts avoids that.
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Records the launch time in the shared globals.
        ReaderGlobals.lastSyncTime = System.currentTimeMillis();
        // Lets the splash draw into the display cutout on API 28 and later. Older versions ignore
        // the field.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams windowManagerParams = getWindow().getAttributes();
            //适配刘海,此标记位仅在Android P或以上版本才有效
            windowManagerParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            //设置window布局
            getWindow().setAttributes(windowManagerParams);
        }

        // Must happen before startSplashTasks, since stages two and three call into this provider.
        splashDataProvider = new SplashDataProvider();
        // The baseline for the 6500 ms budget arithmetic in the final observer.
        transData.startTime = System.currentTimeMillis();
        //开始启动任务
        startSplashTasks();
        // Runs right after the pipeline is subscribed, without waiting for it, because the tasks
        // run on other threads.
        StatisticsManager.getInstance().onAppLaunch();

    }

    private void initDefaultGender() {
        // Writes the unknown gender name only when no gender is stored, leaving an existing choice
        // untouched.
        if (AppPrefsStore.getGenderName() == null) {
            AppPrefsStore.setSexTypeName(Gender.UNKNOWN.getName());
        }
    }

    private void applyDeepLinkSettings(boolean appFirstStart, AttributionData data) {
        // 获取深度链接数据并透传到处理流程
        boolean isDeepLink = applyAttributionData(appFirstStart, data);
        // Attribution is applied first. The deferred flag, first-launch state, gender default and
        // download refresh all depend on its result or follow it.
        YYLog.logE("SplashTask", "是否是深度链接，isDeepLink : " +isDeepLink+" 是否延迟深度链接 ： "+appFirstStart );

        // 首次启动时的深度链接标记为延迟深度链接
        if (isDeepLink && appFirstStart) {
            // A deep link counts as deferred only on a first start. On later launches the flag
            // keeps its earlier value.
            isDeferred = true;
        }

        if (appFirstStart) {
            // Marked only on a first start and never cleared here.
            LaunchState.getInstance().setFirstLaunch(true);
        }
        // 未设置性别时写入默认值
        if (AppPrefsStore.getGenderName() == null) {
            // Writes the gender defaults straight into the key-value store rather than through
            // AppPrefsStore.
            DefaultKV.getInstance(this).putValue("noSex", 0);
            DefaultKV.getInstance(this).putValue("sex_type_name", Gender.UNKNOWN.getName());
        }
        // Runs after any channel has been stored in DownloadState by applyAttributionData.
        DownloadState.INSTANCE.refresh();
    }

    /**
     * 根据归因数据设置深度链接参数并保存渠道信息
     *
     * @return 归因数据为空时返回false
     */
    public boolean applyAttributionData(boolean appFirstStart, AttributionData data) {
        // Null data, or data with neither a channel nor a book id, returns false. Any other data
        // counts as a deep link and overwrites the path and book id fields.
        if (data == null || (TextUtils.isEmpty(data.getChannelId()) && TextUtils.isEmpty(data.getDeepLinkBookId()))) {
            // Returning false leaves the path and book id fields at their defaults, so
            // MainActivity receives empty strings.
            YYLog.logD("SplashTask", "AttributionData = null");
            return false;
        }
        // 设置深度链接参数
        deepLinkPath = "path_read";
        // Only a channel may be present. In that case the book id stored here is empty or null.
        deepLinkBookId = data.getDeepLinkBookId();
        deepLinkChapterId = "0";

        // Copied into the globals as well, so screens outside this activity can read the
        // attributed book and chapter.
        ReaderGlobals.lastBookId = data.getDeepLinkBookId();
        ReaderGlobals.lastChapterId = data.getChapterId();
        String channelId = data.getChannelId();
        // 首次启动时保存渠道ID
        if (appFirstStart) {
            // The channel is saved to three stores only on a first start. A returning launch with
            // a channel only refreshes the channel config.
            DownloadState.INSTANCE.setChannel(channelId);
            CommonUtils.putConfig("key_channel", channelId);
            ChannelCache.getInstance().setChannel(channelId);
        }

        // Runs on every accepted attribution, not only on first starts.
        CommonUtils.refreshChannelConfig();
        initDefaultGender();

        // Reported with the book id and channel for every accepted attribution.
        StatisticsManager.getInstance().reportEvent("50-3-1", deepLinkBookId, 0, 0, channelId);

        YYLog.logD("SplashTask", "mDeepLinkPath = " + deepLinkPath + " mDeepLinkBookId = " + deepLinkBookId+" mDeepLinkChapterId = "+ deepLinkChapterId);
        // The three leading empty strings are passed as they stand.
        AnalyticsLogger.reportDeepLink(getApplicationContext(), "", "", "", deepLinkBookId,channelId);
        try {
            // replaceFirst drops a single leading "0" from the id, e.g. "0123" becomes 123. An empty
            // or non-numeric id throws here, which is only logged and does not change the return
            // value.
            CommonUtils.saveDeepLinkBookId(Integer.parseInt(deepLinkBookId.replaceFirst("^0", "")));

        } catch (Exception e) {
            YYLog.logE("", "", e);
        }
        // Any non-null data with a channel or a book id counts as a deep link, even when saving
        // the numeric id failed.
        return true;
    }

    /**
     * 合并自动登录任务与非首次深度链接检测任务
     */
    public Single<List<SplashTransData>> createAutoLoginAndCheckDPNewTask() {
        // merge subscribes to both, and toList emits a two-item list in completion order once both
        // succeed. Either error fails the whole list.
        return Single.merge(splashDataProvider.createAutoLoginTask(transData), createCheckDpNewTask()).toList();
    }

    /**
     * 创建深度链接检测任务
     * 处理逻辑：
     * - 首次启动直接传递数据
     * - 非首次启动且归因数据带有渠道号时执行截断检测
     */
    private SingleSource<SplashTransData> createCheckDpNewTask() {
        // Subscribes on an io thread during stage two, after the zip has stored the attribution
        // data.
        return Single.create(
                new SingleOnSubscribe<SplashTransData>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<SplashTransData> emitter) throws Exception {
                        // 1. 读取首次启动标记
                        boolean appFirstStart = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);

                        // 2. 首次启动直接返回数据
                        if (appFirstStart) {
                            // First starts skip the check, since runDeeplinkTask already stored
                            // the attribution.
                            emitter.onSuccess(transData);
                        } else {
                            // Read from the shared object that the first-stage combiner filled.
                            AttributionData attributionData = transData.attributionData;
                            // 非首次启动逻辑
                            if (attributionData != null && !TextUtils.isEmpty(attributionData.getChannelId())) {
                                YYLog.logD("SplashTask", "checkDpNewTask: 开始执行非首次截断检测逻辑");
                                // Emission is left to checkNewDeepLink, which receives the
                                // emitter. Until it emits, stage two waits, bounded by the overall
                                // timeout.
                                DeepLinkUtils.checkNewDeepLink(attributionData,emitter,transData);
                            } else {
                                emitter.onSuccess(transData);
                            }
                        }
                    }
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * 创建自动登录之后的并行任务
     * 1. 归因数据处理 (createDeeplinkHandleTask)
     * 2. 获取应用基础信息 (getAppInfo)
     * 3. 获取广告表配置 (getAdTabConfig)
     */
    public SingleSource<SplashTransData> createTaskAfterAutoLogin() {
        YYLog.logD("SplashTask", "createTaskAfterAutoLogin: 开始执行autoLogin之后的任务");
        // The three tasks run in parallel. Only the attribution task changes the shared state
        // here, and the two booleans are only logged.
        return Single.zip(
                createDeeplinkHandleTask(),              // 归因数据处理任务
                splashDataProvider.createAppInfoTask(),      //  获取应用基础信息
                splashDataProvider.createAdTabConfigTask(),   //  获取广告表配置
                new io.reactivex.functions.Function3<SplashTransData, Boolean, Boolean, SplashTransData>() {
                    @Override
                    @NonNull
                    public SplashTransData apply(@NonNull SplashTransData transData, @NonNull Boolean getAppInfo, @NonNull Boolean getAdTabConfig) throws Exception {
                        YYLog.logD("SplashTask", "createTaskAfterAutoLogin: 所有任务完成 - getAppInfo="+getAppInfo+", getAdTabConfig="+getAdTabConfig);
                        // The parameter shadows the field, so the field is returned explicitly.
                        // Both are the same instance, because createDeeplinkHandleTask emits the
                        // field.
                        return SplashActivity.this.transData;
                    }
                }
        );
    }

    /**
     * 创建深度链接归因任务
     *
     * @return 归因数据的单次事件发射器
     */
    public SingleSource<AttributionData> deeplinkTask() {
        // Wraps runDeeplinkTask, which is not static because it needs getIntent and
        // getSharedPreferences, on an io thread.
        return Single.<AttributionData>create(
                emitter -> {
                    runDeeplinkTask(emitter);
                }
        ).subscribeOn(Schedulers.io());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash cannot be left while the pipeline is
        // still running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 闪屏页不响应返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup forces fontScale back to 1, so the system font size setting does
        // not enlarge splash text.
        Resources res = super.getResources();
        if (null != res) {
            Configuration configuration = res.getConfiguration();
            if (configuration != null) {
                float fontScale = configuration.fontScale;
                // The configuration is updated only when the scale differs, so repeated calls
                // after the first change nothing.
                if (fontScale != 1) {
                    configuration.fontScale = 1;//重置fontScale为1也就是系统默认大小
                    DisplayMetrics dm = res.getDisplayMetrics();
                    res.updateConfiguration(configuration, dm);
                }
            }
        }
        return res;
    }


    /**
     * 创建 OAID 初始化任务，初始化完成后发射获取到的oaid
     */
    public SingleSource<String> oaidInitTask() {

        // With no subscribeOn, the subscribe body runs on the thread that subscribes to the zip,
        // here the onCreate thread. The emission comes whenever the callback fires.
        return Single.create(
                new SingleOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<String> emitter) throws Exception {
                        YYLog.logD("SplashTask", "oaidInitTask: 开始初始化OAID");
                        // The zip cannot complete until this callback delivers an oaid. If it
                        // never does, the 6500 ms timeout ends the chain.
                        OaidHelper.init(Util.getApp(), oaid -> {
                            YYLog.logD("SplashTask", "oaidInitTask: OAID初始化完成，oaid=" + oaid);
                            emitter.onSuccess(oaid);
                        });
                    }
                }
        );

    }

    /**
     * 创建开屏广告加载任务
     * 非首次启动且非VIP用户时加载开屏广告
     */
    public SingleSource<Boolean> splashAdLoadTask() {

        // Always emits true. The value only signals that the ad-loading decision has been made,
        // not that an ad is ready.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> emitter) throws Exception {
                YYLog.logD("SplashTask", "splashAdLoadTask: 准备加载广告，thread = " + Thread.currentThread().getName());
                boolean firstStart = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);

                boolean isVip = AppPrefsStore.isVipUser() && SdkUserInfo.getInstance().isVip();
                // First starts never load a splash ad here, which matches the final observer's
                // immediate jump for first starts.
                if (firstStart) {
                    YYLog.logD("SplashTask", "onSuccess: 首次启动，或用户是vip，不加载广告 isFirst = " + firstStart + " userIsVip = " + isVip);
                    emitter.onSuccess(true);
                } else {
                    if (!isVip) {
                        YYLog.logD("SplashTask", "onSuccess: 非首次也不是VIP用户，加载开屏广告");
                        // The load is started and true is emitted right away. Readiness arrives
                        // later through onSplashAdLoaded or onSplashAdShown.
                        loadSplashAd();
                        emitter.onSuccess(true);
                    } else {
                        YYLog.logD("SplashTask", "onSuccess: 首次启动，或用户是vip，不加载广告 isFirst = " + firstStart + " userIsVip = " + isVip);
                        emitter.onSuccess(true);
                    }
                }
            }

        }).subscribeOn(Schedulers.io());
    }

    /**
     * 开屏广告统一调用
     */
    public void loadSplashAd() {
        //先去加载广告配置
        checkConfigAdLoadSplashAd();
    }

    /**
     * 创建 Facebook SDK 初始化任务
     * 非首次启动且未标记过新用户时直接初始化SDK，否则标记为新用户并上报
     */
    public SingleSource<Boolean> splashSDKInitTask() {
        // Always emits true on an io thread.
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Boolean> emitter) throws Exception {
                YYLog.logD("FaceBookSdk", "获取 Facebook SDK初始化配置 = " + Thread.currentThread().getName());
                boolean isFirst = DefaultKV.getInstance(Util.getApp()).getValue("app_first_start", Boolean.TRUE);
                // 之前是否标记过新用户
                boolean markedAsNewUser = AppPrefsStore.isNewUserForSdkInit();
                // The SDK is initialized here only for a returning user who was never marked new.
                // Every other case marks the user and reports a new user instead.
                if (!isFirst && !markedAsNewUser) {
                    YYLog.logD("FaceBookSdk", "onSuccess: 非首次也未标记过新用户，直接去初始化Facebook SDK");
                    FacebookSdkHelper.initSdk();
                    emitter.onSuccess(true);
                } else {
                    YYLog.logD("FaceBookSdk", "新用户或之前标记为新用户，去获取初始化配置 isFirst = " + isFirst + " hasMarkAsNewUser = " + markedAsNewUser);
                    //标记为新用户
                    AppPrefsStore.setNewUserForSdkInit(true);
                    AnalyticsReporter.reportNewUser(Util.getApp());
                    emitter.onSuccess(true);

                }
            }

        }).subscribeOn(Schedulers.io());
    }

    /**
     * 创建繁体字预加载任务
     * 繁体环境下预加载繁体字，否则直接跳过
     */
    public Single<Boolean> traditionalPreInitTask() {
        // Delegates to runTraditionalPreInit on an io thread, which emits true after a preload or
        // false when the locale is not traditional.
        return Single.<Boolean>create(emitter -> runTraditionalPreInit(emitter)).subscribeOn(Schedulers.io());

    }

}
