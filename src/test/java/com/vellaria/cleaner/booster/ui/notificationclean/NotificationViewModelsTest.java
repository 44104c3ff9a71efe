package com.vellaria.cleaner.booster.ui.notificationclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.scan.InstalledAppLoaderFactory;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationViewModelsTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private void installLauncherApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    @Test
    public void chosenAppsBecomeThePackagesTheCleanerWatches() {
        installLauncherApp("com.example.news");
        installLauncherApp("com.example.shop");
        FeatureToggles toggles = app.getFeatureTogglesProvider().get();
        IoScheduler io = new IoScheduler() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        NotificationAppsViewModel viewModel = NotificationAppsViewModelFactory.newInstance(app,
                InstalledAppLoaderFactory.newInstance(app, new AppInfoConverter(), io, new MainScheduler(),
                        new AppLabelCache(app), toggles), toggles);

        viewModel.loadApps();
        shadowOf(Looper.getMainLooper()).idle();
        List<AppDataModel> apps = viewModel.getApps().getValue();
        assertEquals(2, apps.size());
        AppDataModel news = apps.get(0);
        assertEquals("com.example.news", news.getName2());
        news.switchSelect();
        viewModel.saveSelection();

        assertEquals(Collections.singleton("com.example.shop"), toggles.getSelectedPackages());
        assertEquals(new HashSet<>(Collections.singleton("com.example.shop")),
                toggles.notificationCleanConfig.getCleanPackages().getValue());
    }

    @Test
    public void removingOrCleaningGoesThroughTheStore() {
        NotificationModel first = new NotificationModel(1, "a", null, null, null, "com.example.news", 2L, null);
        NotificationModel second = new NotificationModel(2, "b", null, null, null, "com.example.shop", 1L, null);
        CleanRepository.getInstance().setNotifications(Arrays.asList(first, second));
        NotificationCleanViewModel viewModel = NotificationCleanViewModelFactory.newInstance(app, null);

        viewModel.remove(first);
        assertEquals(Collections.singletonList(second), viewModel.getNotifications().getValue());
        viewModel.cleanAll();
        assertTrue(CleanRepository.getInstance().getNotifications().getValue().isEmpty());
    }
}
