/*
 * Builds the list of installed, non-system packages as AppDataModel items, each with a label and a
 * selection flag, sorted by label. buildObservable reads the package list and the two stored
 * package sets at once. It then streams the packages through two filters, createAppInfo and
 * applySelection, and collects them into one sorted list. Labels are taken from AppLabelCache
 * before PackageManager is asked.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public class AppListLoader extends AsyncUseCase<List<AppDataModel>, Void> {


    private App app;
    private AppLabelCache cache;

    @javax.inject.Inject
    AppListLoader(App app, AppLabelCache cache, IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        // Hands the two schedulers to AsyncUseCase; this class keeps only the App and the label
        // cache.
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.cache = cache;
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void v) {
        // The package list and both sets are read when buildObservable is called, not when the
        // result is subscribed to, so this work runs on the calling thread and a later
        // subscription sees the same snapshot.
        final PackageManager pm = app.getPackageManager();
        // GET_META_DATA is requested so that applicationInfo.metaData is filled in for the games
        // APP_ID check in applySelection.
        final List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        final Set<String> preselectedPackages = FeatureToggles.AppSelectionStore.getSelectedPackages(app);
        final Set<String> excludedPackages = FeatureToggles.AppSelectionStore.getExcludedPackages(app);

        // Emits one list, which is empty when no package passes the filters; an exception thrown
        // in any step ends the stream with an error instead.
        return Observable.fromIterable(packages)
                .filter(packageInfo -> isNotOwnPackage(packageInfo))
                .filter(packageInfo -> isNotSystemApp(packageInfo))
                .map(packageInfo -> createAppInfo(pm, packageInfo))
                .map(appDataModel -> applySelection(preselectedPackages, excludedPackages, appDataModel))
                .map(appDataModel -> appDataModel)
                .toSortedList((appDataModel1, appDataModel2) -> compareByName(appDataModel1, appDataModel2))
                .toObservable();
    }

    private static boolean isNotOwnPackage(PackageInfo packageInfo) throws Exception {
        return !packageInfo.packageName.equals("com.climate.safephone.clean");
    }

    private static boolean isNotSystemApp(PackageInfo p) throws Exception {
        // Only the FLAG_SYSTEM bit is tested; any other bits in flags do not affect the result.
        return (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

    private AppDataModel createAppInfo(PackageManager pm, PackageInfo p) throws Exception {
        // The cache is read first. A null or empty cached label counts as a miss, so loadLabel
        // runs and its result is stored.
        // check the label cache
        String appName = cache.getLabel(p.packageName);
        if (TextUtils.isEmpty(appName)) {
            appName = p.applicationInfo.loadLabel(pm).toString();
            // cache the label
            cache.putLabel(p.applicationInfo.packageName, appName);
        }

        // The model keeps the ApplicationInfo because applySelection reads its flags and metaData
        // in the next step.
        AppDataModel appDataModel = new AppDataModel(p.packageName, appName);
        appDataModel.setApplicationInfo(p.applicationInfo);
        return appDataModel;
    }

        /**
         * Mutates the model it is given and returns the same object, so the stream still carries
         * one model per package.
         */
        private static AppDataModel applySelection(Set<String> preselectedPackages, Set<String> excludedPackages, AppDataModel appDataModel) throws Exception {
        // Java precedence makes this preselected || (!excluded && (game flag || APP_ID key)). A
        // package in the selected set is checked even if it is also excluded. Any other excluded
        // package stays unchecked, and the rest are checked only when flagged as a game or
        // carrying the key. Example: a game in neither set ends up checked, while the same game in
        // the excluded set does not.
        appDataModel.setSelected(preselectedPackages.contains(appDataModel.getPackageName())
                || !excludedPackages.contains(appDataModel.getPackageName()) && (
                (appDataModel.getApplicationInfo().flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME // apps flagged as games
                        || (appDataModel.getApplicationInfo().metaData != null && appDataModel.getApplicationInfo().metaData.containsKey("com.google.android.gms.games.APP_ID")) // Google Play Games
        ));

        return appDataModel;
    }

    /**
     * If either label is null, the pair compares as equal (0).
     */
    private static int compareByName(AppDataModel o1, AppDataModel o2) {
        // String.compareTo is case-sensitive on UTF-16 units, so "Zebra" sorts before "apple".
        if (o1.getLabel() != null && o2.getLabel() != null) {
            return o1.getLabel().compareTo(o2.getLabel());
        }
        return 0;
    }

}
