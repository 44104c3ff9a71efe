/*
 * Creates AppSelectionLoader instances from providers for the App, the label cache and the two
 * schedulers. get forwards to newInstance, which resolves every provider on each call and passes
 * the values to the constructor, so each get returns a new loader. newAppSelectionLoader skips the
 * providers and takes values directly.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

public final class AppSelectionLoaderFactory implements dagger.internal.Factory<AppSelectionLoader> {
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> cacheProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  public AppSelectionLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {  
    // The providers are only stored; no provider is resolved until get runs.
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public AppSelectionLoader get() {  
    // Providers are passed in the order newInstance declares: app, cache, I/O scheduler, main
    // scheduler.
    return newInstance(
        appProvider, cacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static AppSelectionLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // create only wraps the providers and resolves nothing.
    return new AppSelectionLoaderFactory(
        appProvider, cacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static AppSelectionLoader newInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Each get() is called in argument order right before the constructor runs.
    return new AppSelectionLoader(
        appProvider.get(),
        cacheProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static AppSelectionLoader newAppSelectionLoader(
      App app,
      AppLabelCache cache,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    // Same construction as newInstance, for values already resolved.
    return new AppSelectionLoader(app, cache, ioScheduler, mainScheduler);
  }
}
