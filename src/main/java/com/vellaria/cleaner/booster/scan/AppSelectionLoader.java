/*
 * Loads only the packages that should start out selected. These are installed, non-system packages
 * that are not excluded and are either in the stored selected set or look like games. Filters run
 * on PackageInfo before any model is built, so labels are loaded only for packages that pass, and
 * the result is one list sorted by label. Unlike applySelection in AppListLoader, exclusion is
 * tested before the selected set, so a package in both sets is left out. The models' selection
 * flag is not touched here.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public class AppSelectionLoader extends AsyncUseCase<List<AppDataModel>, Void> {


    private App app;
    private AppLabelCache cache;

    @javax.inject.Inject
    AppSelectionLoader(App app, AppLabelCache cache, IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.cache = cache;
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void v) {
        final PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed so that metaData is filled in for the APP_ID check in
        // isPreselected.
        final List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_META_DATA);

        // Both sets are read once per buildObservable call; changes stored after that are not seen
        // by the returned stream.
        final Set<String> preselectedPackages = FeatureToggles.AppSelectionStore.getSelectedPackages(app);
        final Set<String> excludedPackages = FeatureToggles.AppSelectionStore.getExcludedPackages(app);

        return Observable.fromIterable(packages)
                .filter(packageInfo -> isNotOwnPackage(packageInfo))
                .filter(packageInfo -> isNotSystemApp(packageInfo))
                .filter(packageInfo -> isNotExcluded(excludedPackages, packageInfo))
                .filter(packageInfo -> isPreselected(preselectedPackages, packageInfo))
                .map(packageInfo -> createAppInfo(pm, packageInfo))
                .toSortedList((appDataModel1, appDataModel2) -> compareByName(appDataModel1, appDataModel2))
                .toObservable();
    }

    private static boolean isNotOwnPackage(PackageInfo packageInfo) throws Exception {
        return !packageInfo.packageName.equals("com.climate.safephone.clean");
    }

    private static boolean isNotSystemApp(PackageInfo p) throws Exception {
        return (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

    private static boolean isNotExcluded(Set<String> excludedPackages, PackageInfo packageInfo) throws Exception {
        return !excludedPackages.contains(packageInfo.packageName);
    }

    /**
     * Returns true at the first of three matches: the selected set, the game flag, or the APP_ID
     * meta-data key. Example: a package outside the set, with no game flag and null metaData,
     * returns false.
     */
    private static boolean isPreselected(Set<String> preselectedPackages, PackageInfo p) throws Exception {
        if (preselectedPackages.contains(p.packageName)) {
            return true;
        }
        // FLAG_IS_GAME is read only on API 21 and above; on older releases only the set and the
        // meta-data key count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (p.applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME) {
            // apps flagged as games
            return true;

        }
        // metaData is null when the manifest declares no meta-data, so it is checked before
        // containsKey.
        if (p.applicationInfo.metaData != null && p.applicationInfo.metaData.containsKey("com.google.android.gms.games.APP_ID")) {
            // Google Play Games
            return true;
        }
        return false;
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

        AppDataModel appDataModel = new AppDataModel(p.packageName, appName);
        appDataModel.setApplicationInfo(p.applicationInfo);
        return appDataModel;
    }


    /**
     * If either label is null, the pair compares as equal (0).
     */
    private static int compareByName(AppDataModel o1, AppDataModel o2) {
        // compareTo is case-sensitive, so "Zoom" sorts before "alarm".
        if (o1.getLabel() != null && o2.getLabel() != null) {
            return o1.getLabel().compareTo(o2.getLabel());
        }
        return 0;
    }

}
