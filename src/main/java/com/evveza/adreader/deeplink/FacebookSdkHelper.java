package com.evveza.adreader.deeplink;

import android.util.Log;

/**
 * Starts the Facebook SDK for returning users. The SDK is not part of this build, so this only
 * records that the start was asked for.
 */
public class FacebookSdkHelper {

    private static volatile boolean initialized;

    public static void initSdk() {
        if (initialized) {
            return;
        }
        initialized = true;
        Log.d("FaceBookSdk", "initSdk: Facebook SDK not in this build");
    }
}
