/*
 * Lists running apps that could be stopped, as SizedItemModel items sorted for display. Process
 * groups from ProcessListObservable are flattened, and this app's own package is dropped. Memory
 * is then measured with ActivityManager, labels and ApplicationInfo are attached through
 * PackageManager and the shared label cache, and system apps are dropped. Each survivor becomes a
 * ProcessEntry sized through AppKiller before appItemMapper turns it into a cleanable model. The
 * stream emits one sorted list after the process source completes.
 */
package com.vellaria.cleaner.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.entity.RunningPackage;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.model.mapper.AppItemMapper;
import com.vellaria.cleaner.booster.process.ProcessEntry;
import com.vellaria.cleaner.booster.util.AppKiller;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.SdkUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RunningAppsLoader extends AsyncUseCase<List<SizedItemModel>, Void> {

    /**
     * Fetched once in the constructor and used by memoryResolver.
     */
    private final ActivityManager activityManager;
    private App app;
    private AppItemMapper appItemMapper;
    private PackageManager packageManager;
    private AppLabelCache labelCache;

    @Inject
    RunningAppsLoader(App app, AppLabelCache labelCache, AppItemMapper appItemMapper,
                      IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.appItemMapper = appItemMapper;
        this.packageManager = app.getPackageManager();
        this.labelCache = labelCache;
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    Observable<List<SizedItemModel>> buildObservable(Void unused) {
        // Step order matters: memory is measured before the size check, and labelResolver attaches
        // ApplicationInfo before hasAppInfo tests for it. The final ordering puts selected items
        // first, then larger sizes.
        return new ProcessListObservable(app)
                .flatMapIterable(list -> list)
                .filter(process -> !process.getPackageName().equals(app.getPackageName()))
                .map(memoryResolver)
                .filter(RunningAppsLoader::hasReclaimableSize)
                .map(labelResolver)
                .filter(RunningAppsLoader::isNotSystemApp)
                .map(RunningAppsLoader::toAppItemWithSize)
                .filter(RunningAppsLoader::hasAppInfo)
                .map(appItemMapper.toCleanable)
                .toSortedList(RunningAppsLoader::compareSelectedThenSize)
                .toObservable();
    }

    /**
     * Looks up ApplicationInfo first and the label second. On a cache miss it loads the label and
     * fills the cache so later scans reuse it; an empty cached label counts as a miss. On
     * NameNotFoundException the stack trace is printed, and the entry goes on without a label or
     * ApplicationInfo set here.
     */
    private Function<RunningPackage, RunningPackage> labelResolver =
            new Function<RunningPackage, RunningPackage>() {

                @Override
                public RunningPackage apply(RunningPackage entry) throws Exception {
                    try {
                        String packageName = entry.getPackageName();
                        SdkUtils.isAtLeast(Build.VERSION_CODES.N);
                        ApplicationInfo ai = packageManager.getApplicationInfo(packageName,
                                PackageManager.GET_UNINSTALLED_PACKAGES);
                        String label = labelCache.getLabel(entry.getPackageName());
                        if (TextUtils.isEmpty(label)) {
                            label = ai.loadLabel(packageManager).toString();
                            labelCache.putLabel(entry.getPackageName(), label);
                        }
                        entry.setLabel(label);
                        entry.setApplicationInfo(ai);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    return entry;
                }
            };

    /**
     * Sums private dirty memory over all pids of the entry and converts kilobytes to bytes.
     * Example: pids reporting 2048 and 1024 KB give (2048 + 1024) × 1024 = 3,145,728 bytes. A null
     * result array leaves the size at 0.
     */
    private Function<RunningPackage, RunningPackage> memoryResolver =
            new Function<RunningPackage, RunningPackage>() {

                @Override
                public RunningPackage apply(RunningPackage entry) throws Exception {
                    // getProcessMemoryInfo takes an int array, so the pid list is copied into one.
                    int[] pids = new int[entry.getPids().size()];
                    for (int i=0; i<entry.getPids().size(); i++) {
                        pids[i] = entry.getPids().get(i);
                    }
                    Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);
                    long size = 0;
                    if (memoryInfoArray != null) {
                        for (Debug.MemoryInfo memoryInfo : memoryInfoArray) {
                            size += memoryInfo.getTotalPrivateDirty() * 1024;
                        }
                    }

                    entry.setMemory(size);
                    return entry;
                }
            };

    /**
     * From Android O on, every process is kept regardless of its measured size.
     **/
    private static boolean hasReclaimableSize(RunningPackage entry) throws Exception {
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }
        // Before O, entries whose memory is 0 or less are dropped.
        return entry.getMemory() > 0;
    }

    private static boolean isNotSystemApp(RunningPackage entry) throws Exception{
        return !entry.isSystemApp();
    }

    /**
     * Replaces the summed memory with the largest single value from AppKiller.getProcessMemory
     * over the pids, so memoryResolver's sum only feeds the size filter. Example: pids at 30 and
     * 50 give 50, and an entry with no pids gets 0.
     */
    private static ProcessEntry toAppItemWithSize(RunningPackage entry) throws Exception{
        ProcessEntry process = new ProcessEntry(entry);
        long size = 0;
        for (int pid : process.getPids()) {
            long mem = AppKiller.getProcessMemory(pid);
            size = Math.max(mem, size);
        }
        process.setMemory(size);
        return process;
    }

    /**
     * Runs after toAppItemWithSize, so it tests the ProcessEntry rather than the RunningPackage.
     */
    private static boolean hasAppInfo(ProcessEntry model) throws Exception {
        return model.getApplicationInfo() != null;
    }

    /**
     * Selected items sort before unselected ones, and within the same selection state larger sizes
     * come first. Example: two unselected items of 10 and 40 come out as 40, 10, and a selected
     * item of 5 comes before both.
     */
    private static int compareSelectedThenSize(SizedItemModel model1, SizedItemModel model2) {
        int result;
        if (!ObjectsCompat.equals(model1.isSelected(), model2.isSelected())) {
            result = model1.isSelected() ? -1 : 1;
        } else {
            result = Long.compare(model2.getSize(), model1.getSize());
        }
        return result;
    }

}
