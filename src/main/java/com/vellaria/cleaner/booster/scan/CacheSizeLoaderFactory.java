/*
 * Dagger factory that produces CacheSizeLoader instances from five providers. get delegates to
 * provideInstance, which reads each provider once and passes the values to the package-private
 * constructor. Each call therefore returns a new loader, and that constructor repeats the
 * reflective size-method lookup. create stores the providers without calling them, and
 * newCacheSizeLoader builds a loader directly from values.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CacheSizeLoaderFactory implements Factory<CacheSizeLoader> {
  /**
   * Providers are kept so that values are resolved at each get, not when the factory is built.
   */
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  private final Provider<AppInfoConverter> appInfoConverterProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  public CacheSizeLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppInfoConverter> appInfoConverterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.appInfoConverterProvider = appInfoConverterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CacheSizeLoader get() {
    // No instance is cached, so callers that need one shared loader must keep the result
    // themselves.
    return provideInstance(
        appProvider,
        labelCacheProvider,
        appInfoConverterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static CacheSizeLoader provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppInfoConverter> appInfoConverterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Argument order must match the constructor: app, label cache, converter, then the I/O and
    // main schedulers, which the constructor hands to its superclass.
    return new CacheSizeLoader(
        appProvider.get(),
        labelCacheProvider.get(),
        appInfoConverterProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static CacheSizeLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<AppInfoConverter> appInfoConverterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Building the factory calls none of the providers; that happens only inside get.
    return new CacheSizeLoaderFactory(
        appProvider,
        labelCacheProvider,
        appInfoConverterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  /** Proxies {@link CacheSizeLoader#CacheSizeLoader}. */
  public static CacheSizeLoader newCacheSizeLoader(
      App app,
      AppLabelCache labelCache,
      AppInfoConverter appInfoConverter,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    // Uses the given values directly, with no provider lookup, and still runs the constructor's
    // reflective lookup.
    return new CacheSizeLoader(app, labelCache, appInfoConverter, ioScheduler, mainScheduler);
  }
}
