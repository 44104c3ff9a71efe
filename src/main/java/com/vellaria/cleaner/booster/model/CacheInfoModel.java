/*
 * Describes a found or backed-up APK with fixed, final fields. It adds mutable flags for
 * selection, removability, hidden state and the matching ApplicationInfo. isValid() decides
 * whether a record is usable. It requires a non-empty path and a positive size.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

/**
 * One APK file of a package, backed up or found on the storage. The transient flags are runtime
 * state set after construction.
 */
public class CacheInfoModel {
    public final String appName;
    public final String path;
    public final String iconPath;
    public final String packageName;
    public final String versionName;
    public final long size;
    public final long timestamp;
    /**
     * Selection starts as false. It is not transient, so Java serialization keeps it, unlike the
     * three flags below.
     */
    private boolean selected = false;
    /**
     * Java serialization skips transient fields. After a round trip they come back as false or
     * null.
     */
    private transient boolean removable;
    private transient ApplicationInfo applicationInfo;
    private transient boolean hidden;

    /**
     * Every field is null or zero, so isValid() returns false for this instance.
     */
    public CacheInfoModel() {
        appName = null;
        path = null;
        iconPath = null;
        packageName = null;
        versionName = null;
        size = 0;
        timestamp = 0;
    }

    public CacheInfoModel(String appName, String path, String iconPath, String packageName, String versionName, long size, long timestamp) {
        this.appName = appName;
        this.path = path;
        this.iconPath = iconPath;
        this.packageName = packageName;
        this.versionName = versionName;
        this.size = size;
        this.timestamp = timestamp;
    }

    public boolean isValid() {
        // Example: path "x.apk" with size 0 returns false. A null or empty path also returns
        // false.
        return !TextUtils.isEmpty(path) && size > 0;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getRemovable() {
        return this.removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
