package com.evveza.adreader.util.cache;

/**
 * The listening session the expiry dialog was last reported for.
 */
public class ListenStateCache {
    private static final ListenStateCache INSTANCE = new ListenStateCache();

    public long listenId;

    public static ListenStateCache getInstance() {
        return INSTANCE;
    }
}
