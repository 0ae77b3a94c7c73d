package com.evveza.adreader.bean.deeplink;

import com.evveza.adreader.deeplink.platform.AdsData;

/**
 * What a deep link brought: channel, book and the ad data of the landing page.
 */
public class DeepLinkBean {
    public String channel;
    public int bookId;
    public long deeplinkTs;
    public boolean fromH5LandingPage;
    public AdsData adsData;
}
