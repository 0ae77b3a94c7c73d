package com.evveza.adreader.deeplink;

import android.net.Uri;

/**
 * Reads the attribution out of a deep link such as
 * evveza://open?channel=c1&bookId=0123&chapterId=5&utm={"utm_source":"fb"}.
 */
public class DeepLinkParser {

    public static final String PARAM_CHANNEL = "channel";
    public static final String PARAM_BOOK_ID = "bookId";
    public static final String PARAM_CHAPTER_ID = "chapterId";
    public static final String PARAM_UTM = "utm";

    /**
     * @param direct true for the URI the app was opened with (直投), false for a deferred link,
     *               which comes from the H5 landing page (落地页)
     * @return null when there is no URI or it is not hierarchical
     */
    public static AttributionData parse(Uri uri, boolean direct) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        AttributionData data = new AttributionData();
        data.channelId = valueOf(uri, PARAM_CHANNEL);
        data.bookId = valueOf(uri, PARAM_BOOK_ID);
        data.chapterId = valueOf(uri, PARAM_CHAPTER_ID);
        data.utmJson = valueOf(uri, PARAM_UTM);
        data.fromH5LandingPage = !direct;
        return data;
    }

    private static String valueOf(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }
}
