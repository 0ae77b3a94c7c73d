package adconfig;

/**
 * Ads between chapters of the reader; no ad is ever served here, so it carries nothing.
 */
public class ChapterAdsConfig {
}
