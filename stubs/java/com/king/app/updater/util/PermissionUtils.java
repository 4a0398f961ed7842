// Stand-in for AppUpdater's PermissionUtils (not served from Maven Central): the current permission state.
package com.king.app.updater.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
