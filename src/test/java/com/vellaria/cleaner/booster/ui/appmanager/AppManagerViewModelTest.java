package com.vellaria.cleaner.booster.ui.appmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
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
import java.util.Collections;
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

    private static void apk(App app, File file, String packageName, String label) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[100]);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), info);
    }

    @Test
    public void listsApkFilesMarkingOwnBackupsAndInstalledOnesThenDeletes() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        App app = (App) RuntimeEnvironment.getApplication();
        File backup = new File(AppManagerViewModel.getBackupDir(), "com.example.notes_1.0.apk");
        File download = new File(Environment.getExternalStorageDirectory(), "Download/game.apk");
        apk(app, backup, app.getPackageName(), "Notes");
        apk(app, download, "com.example.game", "Game");
        AppManagerViewModel viewModel = AppManagerViewModelFactory.newViewModel(app, null, new AppLabelCache(app));

        viewModel.loadApkFiles();
        shadowOf(Looper.getMainLooper()).idle();
        List<CacheInfoModel> files = viewModel.getApkFiles().getValue();
        assertEquals(2, files.size());
        CacheInfoModel own = files.get(files.get(0).path.equals(backup.getPath()) ? 0 : 1);
        CacheInfoModel other = files.get(1 - files.indexOf(own));
        assertEquals("Notes", own.packageName);
        assertTrue(own.getRemovable() && own.getHidden());
        assertEquals("Game", other.packageName);
        assertEquals("1.0", other.category);
        assertFalse(other.getRemovable() || other.getHidden());

        viewModel.deleteApkFiles(Collections.singletonList(other));
        assertFalse(download.exists());
        assertEquals(Collections.singletonList(own), viewModel.getApkFiles().getValue());
    }
}
