/*
 * Keeps the feature switches in one SharedPreferences file. The notification cleaner's switch and
 * package selection are also mirrored into LiveData, so screens can read the stored value and
 * observe later changes. The instance's setters store the new value first and then publish it. The
 * static readers open the same file directly, for callers that have no instance. AppSelectionStore
 * only reads a separate file of app picks.
 */
package com.vellaria.cleaner.booster.config;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.vellaria.cleaner.booster.App;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Stored switches and selections of the app's features. The App makes the one instance.
 */
public class FeatureToggles {

    private static final String PREFS_NAME = "feature_toggles";
    private static final String KEY_NOTIFICATION_CLEAN_ENABLED = "notification_clean_enabled";
    private static final String KEY_NOTIFICATION_CLEAN_PACKAGES = "notification_clean_packages";
    private static final String KEY_TEMPERATURE_UNIT = "temperature_unit";

    private final SharedPreferences prefs;

    public final NotificationCleanConfig notificationCleanConfig;

    @Inject
    public FeatureToggles(Context context) {
        // prefs must be assigned before NotificationCleanConfig is built, because that constructor
        // reads the stored switch and selection through it.
        this.prefs = getPrefs(context);
        this.notificationCleanConfig = new NotificationCleanConfig();
    }

    /**
     * The app's one instance, the same the App hands to injected classes.
     */
    public static FeatureToggles getInstance() {
        // App memoizes this provider, so every call returns the same object and all observers
        // share its LiveData.
        return App.getInstance().getFeatureTogglesProvider().get();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isNotificationCleanEnabled(Context context) {
        return getPrefs(context).getBoolean(KEY_NOTIFICATION_CLEAN_ENABLED, false);
    }

    /**
     * 0 shows temperatures in Celsius, any other value in Fahrenheit.
     */
    public static int getTemperatureUnit(Context context) {
        return getPrefs(context).getInt(KEY_TEMPERATURE_UNIT, 0);
    }

    /**
     * The packages whose notifications are cleaned; null until a selection is saved.
     */
    public Set<String> getSelectedPackages() {
        Set<String> packages = prefs.getStringSet(KEY_NOTIFICATION_CLEAN_PACKAGES, null);
        // Returns a copy, because the set SharedPreferences hands out must not be modified;
        // callers may change the copy freely.
        return packages == null ? null : new HashSet<>(packages);
    }

    public void setSelectedPackages(Set<String> packages) {
        // packages must not be null, since the copy constructor would throw. The file and the
        // LiveData each get their own copy, so neither the caller nor the observers can alter what
        // is stored.
        prefs.edit().putStringSet(KEY_NOTIFICATION_CLEAN_PACKAGES, new HashSet<>(packages)).apply();
        publish(notificationCleanConfig.cleanPackages, new HashSet<>(packages));
    }

    /**
     * setValue only works on the main thread; elsewhere the value is posted to it.
     */
    private static <T> void publish(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * The notification cleaner's switch and package selection, observable.
     */
    public class NotificationCleanConfig {
        private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
        private final MutableLiveData<Set<String>> cleanPackages = new MutableLiveData<>();

        NotificationCleanConfig() {
            // Runs during construction. If the object is built off the main thread, these values
            // are posted, and getValue() reads null until the main thread has run.
            publish(enabled, prefs.getBoolean(KEY_NOTIFICATION_CLEAN_ENABLED, false));
            // Null until a selection has been saved, so observers must accept a null set.
            publish(cleanPackages, getSelectedPackages());
        }

        public LiveData<Boolean> getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean on) {
            // The stored value changes first; the LiveData follows, at once on the main thread or
            // later when posted from another thread.
            prefs.edit().putBoolean(KEY_NOTIFICATION_CLEAN_ENABLED, on).apply();
            publish(enabled, on);
        }

        public LiveData<Set<String>> getCleanPackages() {
            return cleanPackages;
        }
    }

    /**
     * Stored app picks: packages chosen, packages kept out, and a single chosen package.
     */
    public static class AppSelectionStore {
        /**
         * Its own file name, which shadows the outer PREFS_NAME, keeps these picks apart from the
         * switches.
         */
        private static final String PREFS_NAME = "app_selection";

        private static SharedPreferences getPrefs(Context context) {
            return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public static Set<String> getSelectedPackages(Context context) {
            // Gives an empty set when nothing is stored. The set returned comes from
            // SharedPreferences and must not be modified.
            return getPrefs(context).getStringSet("selected_packages", Collections.<String>emptySet());
        }

        public static Set<String> getExcludedPackages(Context context) {
            return getPrefs(context).getStringSet("excluded_packages", Collections.<String>emptySet());
        }

        public static String getSelectedPackage(Context context) {
            return getPrefs(context).getString("selected_package", null);
        }
    }
}
