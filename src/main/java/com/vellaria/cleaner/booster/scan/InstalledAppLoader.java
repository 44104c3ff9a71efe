/*
 * Streams launcher apps one at a time as SortableAppModel instead of as a collected list.
 * buildObservable resolves launcher activities when called and reduces them to unique package
 * names. It pushes each name through labelFunction, which builds an AppCacheEntry with a label and
 * ApplicationInfo. Excluded entries are dropped, and the rest pass through the converter's mapper
 * and SortableAppModel.fromAppData. Labels are shared with other loaders through AppLabelCache.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.data.AppCacheEntry;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.SortableAppModel;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class InstalledAppLoader extends AsyncUseCase<SortableAppModel, Void> {

    private final PackageManager packageManager;
    private AppLabelCache labelCache;
    private AppInfoConverter appInfoConverter;
    private App app;


    @Inject
    InstalledAppLoader(App app, AppLabelCache labelCache, AppInfoConverter appInfoConverter,
                       IoScheduler ioScheduler, MainScheduler mainScheduler) {
        super(ioScheduler, mainScheduler);
        this.app = app;
        this.labelCache = labelCache;
        this.appInfoConverter = appInfoConverter;


        packageManager = app.getPackageManager();

    }


    @Override
    Observable<SortableAppModel> buildObservable(Void unused) {

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos;
        try {
            // A failing query yields an empty observable, so subscribers see completion with no
            // items instead of an error.
            infos = packageManager.queryIntentActivities(mainIntent, 0);
        } catch (Exception e) {
            return Observable.empty();
        }


        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : infos) {
            // Duplicates from apps with several launcher activities are removed, keeping the order
            // in which they were first seen.
            if (info.activityInfo.packageName != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }

        // Every stage is a synchronous map or filter, so the output follows package order and ends
        // when the package list ends.
        return Observable.fromIterable(packages)
                .filter(InstalledAppLoader::isNotOwnPackage)
                .map(labelFunction)
                .filter(InstalledAppLoader::isNotExcluded)
                .map(appInfoConverter.mapper)
                .map(SortableAppModel::fromAppData);

    }

    private static boolean isNotOwnPackage(String packageName) throws Exception {
        return !ObjectsCompat.equals(packageName, "com.climate.safephone.clean");
    }

    private static boolean isNotExcluded(AppCacheEntry entry) throws Exception {
        // isExcluded is read from the entry that labelFunction built, and true removes the entry
        // from the output.
        return !entry.isExcluded();
    }

    /**
     * packageManager and labelCache are read only when apply runs, which is after the constructor
     * has set them.
     */
    private Function<String, AppCacheEntry> labelFunction = new Function<String, AppCacheEntry>() {
        @Override
        public AppCacheEntry apply(String packageName) {

            // The entry starts with a null label, so a failed lookup still returns an entry.
            AppCacheEntry entry = new AppCacheEntry(packageName, null);

            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                String label = labelCache.getLabel(packageName);
                if (TextUtils.isEmpty(label)) {
                    label = appInfo.loadLabel(packageManager).toString();
                    labelCache.putLabel(packageName, label);
                }
                entry.setLabel(label);
                entry.setAppInfo(appInfo);
            } catch (PackageManager.NameNotFoundException ex) {
                // When the package is missing, the entry keeps its null label and no
                // ApplicationInfo, and it still continues down the pipeline.
                ex.printStackTrace();
            }
            return entry;
        }
    };


}
