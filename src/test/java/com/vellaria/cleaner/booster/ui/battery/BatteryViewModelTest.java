package com.vellaria.cleaner.booster.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.model.mapper.AppItemMapper;
import com.vellaria.cleaner.booster.scan.RunningAppsLoaderFactory;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryViewModelTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private void runApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 30000).setLastTimeStamp(now - 1000).build());
    }

    private BatteryViewModel newViewModel() {
        IoScheduler io = new IoScheduler() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        return BatteryViewModel_Factory.provideInstance(app, RunningAppsLoaderFactory.newRunningAppsLoader(
                app, new AppLabelCache(app), new AppItemMapper(), io, new MainScheduler()));
    }

    @Test
    public void scanCountsRunningAppsKeepsTheUsersChoiceAndReportsTheChosenOnes() {
        runApp("com.example.game");
        runApp("com.example.chat");
        BatteryViewModel viewModel = newViewModel();
        viewModel.loadApps();
        shadowOf(Looper.getMainLooper()).idle();
        List<SizedItemModel> apps = viewModel.getApps().getValue();
        assertEquals(2, apps.size());
        assertEquals(2, (int) viewModel.getAppCount().getValue());
        assertNull(viewModel.getFinished().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewModel.getFinished().getValue());

        SizedItemModel skipped = apps.get(0);
        skipped.switchSelect();
        viewModel.rememberSelection(skipped);
        viewModel.persistSelection();

        BatteryViewModel next = newViewModel();
        next.loadApps();
        shadowOf(Looper.getMainLooper()).idle();
        for (SizedItemModel app : next.getApps().getValue()) {
            assertEquals(!app.getName2().equals(skipped.getName2()), app.isSelected());
        }
        next.loadResults();
        List<SizedItemModel> results = next.getResultApps().getValue();
        assertEquals(1, results.size());
        assertFalse(results.get(0).getName2().equals(skipped.getName2()));
        assertEquals("1 running apps", next.getTitle());
    }
}
