/*
 * Runs the CPU cooler from scan to optimize. Usage access, an installed game, recent usage records
 * for the game and for this app, and a sticky battery broadcast set up everything the scan reads.
 * The test waits for the view model's scan flag and checks the list and the temperature. It then
 * presses optimize and waits until the game's background processes are killed and the finish
 * fragment is shown.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.ui.Screens;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.databinding.FragmentScanCpuBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class CpuOptizedActivityTest {

    @Test
    public void scanListsTheRunningAppsWithTheTemperatureAndOptimizingStopsThem() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.grantUsageAccess(app);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Game";
        // Installed in the shadow package manager, so the scan can find the package and read its
        // label.
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        // Both packages were used within the last 30 seconds, yet only one row is listed below, so
        // the app's own package is left out.
        for (String pkg : new String[]{info.packageName, app.getPackageName()}) {
            shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                    UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(now - 30000).setLastTimeStamp(now - 1000).build());
        }
        // Sticky, so receivers registered later still get it. The extra is in tenths of a degree
        // Celsius.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 325));

        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class).setup().get();
        CpuScanFragment scan = Screens.fragment(activity, CpuScanFragment.class);
        // The scan finishes off the test thread, so the test polls the view model's flag instead
        // of idling once.
        Screens.waitFor(() -> Boolean.TRUE.equals(activity.viewModel.getScanFinished().getValue()));
        RecyclerView list = scan.getView().findViewById(R.id.app_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // 325 tenths is 32.5 degrees, shown rounded up to 33.
        assertEquals("33°", ((TextView) scan.getView().findViewById(R.id.tv_temperature)).getText().toString());

        ((FragmentScanCpuBinding) DataBindingUtil.getBinding(scan.getView())).getOptimizeListener().onOptimizeBtnClicked();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow records the last package passed to killBackgroundProcesses. The wait also
        // requires the finish fragment to be in place.
        Screens.waitFor(() -> "com.example.game".equals(shadowOf(am).getBackgroundPackage())
                && Screens.fragment(activity, OptimizeFinishFragment.class) != null);
        // Optimizing marks the cooler as recently run under this key.
        assertTrue(AppSettings.isRecentlyOptimized("cpu_cooler"));
        // The title counts one cooled app.
        assertEquals(app.getString(R.string.cpu_apps_cooled, 1), activity.viewModel.getResultTitle());
    }
}
