/*
 * Checks that BatteryViewModel still reports finished, with no apps, when its running-apps scan
 * fails. One non-system package with a daily usage entry from the last 30 seconds gives the scan
 * an app to read. The loader factory receives suppliers for the app, a null label store, the
 * mapper and the two schedulers.
 */
package com.vellaria.cleaner.booster.ui.battery;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppItemMapper;
import com.vellaria.cleaner.booster.scan.RunningAppsLoaderFactory;
import com.vellaria.cleaner.booster.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class BatteryViewModelTest {

    @Test
    public void aFailedScanStillFinishesWithNoApps() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.grantUsageAccess(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        // The usage entry ends one second before now, so the package shows as recently used and
        // its label must be read.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(info.packageName)
                        .setFirstTimeStamp(now - 30000).setLastTimeStamp(now - 1000).build());
        // With no label store, reading the running app's label fails the scan.
        BatteryViewModel viewModel = new BatteryViewModel(app, RunningAppsLoaderFactory.provideInstance(
                () -> app, () -> null, AppItemMapper::new, IoScheduler::new, MainScheduler::new));
        viewModel.loadApps();
        // The result arrives asynchronously, so the test polls while Screens.waitFor steps the
        // main looper; Boolean.TRUE.equals also copes with the null value held before anything is
        // posted.
        Screens.waitFor(() -> Boolean.TRUE.equals(viewModel.getFinished().getValue()));
        // The failure ends the load the same way an empty result would: finished is set and there
        // are no apps, so the screen is not left waiting.
        assertFalse(viewModel.hasApps());
    }
}
