/*
 * Opens this app's page in the system settings, where the user can grant permissions by hand. If
 * that page cannot be opened, the general settings screen is opened instead.
 */
package com.evveza.common.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限相关
 */
public class PermissionManager {

    /**
     * 打开本应用的系统设置页，以便用户手动授权
     */
    public static void startPermissionSet(Activity activity) {
        if (activity == null) {
            return;
        }
        // The package URI is what points the details screen at this app rather than at another
        // one.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback is used when no activity handles the app details action.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
