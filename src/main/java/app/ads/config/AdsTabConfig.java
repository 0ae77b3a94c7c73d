/*
 * Gson data model for ad placement settings: six JSON keys each map to an AdsTabInfo, five for
 * tabs and one for a floating entry. Gson fills the fields by their SerializedName keys. Java
 * field names can therefore change freely, but each key string must match the payload. A key
 * missing from the JSON leaves its object field null, and a missing int inside AdsTabInfo stays 0.
 */
package app.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsTabConfig {

    @SerializedName("AdsTypeShelfTab")
    public AdsTabInfo shelfTab;

    @SerializedName("AdsTypeClassifyTab")
    public AdsTabInfo classifyTab;

    @SerializedName("AdsTypeBookStoreTab")
    public AdsTabInfo bookStoreTab;

    @SerializedName("AdsTypeRankTab")
    public AdsTabInfo rankTab;

    @SerializedName("AdsTypeMeTab")
    public AdsTabInfo meTab;

    @SerializedName("floatInfo")
    public AdsTabInfo floatInfo;

    /**
     * startTime and endTime stay raw strings, and the ints are taken as given; nothing in this
     * class parses them or checks their ranges.
     */
    public static class AdsTabInfo {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("style")
        public int style;

        @SerializedName("displayName")
        public String displayName;

        @SerializedName("description")
        public String description;

        @SerializedName("imageUrl")
        public String imageUrl;

        @SerializedName("urlType")
        public int urlType;

        @SerializedName("jumpUrl")
        public String jumpUrl;

        @SerializedName("orderNo")
        public int orderNo;

        @SerializedName("dotFreq")
        public int dotFreq;

        @SerializedName("version")
        public int version;

        @SerializedName("startTime")
        public String startTime;

        @SerializedName("endTime")
        public String endTime;

        @SerializedName("pageType")
        public int pageType;

        @SerializedName("adsPosId")
        public int adsPosId;

        @SerializedName("actId")
        public int actId;

        @SerializedName("actName")
        public String actName;

        @SerializedName("jumpType")
        public int jumpType;

        @SerializedName("cfgId")
        public int cfgId;
    }
}
