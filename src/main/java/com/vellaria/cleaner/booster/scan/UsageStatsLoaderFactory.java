/*
 * Dagger-style factory for UsageStatsLoader, placed in the same package to reach its
 * package-private constructor. get hands its four providers to provideInstance, which builds a new
 * loader on each call. create stores providers without reading them, and newUsageStatsLoader
 * builds a loader from values already resolved.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageStatsLoaderFactory implements Factory<UsageStatsLoader> {
  /**
   * Stored unread. Each get builds a new loader with its own CompositeDisposable, so cancelling
   * one loader does not affect another.
   */
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  private final Provider<IoScheduler> subscribeSchedulerProvider;

  private final Provider<MainScheduler> observeSchedulerProvider;

  public UsageStatsLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public UsageStatsLoader get() {
    return provideInstance(
        appProvider, labelCacheProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Each provider is read once per instance, in the constructor's argument order: app, labelCache,
   * then the two schedulers.
   */
  public static UsageStatsLoader provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    return new UsageStatsLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }

  public static UsageStatsLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    // Nothing is resolved here; providers are first read when get is called.
    return new UsageStatsLoaderFactory(
        appProvider, labelCacheProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static UsageStatsLoader newUsageStatsLoader(
      App app,
      AppLabelCache labelCache,
      IoScheduler subscribeScheduler,
      MainScheduler observeScheduler) {
    // Uses the same constructor and argument order as provideInstance, with each dependency
    // supplied directly.
    return new UsageStatsLoader(app, labelCache, subscribeScheduler, observeScheduler);
  }
}
