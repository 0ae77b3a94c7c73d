/*
 * Keeps the install's download channel in memory and in private SharedPreferences: setChannel
 * stores a non-null value in both, refresh reloads the field from storage, and an empty string
 * means no channel.
 */
package appstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.evveza.adreader.activity.EvveZaApplication;

/**
 * The install's download channel, kept across launches.
 */
public enum DownloadState {
    INSTANCE;

    private static final String PREFS_NAME = "download_state";
    private static final String KEY_CHANNEL = "channel";

    /**
     * volatile, so a value set or reloaded on one thread is seen by other threads.
     */
    private volatile String channel = "";

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
        prefs().edit().putString(KEY_CHANNEL, this.channel).apply();
    }

    /**
     * Reloads the stored channel.
     */
    public void refresh() {
        channel = prefs().getString(KEY_CHANNEL, "");
    }

    private static SharedPreferences prefs() {
        return EvveZaApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
