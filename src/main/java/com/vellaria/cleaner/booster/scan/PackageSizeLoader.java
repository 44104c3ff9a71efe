/*
 * Lists installed non-system packages with their APK file size, label, version name and last
 * update time, as unselected AppDataModel items in install-list order. buildObservable reads the
 * package list at once. It then filters the packages, drops repeated package names, builds an
 * AppCacheEntry for each one and converts it through AppInfoConverter. Size and label both go
 * through AppLabelCache, so a stored value replaces the file read or the label load.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.data.AppCacheEntry;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class PackageSizeLoader extends AsyncUseCase<List<AppDataModel>, Void> {

    private AppInfoConverter converter;
    private App app;
    private AppLabelCache cache;

    @javax.inject.Inject
    PackageSizeLoader(App app, AppLabelCache cache, AppInfoConverter converter, IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.converter = converter;
        this.cache = cache;
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void v) {
        final PackageManager pm = app.getPackageManager();
        // GET_META_DATA is passed to the query; the size and label steps below do not read
        // metaData themselves.
        final List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);


        // Emits one list, empty when nothing passes; toList keeps the order from
        // getInstalledPackages and nothing is sorted.
        return Observable.fromIterable(packages)
                .filter(packageInfo -> isEligible(packageInfo))
                .distinct(packageInfo -> extractPackageName(packageInfo))
                .map(packageInfo -> createPackageData(pm, packageInfo))
                .map(appCacheEntry -> toDataModel(appCacheEntry))
                .toList()
                .toObservable();
    }


    private static boolean isEligible(PackageInfo p) throws Exception {
        // The null check comes first so equals is never called on a null name; the flag test drops
        // system packages.
        return p.packageName != null
                && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                && !p.packageName.equals("com.climate.safephone.clean");
    }

    private static String extractPackageName(PackageInfo packageInfo) throws Exception {
        return packageInfo.packageName;
    }

    private AppCacheEntry createPackageData(PackageManager pm, PackageInfo packageInfo) throws Exception {
        long size = cache.getSize(packageInfo.packageName);
        // A stored size of 0 counts as a miss, so the file length is read and stored. File.length
        // returns 0 for a missing file, so such a package is measured again on every run.
        if(size == 0){
            // Only the file at sourceDir is measured; data and cache directories are not counted.
            size = new File(packageInfo.applicationInfo.sourceDir).length();
            cache.putSize(packageInfo.packageName, size);
        }

        String appName = cache.getLabel(packageInfo.packageName);
        // A null or empty cached label counts as a miss; loadLabel then runs and its result is
        // stored.
        if (TextUtils.isEmpty(appName)) {
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            // cache the label
            cache.putLabel(packageInfo.packageName, appName);
        }

        AppCacheEntry appCacheEntry = new AppCacheEntry(packageInfo.packageName, appName);
        appCacheEntry.setLastUpdateTime(packageInfo.lastUpdateTime);
        appCacheEntry.setVersionName(packageInfo.versionName);
        appCacheEntry.setAppInfo(packageInfo.applicationInfo);
        appCacheEntry.setSize(size);
        return appCacheEntry;
    }

    
    private AppDataModel toDataModel(AppCacheEntry appCacheEntry) throws Exception {
        AppDataModel appDataModel = converter.mapper.apply(appCacheEntry);
        // Every model leaves this loader unselected, whatever the converter set.
        appDataModel.setSelected(false);
        return appDataModel;
    }
}
