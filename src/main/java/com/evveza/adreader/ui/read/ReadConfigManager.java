/*
 * Serves display settings and the coin exchange config from the CommonUtils preference store
 * through one eagerly created singleton, and reports read seconds from ReadTimeManager. Display
 * settings are parsed anew on every call, while the exchange config is cached in a field and
 * reread only by refresh() or while the cache is still null.
 */
package com.evveza.adreader.ui.read;

import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.bean.read.CoinExcChangeBean;
import com.evveza.adreader.ui.read.readPage.data.ReadTimeManager;
import com.evveza.adreader.util.CommonUtils;

/**
 * 阅读设置：显示设置（夜间模式等）与阅读时长
 */
public class ReadConfigManager {
    private static final ReadConfigManager instance = new ReadConfigManager();
    private static final String coinExcChangeKey = "coin_exc_change";
    /**
     * Cached parse of coin_exc_change, and null when the stored text is empty or not valid JSON.
     */
    private CoinExcChangeBean bookInfo;

    public static ReadConfigManager getInstance() {
        return instance;
    }

    /**
     * 保存的阅读显示设置，未保存过时为默认设置
     */
    public ReadSettingInfo getReadSettingInfo() {
        ReadSettingInfo info = CommonUtils.fromJson(CommonUtils.getString("read_setting_info", ""), ReadSettingInfo.class);
        return info == null ? new ReadSettingInfo() : info;
    }

    public ReadSettingInfo getSettingInfo() {
        return getReadSettingInfo();
    }

    /**
     * 阅读时长（秒）
     */
    public long getReadDuration() {
        return ReadTimeManager.getInstance().getReadSeconds();
    }

    /**
     * 阅读器的金币兑换配置（听书时长、离线下载），未下发时为 null
     */
    public CoinExcChangeBean getBookInfo() {
        // While nothing valid is stored, every call rereads the store.
        if (bookInfo == null) {
            refresh();
        }
        return bookInfo;
    }

    public CoinExcChangeBean.ExchangeOffLineDlBean getOfflineDownloadConfig() {
        CoinExcChangeBean info = getBookInfo();
        return info == null ? null : info.getExchangeOffLineDl();
    }

    /**
     * 重新读取保存的阅读器配置（切换账号后）
     */
    public void refresh() {
        // An empty or malformed value resets the cache to null.
        bookInfo = CommonUtils.fromJson(CommonUtils.getString(coinExcChangeKey, ""), CoinExcChangeBean.class);
    }
}
