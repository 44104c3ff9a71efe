package com.vellaria.cleaner.booster.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.model.mapper.ProcessSettings;
import com.vellaria.cleaner.booster.scan.RunningProcessLoaderFactory;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CpuViewModelTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void runApp(App app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName.substring(12);
        shadowOf(app.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(now - 30000).setLastTimeStamp(now - 1000).build());
    }

    @Test
    public void scanListsRunningAppsAndOptimizeStopsTheChosenOnes() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        App app = (App) RuntimeEnvironment.getApplication();
        runApp(app, "com.example.game");
        runApp(app, "com.example.chat");
        IoScheduler io = new IoScheduler() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        CpuViewModel viewModel = CpuViewModel_Factory.newInstance(app, RunningProcessLoaderFactory.newInstance(
                app, new AppLabelCache(app), new ProcessSettings(), io, new MainScheduler()));

        viewModel.loadRunningApps();
        shadowOf(Looper.getMainLooper()).idle();
        List<RunningAppModel> apps = viewModel.getRunningApps().getValue();
        assertEquals(2, apps.size());
        assertTrue(viewModel.hasRunningApps());
        assertNull(viewModel.getScanFinished().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewModel.getScanFinished().getValue());

        RunningAppModel skipped = apps.get(0);
        skipped.switchSelect();
        viewModel.updateSelection(skipped);
        AtomicInteger optimizeEvents = new AtomicInteger();
        viewModel.getOptimizeEvent().observeForever(v -> optimizeEvents.incrementAndGet());
        viewModel.prepareOptimize();
        viewModel.startOptimize();

        assertEquals(1, optimizeEvents.get());
        assertEquals("1 apps cooled down", viewModel.getResultTitle());
        String killed = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
        assertEquals(apps.get(1).getName2(), killed);
        assertFalse(killed.equals(skipped.getName2()));
    }

    @Test
    public void skippedScanFinishesAfterTheDelayWithNoApps() {
        App app = (App) RuntimeEnvironment.getApplication();
        CpuViewModel viewModel = new CpuViewModel(app, null);
        viewModel.completeScanDelayed(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(viewModel.getScanFinished().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(viewModel.getScanFinished().getValue());
        assertFalse(viewModel.hasRunningApps());
    }
}
