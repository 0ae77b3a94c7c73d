package com.evveza.adreader.deeplink.platform;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.evveza.adreader.deeplink.AttributionData;
import com.evveza.adreader.deeplink.DeepLinkParser;

/**
 * The deferred deep link kept in a preferences file: the link that brought the user to install,
 * stored under "deeplink".
 */
public class SharedPrefsDeferredDeepLinkPlatform {

    private static final String KEY_DEEPLINK = "deeplink";
    private final SharedPreferences preferences;

    public SharedPrefsDeferredDeepLinkPlatform(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * @return the attribution of the stored link, or null when none is stored
     */
    public AttributionData fetchDeferredDeepLink() {
        String link = preferences.getString(KEY_DEEPLINK, "");
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        return DeepLinkParser.parse(Uri.parse(link), false);
    }
}
