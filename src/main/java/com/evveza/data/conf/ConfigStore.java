package com.evveza.data.conf;

import android.content.Context;
import android.content.SharedPreferences;

import com.evveza.adreader.activity.EvveZaApplication;

/**
 * The preferences file the config implementations keep their values in.
 */
final class ConfigStore {
    private static final String NAME = "evveza_data_conf";

    private ConfigStore() {
    }

    static SharedPreferences prefs() {
        return EvveZaApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
