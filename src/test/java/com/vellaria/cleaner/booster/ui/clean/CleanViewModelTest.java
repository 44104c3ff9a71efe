package com.vellaria.cleaner.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.scan.CacheSizeLoaderFactory;
import com.vellaria.cleaner.booster.scan.JunkScannerFactory;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CleanViewModelTest {

    private CleanViewModel viewModel;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        App app = (App) RuntimeEnvironment.getApplication();
        IoScheduler io = new IoScheduler() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        AppLabelCache labels = new AppLabelCache(app);
        viewModel = new CleanViewModel(app, JunkScannerFactory.newJunkScanner(app, labels, io, new MainScheduler()),
                CacheSizeLoaderFactory.newCacheSizeLoader(app, labels, new AppInfoConverter(), io, new MainScheduler()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void scanListsTheJunkAndCleanDeletesTheChosenFilesThenStartsOptimizing() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File logs = new File(root, "logs");
        File temp = new File(root, "Download/a.tmp");
        File empty = new File(root, "empty");
        assertTrue(new File(logs, "1.txt").getParentFile().mkdirs() && new File(logs, "1.txt").createNewFile());
        assertTrue(temp.getParentFile().mkdirs() && temp.createNewFile());
        assertTrue(empty.mkdirs());

        viewModel.executeIntalledAppScan();
        assertNull(viewModel.getAppScanFinishLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewModel.getAppScanFinishLiveData().getValue());
        assertTrue(viewModel.getInstalledLiveData().getValue().isEmpty());
        assertTrue(viewModel.getApkLiveData().getValue().isEmpty());
        List<String> paths = new ArrayList<>();
        for (CleanableItem item : viewModel.getAdCacheLiveData().getValue()) {
            paths.addAll(item.filePaths());
        }
        assertTrue(paths.contains(logs.getPath()));
        assertTrue(paths.contains(temp.getPath()));
        assertTrue(paths.contains(empty.getPath()));

        AtomicInteger optimizeStarts = new AtomicInteger();
        viewModel.getOptimizeStartLiveData().observeForever(v -> optimizeStarts.incrementAndGet());
        viewModel.clearFiles(Collections.singletonList(logs.getPath()));
        viewModel.cleanAppsCache();
        assertEquals(0, optimizeStarts.get());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(logs.exists());
        assertTrue(temp.exists());
        assertEquals(1, optimizeStarts.get());
    }

    @Test
    public void skippedScanFinishesAfterTheDelay() {
        viewModel.autoScanningFinish(2000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(viewModel.getAppScanFinishLiveData().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(viewModel.getAppScanFinishLiveData().getValue());
    }

    @Test
    public void notificationControlEmptiesTheCollectedNotifications() {
        CleanRepository.getInstance().setNotifications(Collections.singletonList(
                new NotificationModel(1, "t", "x", null, null, "com.example", 1L, null)));
        viewModel.controlNotification();
        assertTrue(CleanRepository.getInstance().getNotifications().getValue().isEmpty());
    }
}
