/*
 * Base type for list items that are known by a package name and a label. It also holds an optional
 * ApplicationInfo. equals and hashCode use the same two fields, label and package name, so items
 * that are equal always have the same hash.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

/**
 * A base item identified by package name and label. Equality ignores applicationInfo.
 */
public abstract class BaseItemModel {
    /**
     * Both fields are protected so that subclasses can read them directly. AppDataModel.getName()
     * and RunningAppModel.getPackageName() do this.
     */
    protected String packageName;
    protected String label;
    @Nullable
    protected ApplicationInfo applicationInfo;

    public BaseItemModel(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Changing the label or the package name changes equals and hashCode. Do not change them while
     * the item is a key in a hash-based set or map.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * AppDataModel.getName() returns the label instead, so this getter is how the stored package
     * name is read.
     */
    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * Compares label, then package name, null-safely. Two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaseItemModel)) {
            return false;
        } else {
            BaseItemModel that = (BaseItemModel) o;
            if (this.label != null) {
                if (!this.label.equals(that.label)) {
                    return false;
                }
            } else if (that.label != null) {
                return false;
            }

            if (this.packageName != null) {
                return this.packageName.equals(that.packageName);
            } else {
                return that.packageName == null;
            }
        }
    }

    public int hashCode() {
        // A null label counts as 0 in the hash. If both fields are null, the hash is 0.
        int result = this.label != null ? this.label.hashCode() : 0;
        result = 31 * result + (this.packageName != null ? this.packageName.hashCode() : 0);
        return result;
    }
}
