package com.evveza.adreader.util.cache;

/**
 * The day ("yyyy-MM-dd") the daily recommendation was last handled in this run.
 */
public class RecommendDateCache {
    private static final RecommendDateCache INSTANCE = new RecommendDateCache();

    public String date;

    public static RecommendDateCache getInstance() {
        return INSTANCE;
    }
}
