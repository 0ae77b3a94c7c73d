/*
 * Stores one deep-link attribution record as JSON under a fixed key in CommonUtils' string store,
 * and replaces it when the app is opened by a link of another channel. checkNewDeepLink reads the
 * saved record and builds a new one from AttributionData when there is none or its channel
 * differs. It then completes the splash Single, so startup goes on either way.
 */
package com.evveza.adreader.util;

import android.text.TextUtils;

import com.evveza.adreader.activity.SplashTransData;
import com.evveza.adreader.bean.deeplink.DeepLinkBean;
import com.evveza.adreader.deeplink.AttributionData;
import com.evveza.adreader.deeplink.platform.AdsData;
import com.evveza.common.YYLog;
import com.evveza.common.util.Util;

import io.reactivex.SingleEmitter;

/**
 * 深度链接归因数据的保存与截断检测
 */
public class DeepLinkUtils {

    private static final String deepLinkBeanKey = "deep_link_bean";

    /**
     * 保存深度链接归因数据，之后的渠道广告等数据以它为准
     */
    public static void saveDeepLinkBean(DeepLinkBean bean) {
        CommonUtils.putString(deepLinkBeanKey, CommonUtils.toJson(bean));
    }

    private static DeepLinkBean getDeepLinkBean() {
        String json = CommonUtils.getString(deepLinkBeanKey, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return CommonUtils.fromJson(json, DeepLinkBean.class);
    }

    /**
     * 非首次启动时被带渠道的链接唤起：渠道与已保存的归因不同则满足截断条件，用新链接的数据覆盖。
     * Always completes the emitter with transData.
     */
    public static void checkNewDeepLink(AttributionData data, SingleEmitter<SplashTransData> emitter, SplashTransData transData) {
        try {
            DeepLinkBean last = getDeepLinkBean();
            // A saved record with the same channel is kept as it is, including its original
            // timestamp and book id.
            if (last == null || !data.getChannelId().equals(last.channel)) {
                YYLog.logD("SplashTask", "checkNewDeepLink: 满足截断条件，保存新的归因数据 channel = " + data.getChannelId());
                DeepLinkBean bean = new DeepLinkBean();
                bean.channel = data.getChannelId();
                bean.bookId = parseBookId(data.getBookId());
                bean.deeplinkTs = System.currentTimeMillis();
                bean.fromH5LandingPage = data.isFromH5LandingPage();
                if (!TextUtils.isEmpty(data.getUtmJson())) {
                    bean.adsData = Util.Gson.fromJson(data.getUtmJson(), AdsData.class);
                }
                saveDeepLinkBean(bean);
            }
        } catch (Exception e) {
            // Errors while reading or building the record, such as a null channel id, are only
            // logged; the emitter below still succeeds.
            YYLog.logE("SplashTask", "checkNewDeepLink", e);
        }
        emitter.onSuccess(transData);
    }

    private static int parseBookId(String bookId) {
        try {
            // Non-numeric or null text gives 0, e.g. "123" gives 123 and "abc" gives 0.
            return Integer.parseInt(bookId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
