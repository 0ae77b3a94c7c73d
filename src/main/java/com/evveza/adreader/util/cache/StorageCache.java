package com.evveza.adreader.util.cache;

/**
 * Whether storage reading was granted in this run.
 */
public class StorageCache {
    private static final StorageCache INSTANCE = new StorageCache();

    private volatile boolean storageGranted;

    public static StorageCache getInstance() {
        return INSTANCE;
    }

    public void onStoragePermissionGranted() {
        storageGranted = true;
    }
}
