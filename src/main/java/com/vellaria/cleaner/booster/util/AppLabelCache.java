/*
 * Persists per-package labels and sizes in one private SharedPreferences file. A "label_" or
 * "size_" prefix keeps the two kinds apart under the same package name.
 */
package com.vellaria.cleaner.booster.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Keeps app labels and APK sizes between runs, keyed by package name, so loaders need not load
 * them again. A miss reads as null or 0.
 */
public class AppLabelCache {

    private final SharedPreferences prefs;

    @Inject
    public AppLabelCache(Context context) {
        this.prefs = context.getSharedPreferences("app_label_cache", Context.MODE_PRIVATE);
    }

    public String getLabel(String packageName) {
        return prefs.getString("label_" + packageName, null);
    }

    public void putLabel(String packageName, String label) {
        // apply writes in the background; a getLabel straight after still sees the new value in
        // memory.
        prefs.edit().putString("label_" + packageName, label).apply();
    }

    public long getSize(String packageName) {
        // A stored size of 0 reads the same as a miss.
        return prefs.getLong("size_" + packageName, 0);
    }

    public void putSize(String packageName, long size) {
        prefs.edit().putLong("size_" + packageName, size).apply();
    }
}
