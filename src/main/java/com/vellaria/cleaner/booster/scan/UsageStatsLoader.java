/*
 * Builds one AppUsageItem per given AppDataModel, with a size read from the label cache and a
 * last-used value whose meaning depends on permission. With usage access, that value is the
 * package's last use time from UsageStatsManager over the last two days. Without it, the value is
 * a 1 or 0 flag for the package AppSelectionStore reports. The permission check runs when
 * buildObservable is called, and one list is emitted in the input's order.
 */
package com.vellaria.cleaner.booster.scan;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.support.v4.util.ObjectsCompat;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.config.FeatureToggles.AppSelectionStore;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.util.AppLabelCache;
import com.vellaria.cleaner.booster.util.PermissionChecker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;

public class UsageStatsLoader extends AsyncUseCase<List<AppUsageItem>, List<AppDataModel>>{

    private App app;
    private AppLabelCache labelCache;

    @Inject
    UsageStatsLoader(App app, AppLabelCache labelCache, IoScheduler subscribeScheduler, MainScheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.app = app;
        this.labelCache = labelCache;
    }

    @SuppressLint("NewApi")
    @Override
    Observable<List<AppUsageItem>> buildObservable(List<AppDataModel> appDataModels) {
        if (PermissionChecker.hasUsageAccess(app)) {
            final UsageStatsManager usageStatsManager =
                    (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
            // appDataModels must not be null, because fromIterable rejects null.
            return Observable.fromIterable(appDataModels)
                    .map(model -> toItemWithUsage(usageStatsManager, model))
                    .toList()
                    .toObservable();
        } else {
            // Without usage access only the package reported by the store is marked as used
            String selected = AppSelectionStore.getSelectedPackage(app);
            return Observable.fromIterable(appDataModels)
                    .map(model -> toItemWithPackageFlag(selected, model))
                    .toList()
                    .toObservable();
        }
    }

    private AppUsageItem toItemWithUsage(UsageStatsManager manager, AppDataModel model) throws Exception {
        AppUsageItem item = new AppUsageItem(model);
        // The window ends 3000 ms after now and starts two days (172,800,000 ms) before that end.
        // The query runs again for every model.
        Map<String, UsageStats> usageStatsMap =
                manager.queryAndAggregateUsageStats(System.currentTimeMillis() + 3000
                                - TimeUnit.DAYS.toMillis(2),
                        System.currentTimeMillis() + 3000);

        UsageStats stats = usageStatsMap.get(model.getPackageName());

        long size = labelCache.getSize(model.getPackageName());
        item.setSize(size);
        // A package absent from the window keeps whatever last-used value AppUsageItem starts
        // with.
        if (stats != null) {
            item.setLastTimeUsed(stats.getLastTimeUsed());
        }

        return item;
    }

    private AppUsageItem toItemWithPackageFlag(String selected, AppDataModel model) throws Exception {
        // Example: with selected "a.b", model "a.b" gets 1 and any other package gets 0; a null
        // selected value matches only a null package name.
        long used = ObjectsCompat.equals(model.getPackageName(), selected) ? 1 : 0;
        long size = labelCache.getSize(model.getPackageName());
        AppUsageItem item = new AppUsageItem(model);
        item.setSize(size);
        item.setLastTimeUsed(used);
        return item;
    }

}
