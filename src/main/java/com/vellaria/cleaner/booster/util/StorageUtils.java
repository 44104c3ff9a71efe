/*
 * Answers two questions callers ask before reading app cache sizes: does this platform need
 * permission, and is it granted.
 */
package com.vellaria.cleaner.booster.util;

import android.content.Context;
import android.os.Build;

/**
 * From Android O app cache sizes are read through StorageStatsManager, which needs usage access.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static boolean isPermissionRequired() {
        return SdkUtils.isAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean hasPermission(Context context) {
        // Delegates to PermissionChecker, which returns true outright below Lollipop.
        return PermissionChecker.hasUsageAccess(context);
    }
}
