/*
 * Builds, when the process starts, the objects the rest of the app reaches through
 * App.getInstance(). These are the two schedulers, the label cache, the mappers and the feature
 * toggles; each is wrapped so it is created on the first get() and reused afterwards. It also
 * builds one provider per loader over those shared parts. onCreate must run its steps in order:
 * publish the static instance, fill every provider field, build AppInjectors (which reads those
 * fields through the getters), and only then start the lock service. Activities and support
 * fragments get their injectors from the AppInjectors built here.
 */
package com.vellaria.cleaner.booster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.di.AppInjectors;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.model.mapper.AppItemMapper;
import com.vellaria.cleaner.booster.model.mapper.RunningAppMapper;
import com.vellaria.cleaner.booster.scan.AppInfoLoader;
import com.vellaria.cleaner.booster.scan.AppInfoLoaderFactory;
import com.vellaria.cleaner.booster.scan.AppListLoader;
import com.vellaria.cleaner.booster.scan.AppListLoaderFactory;
import com.vellaria.cleaner.booster.scan.AppSelectionLoader;
import com.vellaria.cleaner.booster.scan.AppSelectionLoaderFactory;
import com.vellaria.cleaner.booster.scan.InstalledAppLoaderFactory;
import com.vellaria.cleaner.booster.scan.CacheSizeLoader;
import com.vellaria.cleaner.booster.scan.CacheSizeLoaderFactory;
import com.vellaria.cleaner.booster.scan.InstalledAppLoader;
import com.vellaria.cleaner.booster.scan.NotificationAppsLoader;
import com.vellaria.cleaner.booster.scan.NotificationAppsLoaderFactory;
import com.vellaria.cleaner.booster.scan.JunkScanner;
import com.vellaria.cleaner.booster.scan.JunkScannerFactory;
import com.vellaria.cleaner.booster.scan.LauncherAppsLoader;
import com.vellaria.cleaner.booster.scan.LauncherAppsLoaderFactory;
import com.vellaria.cleaner.booster.scan.PackageSizeLoader;
import com.vellaria.cleaner.booster.scan.PackageSizeLoaderFactory;
import com.vellaria.cleaner.booster.scan.RunningAppLoader;
import com.vellaria.cleaner.booster.scan.RunningAppLoaderFactory;
import com.vellaria.cleaner.booster.scan.RunningAppsLoader;
import com.vellaria.cleaner.booster.scan.RunningAppsLoaderFactory;
import com.vellaria.cleaner.booster.scan.RunningProcessLoader;
import com.vellaria.cleaner.booster.scan.RunningProcessLoaderFactory;
import com.vellaria.cleaner.booster.scan.UsageStatsLoader;
import com.vellaria.cleaner.booster.scan.UsageStatsLoaderFactory;
import com.vellaria.cleaner.booster.service.AppLockService;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The application. It builds the app-wide objects once and hands out the loaders through
 * providers: each loader provider gives a new loader per get().
 */
public class App extends Application implements HasActivityInjector, HasSupportFragmentInjector {
    /**
     * Set in onCreate and null before it. AppSettings and FeatureToggles.getInstance() both go
     * through it, so neither works before the application has been created.
     */
    private static App instance;

    /**
     * The App itself as a provider, for the factories that take the App rather than a Context.
     * Both this provider and contextProvider always return this same object.
     */
    private Provider<App> appProvider;
    private Provider<Context> contextProvider;
    /**
     * DoubleCheck memoizes each of these in initProviders: the first get() constructs the object,
     * and every later get(), from any thread, returns that same object.
     */
    private Provider<IoScheduler> ioSchedulerProvider;
    private Provider<MainScheduler> mainSchedulerProvider;
    private Provider<AppLabelCache> appLabelCacheProvider;
    private Provider<AppInfoConverter> appInfoConverterProvider;
    private Provider<RunningAppMapper> runningAppMapperProvider;
    private Provider<AppItemMapper> appItemMapperProvider;
    private Provider<FeatureToggles> featureTogglesProvider;

    /**
     * Filled by the loader factories over the shared providers above. Every loader they make
     * therefore receives the same label cache, the same pair of schedulers and the same mappers.
     */
    private Provider<NotificationAppsLoader> notificationAppsLoaderProvider;
    private Provider<InstalledAppLoader> installedAppLoaderProvider;
    private Provider<AppSelectionLoader> appSelectionLoaderProvider;
    private Provider<AppListLoader> appListLoaderProvider;
    private Provider<LauncherAppsLoader> launcherAppsLoaderProvider;
    private Provider<PackageSizeLoader> packageSizeLoaderProvider;
    private Provider<AppInfoLoader> appInfoLoaderProvider;
    private Provider<CacheSizeLoader> cacheSizeLoaderProvider;
    private Provider<RunningProcessLoader> runningProcessLoaderProvider;
    private Provider<RunningAppLoader> runningAppLoaderProvider;
    private Provider<RunningAppsLoader> runningAppsLoaderProvider;
    private Provider<UsageStatsLoader> usageStatsLoaderProvider;
    private Provider<JunkScanner> junkScannerProvider;

    /**
     * Null until onCreate has built it, so activityInjector() and supportFragmentInjector() can
     * only be answered after the application has been created.
     */
    private AppInjectors injectors;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first because AppSettings.isAppLockEnabled(), called below, opens its
        // preferences through App.getInstance().
        instance = this;
        // Must come before AppInjectors, whose constructor reads these providers through the
        // getters; until initProviders runs, every one of them is still null.
        initProviders();
        injectors = new AppInjectors(this);
        // Starts the lock service only when the stored switch is on; the switch is off until the
        // user turns it on.
        if (AppSettings.isAppLockEnabled()) {
            AppLockService.launch(this);
        }
    }

    private void initProviders() {
        appProvider = InstanceFactory.create(this);
        // Typed as Context so that factories wanting a Context receive the same application object
        // as the factories given appProvider.
        contextProvider = InstanceFactory.<Context>create(this);
        ioSchedulerProvider = DoubleCheck.provider(IoScheduler::new);
        mainSchedulerProvider = DoubleCheck.provider(MainScheduler::new);
        // The lambda reads contextProvider only on the first get(). That always comes after
        // contextProvider has been assigned above, so the order of these two assignments matters.
        appLabelCacheProvider = DoubleCheck.provider(() -> new AppLabelCache(contextProvider.get()));
        appInfoConverterProvider = DoubleCheck.provider(AppInfoConverter::new);
        runningAppMapperProvider = DoubleCheck.provider(RunningAppMapper::new);
        appItemMapperProvider = DoubleCheck.provider(AppItemMapper::new);
        featureTogglesProvider = DoubleCheck.provider(() -> new FeatureToggles(contextProvider.get()));

        // The argument order differs between factories: some take contextProvider and some
        // appProvider, and the schedulers come before or after the label cache. Each call must
        // therefore follow its own factory's signature rather than a common pattern.
        notificationAppsLoaderProvider = NotificationAppsLoaderFactory.create(contextProvider, appInfoConverterProvider,
                ioSchedulerProvider, mainSchedulerProvider, appLabelCacheProvider, featureTogglesProvider);
        installedAppLoaderProvider = InstalledAppLoaderFactory.create(appProvider, appLabelCacheProvider,
                appInfoConverterProvider, ioSchedulerProvider, mainSchedulerProvider);
        appSelectionLoaderProvider = AppSelectionLoaderFactory.create(appProvider, appLabelCacheProvider,
                ioSchedulerProvider, mainSchedulerProvider);
        appListLoaderProvider = AppListLoaderFactory.create(appProvider, appLabelCacheProvider,
                ioSchedulerProvider, mainSchedulerProvider);
        launcherAppsLoaderProvider = LauncherAppsLoaderFactory.create(contextProvider, ioSchedulerProvider,
                mainSchedulerProvider, appLabelCacheProvider);
        packageSizeLoaderProvider = PackageSizeLoaderFactory.create(appProvider, appLabelCacheProvider,
                appInfoConverterProvider, ioSchedulerProvider, mainSchedulerProvider);
        appInfoLoaderProvider = AppInfoLoaderFactory.create(contextProvider, ioSchedulerProvider,
                mainSchedulerProvider, appLabelCacheProvider);
        cacheSizeLoaderProvider = CacheSizeLoaderFactory.create(appProvider, appLabelCacheProvider,
                appInfoConverterProvider, ioSchedulerProvider, mainSchedulerProvider);
        runningProcessLoaderProvider = RunningProcessLoaderFactory.create(appProvider, appLabelCacheProvider,
                runningAppMapperProvider, ioSchedulerProvider, mainSchedulerProvider);
        runningAppLoaderProvider = RunningAppLoaderFactory.create(appProvider, appLabelCacheProvider,
                runningAppMapperProvider, ioSchedulerProvider, mainSchedulerProvider);
        runningAppsLoaderProvider = RunningAppsLoaderFactory.create(appProvider, appLabelCacheProvider,
                appItemMapperProvider, ioSchedulerProvider, mainSchedulerProvider);
        usageStatsLoaderProvider = UsageStatsLoaderFactory.create(appProvider, appLabelCacheProvider,
                ioSchedulerProvider, mainSchedulerProvider);
        junkScannerProvider = JunkScannerFactory.create(appProvider, appLabelCacheProvider,
                ioSchedulerProvider, mainSchedulerProvider);
    }

    /**
     * These getters return the providers, not the objects, so each caller decides when to call
     * get(). For the label cache and the toggles, every get() returns the one shared instance.
     */
    public Provider<App> getAppProvider() {
        return appProvider;
    }

    public Provider<AppLabelCache> getAppLabelCacheProvider() {
        return appLabelCacheProvider;
    }

    public Provider<FeatureToggles> getFeatureTogglesProvider() {
        return featureTogglesProvider;
    }

    public Provider<NotificationAppsLoader> getNotificationAppsLoaderProvider() {
        return notificationAppsLoaderProvider;
    }

    public Provider<InstalledAppLoader> getInstalledAppLoaderProvider() {
        return installedAppLoaderProvider;
    }

    public Provider<AppSelectionLoader> getAppSelectionLoaderProvider() {
        return appSelectionLoaderProvider;
    }

    public Provider<AppListLoader> getAppListLoaderProvider() {
        return appListLoaderProvider;
    }

    public Provider<LauncherAppsLoader> getLauncherAppsLoaderProvider() {
        return launcherAppsLoaderProvider;
    }

    public Provider<PackageSizeLoader> getPackageSizeLoaderProvider() {
        return packageSizeLoaderProvider;
    }

    public Provider<AppInfoLoader> getAppInfoLoaderProvider() {
        return appInfoLoaderProvider;
    }

    public Provider<CacheSizeLoader> getCacheSizeLoaderProvider() {
        return cacheSizeLoaderProvider;
    }

    public Provider<RunningProcessLoader> getRunningProcessLoaderProvider() {
        return runningProcessLoaderProvider;
    }

    public Provider<RunningAppLoader> getRunningAppLoaderProvider() {
        return runningAppLoaderProvider;
    }

    public Provider<RunningAppsLoader> getRunningAppsLoaderProvider() {
        return runningAppsLoaderProvider;
    }

    public Provider<UsageStatsLoader> getUsageStatsLoaderProvider() {
        return usageStatsLoaderProvider;
    }

    public Provider<JunkScanner> getJunkScannerProvider() {
        return junkScannerProvider;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return injectors.activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injectors.fragmentInjector;
    }
}
