/*
 * Builds the list of launchable apps, one ListItemModel per distinct package, with the app label
 * as its sort key. buildObservable queries launcher activities as soon as it is called and reduces
 * them to unique package names in resolve order. It then streams those names through
 * isNotOwnPackage and loadAppInfo, and toList gathers the results into a single list emission.
 * Labels come from AppLabelCache first and are loaded from the package manager and written back
 * only on a miss, so repeated scans reuse them.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.ListItemModel;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Lists launcher apps as ListItemModel, with the label in sortKey.
 */
public class AppInfoLoader extends AsyncUseCase<List<ListItemModel>, Void> {

    private final PackageManager packageManager;
    private final AppLabelCache labelCache;


    @Inject
    public AppInfoLoader(Context context, IoScheduler ioScheduler,
                         MainScheduler mainScheduler, AppLabelCache labelCache) {
        // The two schedulers go only to the superclass; this class never uses them directly.
        super(ioScheduler, mainScheduler);
        this.labelCache = labelCache;
        this.packageManager = context.getPackageManager();

    }

    @Override
    protected Observable<List<ListItemModel>> buildObservable(Void unused) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Flags 0 returns every activity matching ACTION_MAIN plus CATEGORY_LAUNCHER, so a package
        // with several launcher activities appears several times.
        List<ResolveInfo> infos = packageManager.queryIntentActivities(mainIntent, 0);

        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : infos) {
            // The contains check keeps the first occurrence of each package and preserves resolve
            // order, at the cost of a linear scan per entry.
            if (info.activityInfo.packageName != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }

        if (packages.isEmpty()) {
            //fall back to the first resolved apps
            for (int i = 0, limit = Math.min(10, infos.size()); i < limit; i++) {
                ResolveInfo info = infos.get(i);
                if (!info.activityInfo.packageName.equals("com.android.vending")
                        && !info.activityInfo.packageName.equals("com.climate.safephone.clean")) {
                    packages.add(info.activityInfo.packageName);
                }
            }

        }


        // concatMap subscribes to each loadAppInfo source in turn and waits for its onComplete, so
        // the output keeps package order, and a failing package contributes nothing instead of
        // ending the stream.
        return Observable.fromIterable(packages)
                .filter(AppInfoLoader::isNotOwnPackage)
                .concatMap(this::loadAppInfo)
                .toList().toObservable();
    }

    private static boolean isNotOwnPackage(String packageName) throws Exception {
        // ObjectsCompat.equals accepts a null name, which counts as not equal and is kept.
        return !ObjectsCompat.equals(packageName, "com.climate.safephone.clean");
    }


    private Observable<ListItemModel> loadAppInfo(final String packageName) {
        return Observable.create(emitter -> {
            fetchAppInfo(packageName, emitter);
        });
    }

    @SuppressWarnings("unchecked")
    private void fetchAppInfo(String packageName, ObservableEmitter emitter) throws Exception {
        // A disposed emitter gets nothing, not even onComplete, because nobody is listening.
        if (emitter.isDisposed()) {
            return;
        }

        try {
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

            String label = labelCache.getLabel(packageName);
            // An empty cached label is treated like a missing one, so it is reloaded and
            // overwritten.
            if (TextUtils.isEmpty(label)) {
                label = appInfo.loadLabel(packageManager).toString();
                labelCache.putLabel(packageName, label);
            }

            ListItemModel model = new ListItemModel();
            model.packageName = packageName;
            model.sortKey = label;
            emitter.onNext(model);
        } catch (Exception ex) {
            // Any exception, including NameNotFoundException for a package removed since the
            // query, is only logged, and that package is skipped.
            ex.printStackTrace();
        }

        // Completing after both outcomes is what lets concatMap move on to the next package.
        emitter.onComplete();
    }
}
