/*
 * Stores the first-start default-open flag as a boolean in the config preferences and reads it
 * fresh on every call.
 */
package com.evveza.data.conf;

/**
 * DefaultOpenConfig kept in the config preferences.
 */
public class DefaultOpenConfigImpl implements DefaultOpenConfig {
    private static final String KEY = "default_open_requested";

    @Override
    public boolean isDefaultOpenRequested() {
        // The default is false, so a fresh install reports that the default book was not yet asked
        // for.
        return ConfigStore.prefs().getBoolean(KEY, false);
    }

    @Override
    public void setDefaultOpenRequested(boolean requested) {
        // apply writes to disk later, but the in-memory value changes at once, so a read right
        // after sees it.
        ConfigStore.prefs().edit().putBoolean(KEY, requested).apply();
    }
}
