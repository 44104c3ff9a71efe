/*
 * Dagger-style factory for RunningAppsLoader, which needs an AppItemMapper besides the app, the
 * label cache and two schedulers. get delegates to provideInstance, which reads all five providers
 * on every call and returns a new loader each time. create stores providers for later use, and
 * newRunningAppsLoader builds a loader directly from values already in hand.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppItemMapper;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningAppsLoaderFactory implements Factory<RunningAppsLoader> {
  /**
   * The five providers stay unread until a loader is built, so each dependency is resolved at get
   * time.
   */
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  private final Provider<AppItemMapper> appItemMapperProvider;

  private final Provider<IoScheduler> subscribeSchedulerProvider;

  private final Provider<MainScheduler> observeSchedulerProvider;

  public RunningAppsLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppItemMapper> appItemMapperProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.appItemMapperProvider = appItemMapperProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RunningAppsLoader get() {
    // No instance is cached: two get calls give two loaders, each with its own
    // CompositeDisposable, so cancel on one does not stop the other.
    return provideInstance(
        appProvider,
        labelCacheProvider,
        appItemMapperProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  /**
   * Provider order follows the constructor: labelCacheProvider supplies the AppLabelCache used as
   * labelCache, and appItemMapperProvider the AppItemMapper used as appItemMapper.
   */
  public static RunningAppsLoader provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppItemMapper> appItemMapperProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    return new RunningAppsLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        appItemMapperProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get());
  }

  public static RunningAppsLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppItemMapper> appItemMapperProvider,
      Provider<IoScheduler> subscribeSchedulerProvider,
      Provider<MainScheduler> observeSchedulerProvider) {
    // Nothing is read from the providers here; they are only stored.
    return new RunningAppsLoaderFactory(
        appProvider,
        labelCacheProvider,
        appItemMapperProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }

  public static RunningAppsLoader newRunningAppsLoader(
      App app,
      AppLabelCache labelCache,
      AppItemMapper appItemMapper,
      IoScheduler subscribeScheduler,
      MainScheduler observeScheduler) {
    // Bypasses providers entirely, so the caller chooses each dependency, passed in the
    // constructor's order.
    return new RunningAppsLoader(
        app, labelCache, appItemMapper, subscribeScheduler, observeScheduler);
  }
}
