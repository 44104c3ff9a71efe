/*
 * Collects running apps with their private memory use and returns them as one sorted list of
 * RunningAppModel. buildObservable flattens the process list from ProcessListObservable into
 * RunningPackage entries. memoryFiller sums memory over each entry's process ids, and labelFiller
 * attaches a label and ApplicationInfo. Two filters drop entries without memory (before Android O)
 * or without ApplicationInfo. runningAppMapper converts the entries that remain, and toSortedList
 * orders them by selection and memory. Both fillers change entries in place, so their position in
 * the chain matters.
 */
package com.vellaria.cleaner.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.entity.RunningPackage;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.model.mapper.RunningAppMapper;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.SdkUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Loads running apps with memory usages
 */
public class RunningAppLoader extends AsyncUseCase<List<RunningAppModel>, Void> {
    private final ActivityManager activityManager;
    private final PackageManager packageManager;
    private AppLabelCache labelCache;
    private RunningAppMapper runningAppMapper;
    private App app;

    private int count = 0;

    @Inject
    RunningAppLoader(App app, AppLabelCache labelCache, RunningAppMapper runningAppMapper, IoScheduler ioScheduler,
                     MainScheduler mainScheduler) {
        super(ioScheduler, mainScheduler);
        this.app = app;
        this.labelCache = labelCache;
        this.runningAppMapper = runningAppMapper;

        // Both system handles are fetched once here and reused for every entry of every scan.
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        packageManager = app.getPackageManager();
    }

    @Override
    Observable<List<RunningAppModel>> buildObservable(Void unused) {

        // The single process list is flattened into its entries.
        final Observable<RunningPackage> entryObservable = new ProcessListObservable(app)
                .flatMapIterable(list -> list);

        // Memory must be filled before isCandidate reads it. labelFiller must run before
        // hasAppInfo, because labelFiller is what sets appInfo.
        return entryObservable.map(memoryFiller)
                .filter(RunningAppLoader::isCandidate)
                .map(labelFiller)
                .filter(RunningAppLoader::hasAppInfo)
                .map(runningAppMapper.mapper)
                .toSortedList(RunningAppLoader::compareByPriority)
                .toObservable();
    }

    private static boolean isCandidate(RunningPackage entry) throws Exception {
        // From Android O on, memory is not used to filter, so entries reporting 0 are kept.
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }
        return entry.getMemory() > 0;
    }

    private static boolean hasAppInfo(RunningPackage entry) throws Exception {
        // Null here means labelFiller could not find the package.
        return entry.getApplicationInfo() != null;
    }



    /**
     * Example: with both unselected, entries of 8 MB and 20 MB give Long.compare(20 MB, 8 MB) = 1,
     * so the 8 MB entry goes after the 20 MB one.
     */
    private static int compareByPriority(RunningAppModel model1, RunningAppModel model2) {
        if (ObjectsCompat.equals(model1.isSelected(), model2.isSelected())) {
            // Selected models come first. Within the same selection state, larger memory comes
            // first. Equal memory returns 0.
            return Long.compare(model2.getMemory(), model1.getMemory());
        } else {
            return model1.isSelected() ? -1 : 1;
        }
    }

    @Nullable
    private RunningPackage findByPackage(List<RunningPackage> entries, String packageName) {
        // Linear scan that returns the first entry whose package name equals packageName, or null
        // when none matches.
        for (RunningPackage entry : entries) {
            if (entry.getPackageName().equals(packageName)) {
                return entry;
            }
        }

        return null;
    }

    private Function<RunningPackage, RunningPackage> memoryFiller = new Function<RunningPackage, RunningPackage>() {
        @Override
        public RunningPackage apply(RunningPackage entry) {

            // getProcessMemoryInfo takes an int array, so the boxed pid list is copied into one
            // first.
            int[] pids = new int[entry.getPids().size()];
            for (int i =0; i< entry.getPids().size(); i++) {
                pids[i] = entry.getPids().get(i);
            }
            // One MemoryInfo is returned per pid; a null result leaves memory at 0.
            Debug.MemoryInfo[] infos = activityManager.getProcessMemoryInfo(pids);

            //check memory

            long memory = 0;
            if (infos != null) {
                for (Debug.MemoryInfo info : infos) {
                    // getTotalPrivateDirty is in kilobytes, so multiplying by 1024 gives bytes:
                    // processes with 3000 KB and 1500 KB give 4500 * 1024 = 4608000.
                    memory += info.getTotalPrivateDirty() * 1024;
                }
            }
            entry.setMemory(memory);
            return entry;
        }
    };

    private Function<RunningPackage, RunningPackage> labelFiller = new Function<RunningPackage, RunningPackage>() {
        @Override
        public RunningPackage apply(RunningPackage entry) throws Exception {
            try {
                final ApplicationInfo info;
                // On N and later MATCH_UNINSTALLED_PACKAGES is used, and older releases use
                // GET_UNINSTALLED_PACKAGES for the same lookup.
                if (SdkUtils.isAtLeast(Build.VERSION_CODES.N)) {
                    info = packageManager.getApplicationInfo(entry.getPackageName(), PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    info = packageManager.getApplicationInfo(entry.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
                }

                String label = labelCache.getLabel(entry.getPackageName());
                // An empty cached label counts as a miss, and the loaded label is stored for later
                // scans.
                if (TextUtils.isEmpty(label)) {
                    label = info.loadLabel(packageManager).toString();
                    labelCache.putLabel(entry.getPackageName(), label);
                }
                entry.setLabel(label);

                // ApplicationInfo is set last, only after both the lookup and the label load have
                // succeeded; hasAppInfo relies on this.
                entry.setApplicationInfo(info);
            } catch (PackageManager.NameNotFoundException ex) {
                // Only NameNotFoundException is caught here: the entry passes on without
                // ApplicationInfo and is dropped later. Any other exception ends the whole stream
                // with an error.
                ex.printStackTrace();
            }
            return entry;
        }
    };

}
