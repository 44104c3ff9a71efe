/*
 * Shared Robolectric helpers: setting the usage-stats app op for this app's own uid and package,
 * polling a condition while stepping the paused main looper, and finding an attached support
 * fragment by type.
 */
package com.vellaria.cleaner.booster.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Test support for the screen and loader tests: usage access, waiting on the loaders' threads, fragments. */
public final class Screens {

    public static void grantUsageAccess(Context context) {
        setUsageAccess(context, true);
    }

    /**
     * Passing false stores MODE_IGNORED instead of leaving the op unset, so a test can switch
     * access off explicitly after granting it.
     */
    public static void setUsageAccess(Context context, boolean granted) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds; the loaders
     * run on the App's thread pool.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The ten-second limit is wall-clock time, not looper time; each pass advances the
        // looper's clock by 10 ms and sleeps 5 ms so that other threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /**
     * Returns the first fragment of that type in the manager's list order, or null when none is
     * attached, which lets callers both poll for a dialog and assert its absence.
     */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
