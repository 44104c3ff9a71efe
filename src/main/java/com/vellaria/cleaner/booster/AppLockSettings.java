package com.vellaria.cleaner.booster;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Persisted app-lock and optimisation settings. Apps unlocked by the user stay unlocked until the
 * screen goes off.
 */
public class AppLockSettings {
    private static final String PREFS = "app_lock_settings";
    private static final String BATTERY_SELECTION_PREFS = "battery_app_selection";
    private static final String KEY_ENABLED = "app_lock_enabled";
    private static final String KEY_PASSWORD = "app_lock_password";
    private static final String KEY_LOCKED_APPS = "locked_apps";
    private static final String KEY_OPTIMIZED_PREFIX = "optimized_";
    private static final long RECENT_MILLIS = 5 * 60 * 1000L;

    private static final Set<String> unlockedApps = Collections.synchronizedSet(new HashSet<>());

    private static SharedPreferences prefs(String name) {
        return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean isAppLockEnabled() {
        return prefs(PREFS).getBoolean(KEY_ENABLED, false);
    }

    /**
     * Locking works only once a password is set.
     */
    public static boolean isLockingActive() {
        return !prefs(PREFS).getString(KEY_PASSWORD, "").isEmpty();
    }

    public static boolean isLockedApp(String pkg) {
        return prefs(PREFS).getStringSet(KEY_LOCKED_APPS, Collections.emptySet()).contains(pkg);
    }

    public static boolean isTemporarilyUnlocked(String pkg) {
        return unlockedApps.contains(pkg);
    }

    public static void markUnlocked(String pkg) {
        unlockedApps.add(pkg);
    }

    public static void onScreenOff() {
        unlockedApps.clear();
    }

    /**
     * The stored per-package battery selection, or null when none was saved.
     */
    public static Map<String, Boolean> getBatteryAppSelection() {
        Map<String, ?> all = prefs(BATTERY_SELECTION_PREFS).getAll();
        if (all.isEmpty()) {
            return null;
        }
        Map<String, Boolean> selection = new HashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            selection.put(entry.getKey(), (Boolean) entry.getValue());
        }
        return selection;
    }

    public static void setBatteryAppSelection(Map<String, Boolean> selection) {
        SharedPreferences.Editor editor = prefs(BATTERY_SELECTION_PREFS).edit().clear();
        for (Map.Entry<String, Boolean> entry : selection.entrySet()) {
            editor.putBoolean(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static void markOptimized(String key) {
        prefs(PREFS).edit().putLong(KEY_OPTIMIZED_PREFIX + key, System.currentTimeMillis()).apply();
    }

    /**
     * True when the feature of this key was optimised in the last five minutes.
     */
    public static boolean isRecentlyOptimized(String key) {
        return System.currentTimeMillis() - prefs(PREFS).getLong(KEY_OPTIMIZED_PREFIX + key, 0) < RECENT_MILLIS;
    }

    /**
     * When junk files were last cleaned, 0 if never.
     */
    public static long getLastCleanTime() {
        return prefs(PREFS).getLong(KEY_OPTIMIZED_PREFIX + "junk_files", 0);
    }
}
