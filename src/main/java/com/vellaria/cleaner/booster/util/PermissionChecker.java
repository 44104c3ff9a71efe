/*
 * Checks through AppOpsManager whether the app holds the usage-stats op.
 */
package com.vellaria.cleaner.booster.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class PermissionChecker {

    /**
     * Whether the user granted usage access (Settings > Usage access), which the process list,
     * the usage stats and other apps' storage stats need.
     */
    public static boolean hasUsageAccess(Context context) {
        if (!SdkUtils.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // Below Lollipop no check is made and access is assumed.
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                context.getPackageName());
        // Any other mode, MODE_DEFAULT included, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
