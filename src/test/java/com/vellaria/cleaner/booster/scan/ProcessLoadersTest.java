/*
 * Tests the usage-based loaders against usage stats recorded in Robolectric's UsageStatsManager
 * shadow. setUp installs one user app and one system app, and records a use five seconds ago for
 * both and for a package that is not installed. The tests run the running-app loaders and the
 * usage item loader. They switch usage access off through the AppOpsManager shadow to see how each
 * loader behaves without it.
 */
package com.vellaria.cleaner.booster.scan;

import static com.vellaria.cleaner.booster.scan.Loaders.app;
import static com.vellaria.cleaner.booster.scan.Loaders.install;
import static com.vellaria.cleaner.booster.scan.Loaders.names;
import static com.vellaria.cleaner.booster.scan.Loaders.runOnce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.RunningAppModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessLoadersTest {

    private long now;

    @Before
    public void setUp() {
        now = System.currentTimeMillis();
        install("org.user", "User", 0);
        install("com.android.system", "System", ApplicationInfo.FLAG_SYSTEM);
        used("org.user", now - 5000);
        used("com.android.system", now - 5000);
        // org.removed has usage but no installed package, so it is expected to drop out of running
        // apps.
        used("org.removed", now - 5000);
    }

    private void used(String packageName, long lastTimeUsed) {
        UsageStatsManager manager = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        // the shadow keeps stats per interval; aggregated queries read INTERVAL_BEST
        for (int interval : new int[]{UsageStatsManager.INTERVAL_DAILY, UsageStatsManager.INTERVAL_BEST}) {
            // Each record spans the last 30 seconds and puts the last use 5 seconds ago.
            shadowOf(manager).addUsageStats(interval, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                    .setFirstTimeStamp(now - 30000).setLastTimeStamp(now).setLastTimeUsed(lastTimeUsed).build());
        }
    }

    private void denyUsageAccess() {
        // MODE_IGNORED on the usage-stats op for this app's uid and package simulates missing
        // usage access.
        shadowOf((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app().getPackageName(),
                AppOpsManager.MODE_IGNORED);
    }

    @Test
    public void runningAppsAreTheRecentlyUsedInstalledPackages() throws Exception {
        List<RunningAppModel> cpu = runOnce(app().getRunningProcessLoaderProvider().get(), null);
        // Sorted before comparing because the loader's order is not pinned. The system app is
        // included and the uninstalled package is not.
        assertEquals(Arrays.asList("com.android.system", "org.user"), sorted(names(cpu)));
        // The first item comes selected and has its ApplicationInfo attached.
        assertTrue(cpu.get(0).isSelected() && cpu.get(0).getApplicationInfo() != null);

        // The second provider must give the same two packages.
        List<RunningAppModel> twin = runOnce(app().getRunningAppLoaderProvider().get(), null);
        assertEquals(Arrays.asList("com.android.system", "org.user"), sorted(names(twin)));
    }

    @Test
    public void runningAppsNeedUsageAccess() throws Exception {
        denyUsageAccess();
        // Without access the loader still emits once, with an empty list.
        assertTrue(runOnce(app().getRunningProcessLoaderProvider().get(), null).isEmpty());
    }

    @Test
    public void usageItemsCarryStoredSizeAndLastUseOrAFlagWithoutAccess() throws Exception {
        // A stored size for org.user only; org.unused has none and reads 0.
        app().getAppLabelCacheProvider().get().putSize("org.user", 4096);
        List<AppDataModel> models = Arrays.asList(new AppDataModel("org.user", "User"),
                new AppDataModel("org.unused", "Unused"));

        List<AppUsageItem> items = runOnce(app().getUsageStatsLoaderProvider().get(), models);
        // Size and last use per model: org.user gives 4096 and now - 5000, while org.unused gives
        // 0 and 0.
        assertEquals(Arrays.asList(4096L, now - 5000, 0L, 0L), computed(items));

        denyUsageAccess();
        // With access denied and selected_package set to org.unused, org.user's last use becomes 0
        // and org.unused's last-use slot holds 1 as a flag.
        app().getSharedPreferences("app_selection", 0).edit().putString("selected_package", "org.unused").commit();
        items = runOnce(app().getUsageStatsLoaderProvider().get(), models);
        assertEquals(Arrays.asList(4096L, 0L, 0L, 1L), computed(items));
    }

    /** Each item's size and last use; AppUsageItem keeps them private. */
    private static List<Long> computed(List<AppUsageItem> items) {
        List<Long> values = new java.util.ArrayList<>();
        for (AppUsageItem item : items) {
            // Fields are read by name, so renaming them in AppUsageItem breaks this helper.
            values.add(ReflectionHelpers.getField(item, "size"));
            values.add(ReflectionHelpers.getField(item, "lastTimeUsed"));
        }
        return values;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place and returns the same list.
        java.util.Collections.sort(list);
        return list;
    }
}
