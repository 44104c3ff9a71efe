/*
 * Loads the running apps other than this one as a single memory-sorted list of RunningAppModel.
 * buildObservable flattens the one list emitted by ProcessListObservable and passes each
 * RunningPackage through memoryMapper and then appLabelMapper, which fill in memory, label and
 * ApplicationInfo on that same object. A filter after each step drops the packages that lack what
 * the next stage needs. toSortedList gathers the mapped models and emits only after the source
 * completes.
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
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.model.mapper.RunningAppMapper;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.SdkUtils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RunningProcessLoader extends AsyncUseCase<List<RunningAppModel>,Void> {

    private App app;

    private AppLabelCache labelCache;

    private RunningAppMapper runningAppMapper;

    private final ActivityManager activityManager;
    private final PackageManager packageManager;

    private int count = 0;

    private Function<RunningPackage,RunningPackage> appLabelMapper = new Function<RunningPackage, RunningPackage>() {
        @Override
        public RunningPackage  apply(RunningPackage process) throws Exception {

            return attachAppInfo(process);
        }

        public RunningPackage attachAppInfo(RunningPackage process) throws Exception {

            try {
                String packageName = process.getPackageName();
                int flags;
                // MATCH_UNINSTALLED_PACKAGES is the name that replaces GET_UNINSTALLED_PACKAGES
                // from N onward; both also match packages removed but kept with their data.
                if (SdkUtils.isAtLeast(Build.VERSION_CODES.N)) {
                     flags = PackageManager.MATCH_UNINSTALLED_PACKAGES;
                } else {
                     flags = PackageManager.GET_UNINSTALLED_PACKAGES;
                }
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);

                // The cached label is tried first; only an empty result loads it from the package
                // and stores it, so later lookups skip loadLabel.
                String label = labelCache.getLabel(process.getPackageName());

                if (TextUtils.isEmpty(label)) {
                    label = applicationInfo.loadLabel(packageManager).toString();
                    labelCache.putLabel(process.getPackageName(), label);
                }

                process.setLabel(label);

                process.setApplicationInfo(applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return process;
        }

    };

    private Function<RunningPackage,RunningPackage> memoryMapper = new Function<RunningPackage, RunningPackage>() {
        @Override
        public RunningPackage apply(RunningPackage process) throws Exception {
            return attachMemoryUsage(process);
        }

        public RunningPackage attachMemoryUsage(RunningPackage process){

            // The pids are copied into an int array because getProcessMemoryInfo takes one.
            int[] pids = new int[process.getPids().size()];

            for (int i = 0; i < process.getPids().size(); i++) {
                pids[i] = process.getPids().get(i);
            }

            Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);
            long totalMemory = 0;
            if (memoryInfoArray != null) {
                for (Debug.MemoryInfo processMemoryInfo : memoryInfoArray) {
                    // getTotalPrivateDirty reports kilobytes, so the sum is in bytes: pids with
                    // 3000 and 1500 KB give 4500 * 1024 = 4 608 000.
                    totalMemory += processMemoryInfo.getTotalPrivateDirty() * 1024;
                }
            }
            // A package with no pids, such as one from the usage-stats query, ends up with a total
            // of 0 here.
            process.setMemory(totalMemory);
            return process;
        }
    };

    @Inject
    RunningProcessLoader(App app, AppLabelCache labelCache, RunningAppMapper runningAppMapper,
                                IoScheduler ioScheduler, MainScheduler mainScheduler) {
        super(ioScheduler, mainScheduler);
        this.app = app;
        this.labelCache = labelCache;
        this.runningAppMapper = runningAppMapper;
        this.packageManager = app.getPackageManager();
        this.activityManager =(ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    Observable<List<RunningAppModel>> buildObservable(Void input) {

        // A new ProcessListObservable is built on each call, so each subscription queries afresh.
        return new ProcessListObservable(app)
                .flatMapIterable(list -> list)
                .filter(process -> !process.getPackageName().equals(app.getPackageName()))
                .map(memoryMapper)
                .filter(process-> hasMemoryUsage(process))
                .map(appLabelMapper)
                .filter(process-> hasAppInfo(process))
                .map( runningAppMapper.mapper)
                .toSortedList((model1, model2) -> compareByMemory(model1,model2))
                .toObservable();
    }


    private static boolean hasMemoryUsage(RunningPackage process) throws Exception {
        // on Android O and above no pids are known, so the memory usage stays 0
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }

        // Below O, a package whose pids report no private dirty memory is dropped before its label
        // is loaded.
        return process.getMemory() > 0;
    }

    private static boolean hasAppInfo(RunningPackage process) throws Exception {
        return process.getApplicationInfo() != null;
    }

    /**
     * Selected models sort before unselected ones, and within the same selection state the larger
     * memory comes first. Example: both unselected with 10 and 20, 10 - 20 < 0 returns 1, so the
     * entry with 20 is placed first.
     */
    private static int compareByMemory(RunningAppModel model1, RunningAppModel model2) {

        if (ObjectsCompat.equals(model1.isSelected(),model2.isSelected())) {
            if (model1.getMemory() == model2.getMemory()) {
                return 0;
            }
            return model1.getMemory() - model2.getMemory() < 0 ? 1 : -1;
        }

        if (model1.isSelected()) {
            return -1;
        }

        return 1;

    }

}
