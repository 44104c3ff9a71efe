package com.vellaria.cleaner.booster.model.mapper;

import com.vellaria.cleaner.booster.data.AppCacheEntry;
import com.vellaria.cleaner.booster.model.AppDataModel;

import javax.inject.Inject;

import io.reactivex.functions.Function;

/**
 * Turns what a loader read about a package into the AppDataModel the screens show: package name
 * and label. The APK size goes to apkSize and the last update time to lastUpdateTime,
 * which is where the app manager's rows read them.
 */
public class AppInfoConverter {

    public final Function<AppCacheEntry, AppDataModel> mapper = new Function<AppCacheEntry, AppDataModel>() {
        @Override
        public AppDataModel apply(AppCacheEntry entry) throws Exception {
            AppDataModel model = new AppDataModel(entry.getPackageName(), entry.getLabel());
            model.setApplicationInfo(entry.getAppInfo());
            model.setCacheSize(entry.getCacheSize());
            model.setApkSize(entry.getSize());
            model.setLastUpdateTime(entry.getLastUpdateTime());
            model.setVersionName(entry.getVersionName());
            return model;
        }
    };

    @Inject
    public AppInfoConverter() {
    }
}
