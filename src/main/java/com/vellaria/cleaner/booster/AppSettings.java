/*
 * Reads and writes the app's persisted switches through two private SharedPreferences files opened
 * via App.getInstance(), so every method needs the application to have been created. The lock
 * switch, password and locked packages, the per-feature optimize times and the last clean time
 * share one file. The battery selection owns a second file in which every key is a package name.
 * Temporarily unlocked packages live only in memory: markUnlocked fills the set and onScreenOff
 * empties it, and it starts empty in each new process.
 */
package com.vellaria.cleaner.booster;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Persisted settings: the app lock (switch, password, locked apps and the packages unlocked until
 * the screen goes off), when each feature was last optimized, the last junk clean, and the
 * battery saver's app selection. Safe to call from any thread.
 */
public final class AppSettings {
    /** A feature optimized within this time is not scanned again. */
    static final long RECENT_MILLIS = 5 * 60 * 1000L;

    private static final String PREFS = "app_settings";
    /**
     * A file of its own, so that getAll() in getBatteryAppSelection returns only package entries.
     */
    private static final String BATTERY_PREFS = "battery_app_selection";
    private static final String KEY_LOCK_ENABLED = "app_lock_enabled";
    private static final String KEY_LOCK_PASSWORD = "app_lock_password";
    private static final String KEY_LOCKED_APPS = "app_lock_packages";
    /**
     * Joined with the feature name, so each feature keeps its own timestamp under its own key.
     */
    private static final String KEY_OPTIMIZED_PREFIX = "optimized_";
    private static final String KEY_LAST_CLEAN = "last_clean_time";

    /**
     * Synchronized because markUnlocked, isTemporarilyUnlocked and onScreenOff may run on
     * different threads. It is never written to disk.
     */
    private static final Set<String> unlockedPackages = Collections.synchronizedSet(new HashSet<>());

    private AppSettings() {
    }

    private static SharedPreferences prefs(String name) {
        return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean isAppLockEnabled() {
        return prefs(PREFS).getBoolean(KEY_LOCK_ENABLED, false);
    }

    /** Locking only works once a password or pattern is set. */
    public static boolean isLockingActive() {
        return prefs(PREFS).getString(KEY_LOCK_PASSWORD, null) != null;
    }

    /** True when the entered pattern equals the password set; never true while none is set. */
    public static boolean checkPassword(String password) {
        // A null argument never matches, because equals(null) is false.
        return isLockingActive() && prefs(PREFS).getString(KEY_LOCK_PASSWORD, "").equals(password);
    }

    public static void setAppLockEnabled(boolean enabled) {
        prefs(PREFS).edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
    }

    /** @param password a pattern as Lock9View reports it: the nodes 1-9 in the order drawn */
    public static void setPassword(String password) {
        prefs(PREFS).edit().putString(KEY_LOCK_PASSWORD, password).apply();
    }

    public static void setLockedApps(Set<String> packageNames) {
        prefs(PREFS).edit().putStringSet(KEY_LOCKED_APPS, packageNames).apply();
    }

    public static boolean isLockedApp(String packageName) {
        // Defaults to an empty set, so no package counts as locked before a list is saved.
        return prefs(PREFS).getStringSet(KEY_LOCKED_APPS, Collections.emptySet()).contains(packageName);
    }

    public static boolean isTemporarilyUnlocked(String packageName) {
        return unlockedPackages.contains(packageName);
    }

    public static void markUnlocked(String packageName) {
        unlockedPackages.add(packageName);
    }

    /** Apps unlocked by the user are locked again once the screen goes off. */
    public static void onScreenOff() {
        unlockedPackages.clear();
    }

    public static boolean isRecentlyOptimized(String feature) {
        // Example: a mark saved 120000 ms ago gives elapsed 120000, which is under RECENT_MILLIS
        // (300000), so the result is true; at 300000 or more it is false. A last of 0 means never
        // marked, and a negative elapsed (the clock was set back) also yields false.
        long last = prefs(PREFS).getLong(KEY_OPTIMIZED_PREFIX + feature, 0L);
        long elapsed = System.currentTimeMillis() - last;
        return last > 0 && elapsed >= 0 && elapsed < RECENT_MILLIS;
    }

    public static void markOptimized(String feature) {
        prefs(PREFS).edit().putLong(KEY_OPTIMIZED_PREFIX + feature, System.currentTimeMillis()).apply();
    }

    /** @return the time of the last junk clean, 0 if there was none */
    public static long getLastCleanTime() {
        return prefs(PREFS).getLong(KEY_LAST_CLEAN, 0L);
    }

    public static void setLastCleanTime(long time) {
        prefs(PREFS).edit().putLong(KEY_LAST_CLEAN, time).apply();
    }

    /** @return package name to selected, or null before the first save */
    public static Map<String, Boolean> getBatteryAppSelection() {
        Map<String, ?> all = prefs(BATTERY_PREFS).getAll();
        // An empty file covers both "never saved" and "an empty map was saved"; both return null.
        if (all.isEmpty()) {
            return null;
        }
        Map<String, Boolean> selection = new HashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            // Any value that is not Boolean.TRUE reads as false instead of failing.
            selection.put(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
        }
        return selection;
    }

    public static void setBatteryAppSelection(Map<String, Boolean> selection) {
        // Cleared first so that packages absent from the new map are dropped. A null value is
        // stored as false, and an empty map leaves the file empty, so the next read returns null.
        SharedPreferences.Editor editor = prefs(BATTERY_PREFS).edit().clear();
        for (Map.Entry<String, Boolean> entry : selection.entrySet()) {
            editor.putBoolean(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }
}
