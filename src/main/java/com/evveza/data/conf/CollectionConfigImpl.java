package com.evveza.data.conf;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CollectionConfig kept as JSON in the config preferences. The map is read once and then shared,
 * so changes made to it are seen at once and stored by saveCollections.
 */
public class CollectionConfigImpl implements CollectionConfig {
    private static final String KEY = "collections";
    private static final Type TYPE = new TypeToken<LinkedHashMap<String, CollectionInfo>>() {
    }.getType();

    private final Gson gson = new Gson();
    private Map<String, CollectionInfo> collections;
    private boolean loaded;

    @Override
    public synchronized Map<String, CollectionInfo> getCollections() {
        if (!loaded) {
            String json = ConfigStore.prefs().getString(KEY, null);
            collections = json == null ? null : gson.fromJson(json, TYPE);
            loaded = true;
        }
        return collections;
    }

    @Override
    public synchronized void saveCollections(Map<String, CollectionInfo> collections) {
        this.collections = collections;
        loaded = true;
        ConfigStore.prefs().edit().putString(KEY, gson.toJson(collections, TYPE)).apply();
    }
}
