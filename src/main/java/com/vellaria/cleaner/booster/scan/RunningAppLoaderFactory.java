/*
 * Dagger factory that builds RunningAppLoader instances from five providers. get calls
 * provideInstance, which reads each provider once and invokes the package-private constructor.
 * Every call therefore returns a new loader with its own memoryFiller and labelFiller. create only
 * stores the providers, and newRunningAppLoader builds a loader from ready values.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.RunningAppMapper;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class RunningAppLoaderFactory implements Factory<RunningAppLoader> {
  /**
   * Held as providers, so each get resolves fresh values instead of reusing ones captured at
   * construction.
   */
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  private final Provider<RunningAppMapper> runningAppMapperProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  public RunningAppLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<RunningAppMapper> runningAppMapperProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.runningAppMapperProvider = runningAppMapperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public RunningAppLoader get() {
    // Nothing is cached: two calls to get give two loaders, each fetching its own activity manager
    // and package manager handles.
    return provideInstance(
        appProvider,
        labelCacheProvider,
        runningAppMapperProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static RunningAppLoader provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<RunningAppMapper> runningAppMapperProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Argument order follows the constructor: app, label cache, mapper, I/O scheduler, main
    // scheduler. The last two are passed on to the superclass.
    return new RunningAppLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        runningAppMapperProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static RunningAppLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<RunningAppMapper> runningAppMapperProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // No provider is called while the factory is created; that happens only when get runs.
    return new RunningAppLoaderFactory(
        appProvider,
        labelCacheProvider,
        runningAppMapperProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  /** Proxies {@link RunningAppLoader#RunningAppLoader}. */
  public static RunningAppLoader newRunningAppLoader(
      App app,
      AppLabelCache labelCache,
      RunningAppMapper runningAppMapper,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    // Bypasses the providers and passes the given values straight to the constructor.
    return new RunningAppLoader(app, labelCache, runningAppMapper, ioScheduler, mainScheduler);
  }
}
