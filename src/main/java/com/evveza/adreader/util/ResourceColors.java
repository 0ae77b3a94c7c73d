/*
 * Resolves a color resource through the application context from Util.getApp(), so callers pass no
 * Context.
 */
package com.evveza.adreader.util;

import androidx.core.content.ContextCompat;

import com.evveza.common.util.Util;

public class ResourceColors {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Util.getApp(), colorRes);
    }
}
