package com.evveza.adreader.ui.read;

import com.evveza.adreader.bean.app.ReadSettingInfo;
import com.evveza.adreader.ui.read.readPage.data.ReadTimeManager;
import com.evveza.adreader.util.CommonUtils;

/**
 * 阅读设置：显示设置（夜间模式等）与阅读时长
 */
public class ReadConfigManager {
    private static final ReadConfigManager instance = new ReadConfigManager();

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
}
