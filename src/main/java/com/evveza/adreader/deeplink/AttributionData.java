package com.evveza.adreader.deeplink;

/**
 * 归因数据：渠道、书籍、章节和广告 utm 信息。
 * It comes from the launch URI or from the deferred deep link; the empty one means no
 * attribution.
 */
public class AttributionData {

    String channelId = "";
    String bookId = "";
    String chapterId = "";
    String utmJson = "";
    boolean fromH5LandingPage;

    public String getChannelId() {
        return channelId;
    }

    public boolean isFromH5LandingPage() {
        return fromH5LandingPage;
    }

    public String getBookId() {
        return bookId;
    }

    public String getUtmJson() {
        return utmJson;
    }

    /**
     * The book id as the link carries it, handed to the home screen.
     */
    public String getDeepLinkBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    @Override
    public String toString() {
        return "AttributionData{channelId='" + channelId + "', bookId='" + bookId
                + "', chapterId='" + chapterId + "', utmJson='" + utmJson
                + "', fromH5LandingPage=" + fromH5LandingPage + "}";
    }
}
