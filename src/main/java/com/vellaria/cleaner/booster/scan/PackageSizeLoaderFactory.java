package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

/**
 * Creates PackageSizeLoader instances from five providers: App, label cache, AppInfoConverter and
 * the two schedulers. get forwards to newInstance, which resolves every provider on each call, so
 * each get returns a new loader with freshly resolved dependencies. newPackageSizeLoader takes the
 * five values directly for callers that already hold them.
 */
public final class PackageSizeLoaderFactory implements dagger.internal.Factory<PackageSizeLoader> {
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> cacheProvider;

  private final Provider<AppInfoConverter> converterProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  public PackageSizeLoaderFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<AppInfoConverter> converterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {  
    // The providers are only stored here; no provider is resolved until get runs.
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public PackageSizeLoader get() {  
    // Arguments must keep the order newInstance declares, with the converter between the cache and
    // the schedulers.
    return newInstance(
        appProvider,
        cacheProvider,
        converterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static PackageSizeLoaderFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<AppInfoConverter> converterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // create only wraps the providers; calling it resolves nothing.
    return new PackageSizeLoaderFactory(
        appProvider,
        cacheProvider,
        converterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static PackageSizeLoader newInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> cacheProvider,
      Provider<AppInfoConverter> converterProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Each provider is resolved in argument order just before the constructor runs. Whether
    // repeated calls share one converter or cache depends on those providers.
    return new PackageSizeLoader(
        appProvider.get(),
        cacheProvider.get(),
        converterProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static PackageSizeLoader newPackageSizeLoader(
      App app,
      AppLabelCache cache,
      AppInfoConverter converter,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    // Same construction as newInstance, using values already resolved.
    return new PackageSizeLoader(app, cache, converter, ioScheduler, mainScheduler);
  }
}
