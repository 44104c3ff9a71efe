package com.vellaria.cleaner.booster.ui.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.scan.PackageSizeLoaderFactory;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AppManagerViewModelTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsInstalledAppsWithApkSizesAndBacksThemUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        App app = (App) RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("base", ".apk");
        byte[] content = new byte[12345];
        content[7] = 42;
        Files.write(apk.toPath(), content);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.notes";
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).installPackage(info);
        IoScheduler io = new IoScheduler() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        AppLabelCache labels = new AppLabelCache(app);
        AppManagerViewModel viewModel = AppManagerViewModelFactory.newViewModel(app,
                PackageSizeLoaderFactory.newPackageSizeLoader(app, labels, new AppInfoConverter(), io, new MainScheduler()),
                labels);

        viewModel.loadInstalledApps();
        shadowOf(Looper.getMainLooper()).idle();
        List<AppDataModel> apps = viewModel.getInstalledApps().getValue();
        assertEquals(1, apps.size());
        assertEquals("Notes", apps.get(0).getPath());
        assertEquals(12345, apps.get(0).getDataSize());

        List<CacheInfoModel> backedUp = new ArrayList<>();
        viewModel.getBackedUpApk().observeForever(m -> { if (m != null) backedUp.add(m); });
        viewModel.backupApps(apps);
        assertNull(viewModel.getBackupCompleted().getValue());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewModel.getBackupCompleted().getValue());
        assertEquals(1, backedUp.size());
        CacheInfoModel copy = backedUp.get(0);
        assertEquals("Notes", copy.packageName);
        assertEquals("com.example.notes", copy.cacheDir);
        assertEquals("2.1", copy.category);
        assertTrue(copy.getRemovable() && copy.getHidden());
        assertEquals(AppManagerViewModel.getBackupDir(), new File(copy.path).getParentFile());
        assertArrayEquals(content, Files.readAllBytes(new File(copy.path).toPath()));

        // A new backup starts from empty values, so its dialog does not see the last run's.
        viewModel.backupApps(new ArrayList<>());
        assertNull(viewModel.getBackupCompleted().getValue());
    }
}
