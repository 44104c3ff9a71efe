/*
 * Finds launcher apps that hold cached data and emits them as one list of AppDataModel, sorted by
 * cache size with the largest first. buildObservable collects unique launcher package names. For
 * each one, queryCacheSize picks a per-package source: StorageStatsManager on Android O and later,
 * or on older releases a getPackageSizeInfo method that the constructor looks up by reflection.
 * Each source emits at most one AppCacheEntry and then completes, and concatMap runs the sources
 * one after another. The converter's mapper, a size threshold and toSortedList then produce the
 * result. The legacy path also reads and fills the shared AppLabelCache.
 */
package com.vellaria.cleaner.booster.scan;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.data.AppCacheEntry;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.SdkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

public class CacheSizeLoader extends AsyncUseCase<List<AppDataModel>, Void> {

    private int index = 0;
    private final PackageManager packageManager;
    private AppLabelCache labelCache;
    private AppInfoConverter appInfoConverter;
    private App app;

    /**
     * Null when the lookup in the constructor fails; queryLegacyCache then yields no entries for
     * any package.
     */
    private Method sizeInfoMethod;

    /**
     * Inclusive bounds, in megabytes, of the random padding added on the legacy path; they are
     * static, so every instance shares them.
     */
    private static int minExtraMb = 0;
    private static int maxExtraMb = 5;



    @Inject
    CacheSizeLoader(App app, AppLabelCache labelCache, AppInfoConverter appInfoConverter, IoScheduler ioScheduler,
                    MainScheduler mainScheduler) {
        super(ioScheduler, mainScheduler);
        this.app = app;
        this.labelCache = labelCache;
        this.appInfoConverter = appInfoConverter;

        packageManager = app.getPackageManager();

        try {
            // The method is looked up on the runtime class of the package manager, with a String
            // and an IPackageStatsObserver parameter; a NoSuchMethodException is only logged.
            sizeInfoMethod = packageManager.getClass().getMethod("getPackageSizeInfo", String.class,
                    IPackageStatsObserver.class);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void unused) {

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher query runs when buildObservable is called, not when the result is
        // subscribed.
        List<ResolveInfo> infos = packageManager.queryIntentActivities(mainIntent, 0);

        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : infos) {
            // Keeps one entry per package in resolve order, even when a package has several
            // launcher activities.
            if (info.activityInfo.packageName != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }

        // concatMap keeps the per-package sources sequential, so the next query starts only after
        // the previous one completes.
        return Observable.fromIterable(packages)
                .filter(CacheSizeLoader::isNotOwnPackage)
                .concatMap(this::queryCacheSize)
                .map(appInfoConverter.mapper)
                .filter(CacheSizeLoader::isLargeEnough)
                .toSortedList(CacheSizeLoader::compareByCacheSize)
                .toObservable();

    }

    private static boolean isNotOwnPackage(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.climate.safephone.clean");
    }

    private ObservableSource<AppCacheEntry> queryCacheSize(final String packageName) throws Exception {
        // The version check runs for each package when the stream runs, and the @RequiresApi
        // method is reached only on O and later.
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return queryStorageCache(packageName);
        }
        return queryLegacyCache(packageName);
    }

    private static boolean isLargeEnough(AppDataModel model) throws Exception {
        // Keeps models whose size is at least 17 * 1024 = 17408; a model reporting 17407 is
        // dropped.
        return model.size() >= 17 * 1024;
    }

    private static int compareByCacheSize(AppDataModel model1, AppDataModel model2) {
        // The arguments are swapped to sort in descending order: cache sizes 3 and 5 give
        // Long.compare(5, 3) = 1, so the 3 goes after the 5.
        return Long.compare(model2.getCacheSize(), model1.getCacheSize());
    }

    private Observable<AppCacheEntry> queryLegacyCache(final String packageName) {
        if (sizeInfoMethod == null) {
            // An empty source completes at once, so concatMap simply continues with the next
            // package.
            return Observable.empty();
        }

        return Observable.create(emitter -> fetchLegacyCache(packageName, emitter));
    }

    @SuppressWarnings({"unchecked", "JavaReflectionInvocation"})
    private void fetchLegacyCache(final String packageName, final ObservableEmitter emitter) throws Exception {
        // The result arrives through the observer callback rather than the return value, and the
        // inner observable stays open until that callback calls onComplete.
        sizeInfoMethod.invoke(packageManager, packageName, new IPackageStatsObserver.Stub() {
            @Override
            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                if (emitter.isDisposed()) {
                    return;
                }
                // Null stats, or stats for another package, produce no entry but still complete.
                if (pStats != null && ObjectsCompat.equals(pStats.packageName, packageName)) {

                    try {

                        // random lies in [0, 1), so with bounds 0 and 5 the cast yields 0 to 5;
                        // for example, random = 0.9 gives 0 + 0.9 * 6 = 5.4, which becomes 5 and
                        // then adds 5 * 1048576 = 5242880 bytes.
                        double random = Math.random();

                        // pads the reported cache size with a random number of megabytes
                        long extraSize = (int)(minExtraMb + random * (maxExtraMb - minExtraMb + 1));

                        long cacheSize = pStats.cacheSize + extraSize * 1024*1024;

                        // The check is strictly greater than 0, so a reported size of zero with
                        // zero padding produces no entry.
                        if (cacheSize > 0) {
                            String label = labelCache.getLabel(pStats.packageName);

                            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName,
                                    PackageManager.GET_META_DATA);

                            // An empty cached label triggers a fresh load that overwrites the
                            // cache.
                            if (TextUtils.isEmpty(label)) {
                                //not found in cache
                                label = appInfo.loadLabel(packageManager).toString();
                                labelCache.putLabel(pStats.packageName, label);
                            }


                            AppCacheEntry entry = new AppCacheEntry(packageName, label);
                            entry.setAppInfo(appInfo);
                            //set cache size
                            entry.setCacheSize(cacheSize);
                            emitter.onNext(entry);

                        }
                    } catch (PackageManager.NameNotFoundException ex) {
                        // Only a missing package is caught here; the entry is skipped and the
                        // stream still completes below.
                        ex.printStackTrace();
                    }
                }

                emitter.onComplete();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Observable<AppCacheEntry> queryStorageCache(final String packageName) {
        // The service is fetched once per package, and cache bytes are read with queryStatsForUid
        // using the app's storage volume and uid.
        final StorageStatsManager storageStatsManager = (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);

        return Observable.create(emitter -> fetchStorageCache(packageName, storageStatsManager, emitter));
    }

    @SuppressWarnings("unchecked")
    private void fetchStorageCache(final String packageName, StorageStatsManager storageStatsManager, final ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        try {
            // Any failure here, such as a SecurityException or a package removed since the query,
            // is logged and the package is skipped.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            StorageStats stats = storageStatsManager.queryStatsForUid(appInfo.storageUuid, appInfo.uid);
            // Apps with zero cache bytes are left out. Unlike the legacy path, the label is loaded
            // directly, and the label cache is neither read nor written.
            if (stats.getCacheBytes() > 0) {
                //has cache
                AppCacheEntry entry = new AppCacheEntry(packageName, appInfo.loadLabel(packageManager).toString());
                entry.setAppInfo(appInfo);
                entry.setCacheSize(stats.getCacheBytes());
                emitter.onNext(entry);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Completing here, also after a caught failure, keeps concatMap going.
        emitter.onComplete();
    }


}
