package com.evveza.adreader.util;

import android.content.Context;

/**
 * Reads the device's OAID (the advertising id of the MSA alliance). No OAID provider is part of
 * this build, so the callback gets "" at once.
 */
public class OaidHelper {

    private static volatile String oaid;

    public interface OaidCallback {
        void onResult(String oaid);
    }

    public static void init(Context context, OaidCallback callback) {
        if (oaid == null) {
            oaid = "";
        }
        callback.onResult(oaid);
    }
}
