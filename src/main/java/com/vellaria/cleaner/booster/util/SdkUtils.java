/*
 * Compares Build.VERSION.SDK_INT against a requested level, for the other helpers' version
 * branches.
 */
package com.vellaria.cleaner.booster.util;

import android.os.Build;

public final class SdkUtils {

    /**
     * True when the device runs the given API level or a later one.
     */
    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }
}
