/*
 * Emits, once per subscription, the list of packages that currently count as running, then
 * completes. subscribeActual first hands the observer a disposable that sets the shared cancelled
 * flag. It then picks one of three queries by platform level: usage statistics from Android O,
 * running services on N, and the process list below N. The process and service queries merge
 * entries by package through findEntryByPackage, so each package appears once with all its pids;
 * the usage query yields entries without pids.
 */
package com.vellaria.cleaner.booster.scan;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.vellaria.cleaner.booster.entity.RunningPackage;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.booster.util.ProcessManager;
import com.vellaria.cleaner.booster.util.SdkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProcessListObservable extends Observable<List<RunningPackage>> {


    private Context context;

    /**
     * Set on disposal and never reset, so once any subscriber disposes, later subscriptions to
     * this same instance emit nothing and never complete.
     */
    private boolean cancelled = false;

    ProcessListObservable(Context context){
        this.context = context.getApplicationContext();
    }


    @Override
    protected void subscribeActual(Observer<? super List<RunningPackage>> observer) {
        // The disposable is handed over before querying, so an observer that disposes inside
        // onSubscribe skips the work below.
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                cancelled = true;
            }
        });
        // The flag is read only here; disposing after the query has started does not stop the list
        // from being delivered.
        if (cancelled) {
            return;
        }


        // Example: on API 25 the first check fails and the second passes, so running services are
        // queried.
        List<RunningPackage> list = SdkUtils.isAtLeast(Build.VERSION_CODES.O) ? queryUsageStats() :( SdkUtils.isAtLeast(Build.VERSION_CODES.N) ? queryRunningServices() : queryProcesses());

        observer.onNext(list);
        observer.onComplete();
    }

    private List<RunningPackage> queryProcesses(){
        List<ProcessManager.Process> processes = ProcessManager.getRunningAppProcesses();

        List<RunningPackage> list = new ArrayList<>();
        for (ProcessManager.Process process : processes) {
            // Processes of one package merge into a single entry, which keeps the uid of the first
            // process seen and collects every pid.
            RunningPackage entry = findEntryByPackage(list, process.getPackageName());
            if (entry == null) {
                entry = new RunningPackage(process.uid, process.getPackageName());
                list.add(entry);
            }

            entry.addProcess(process.pid, process.getPackageName());
        }
        return list;
    }

    private List<RunningPackage> queryRunningServices(){
        // below Android O, the running apps are found through their running services
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = activityManager
                .getRunningServices(Integer.MAX_VALUE);

        List<RunningPackage> list = new ArrayList<>();

        for (ActivityManager.RunningServiceInfo service : services) {
            RunningPackage entry = findEntryByPackage(list, service.service.getPackageName());
            if (entry == null) {
                entry = new RunningPackage(service.uid, service.service.getPackageName());
                list.add(entry);
            }

            entry.addProcess(service.pid, service.service.getPackageName());
        }
        return list;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<RunningPackage> queryUsageStats(){
        // Without usage access, subscribers receive a single empty list rather than an error.
        if (!PermissionChecker.hasUsageAccess(context)){
            return Collections.emptyList();
        }
        long ts = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The window runs from 60 000 ms before now up to now, read from daily buckets.
        List<UsageStats> usageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, ts - 60 * 1000, ts);


        // apps used within the last minute that are still active
        List<String> runningPackages = new ArrayList<>();

        for (UsageStats stats : usageStats) {
            String pkg = stats.getPackageName();
            // contains keeps a package listed more than once to a single entry, and packages the
            // system reports as inactive are dropped.
            if (pkg != null && !runningPackages.contains(pkg) && !usageStatsManager.isAppInactive(pkg)) {
                runningPackages.add(pkg);
            }
        }


        List<RunningPackage> list = new ArrayList<>();
        for (String pkg : runningPackages) {
            // These entries get uid 0 and no pids, so the later memory lookup finds nothing for
            // them.
            RunningPackage entry = new RunningPackage(0, pkg);
            list.add(entry);
        }

        return list;
    }


    @Nullable
    private RunningPackage findEntryByPackage(List<RunningPackage> list, String packageName){
        for (RunningPackage entry : list) {
            if (entry.getPackageName().equals(packageName)) {
                return entry;
            }
        }
        return null;
    }
}
