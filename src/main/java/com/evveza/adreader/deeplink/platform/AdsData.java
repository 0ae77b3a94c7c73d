/*
 * Each public field maps to the snake_case utm key named in its annotation, and a key absent from
 * the JSON leaves its field null.
 */
package com.evveza.adreader.deeplink.platform;

import com.google.gson.annotations.SerializedName;

/**
 * 投放广告信息，来自深度链接上的 utm JSON。
 */
public class AdsData {

    @SerializedName("utm_source")
    public String utmSource;

    @SerializedName("utm_medium")
    public String utmMedium;

    @SerializedName("utm_campaign")
    public String utmCampaign;

    @SerializedName("utm_content")
    public String utmContent;

    @SerializedName("utm_term")
    public String utmTerm;
}
