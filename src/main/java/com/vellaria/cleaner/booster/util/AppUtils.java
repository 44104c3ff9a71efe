/*
 * Opens system settings screens and converts display units. All starts go through start, which
 * adds the flag a non-activity context needs.
 */
package com.vellaria.cleaner.booster.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppUtils {
    private AppUtils() {
    }

    /** Opens the usage-access settings, where the user grants what the scans need. */
    public static void openPermissionSettings(Context context) {
        start(context, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    /** Opens the system's details screen of the given package. */
    public static void openAppSettings(Context context, String packageName) {
        // The data URI has the form "package:<name>", which the details screen uses to pick the
        // app.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)));
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a service or application context without
            // FLAG_ACTIVITY_NEW_TASK throws, so the flag is added there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
