/*
 * Mutable record of one package. The package name is fixed at creation and identifies the entry.
 * The label, ApplicationInfo, sizes, update time and version name are filled in through setters as
 * a loader reads them.
 */
package com.vellaria.cleaner.booster.data;

import android.content.pm.ApplicationInfo;

/**
 * What a loader reads about one installed package before AppInfoConverter turns it into an
 * AppDataModel.
 */
public class AppCacheEntry {
    private final String packageName;
    private String label;
    /**
     * Null until setAppInfo is called. Likewise the numeric fields stay 0 and versionName stays
     * null until their setters run, so readers must accept those values.
     */
    private ApplicationInfo appInfo;
    private long cacheSize;
    private long size;
    private long lastUpdateTime;
    private String versionName;
    private boolean excluded;

    public AppCacheEntry(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces the label given to the constructor; the package name cannot change.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isExcluded() {
        return excluded;
    }
}
