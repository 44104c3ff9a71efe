package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.model.mapper.AppInfoConverter;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.a.c;

/**
 * Builds PackageSizeLoader instances. The five providers are kept in the loader's constructor
 * order: app, cache, converter, io scheduler, main scheduler.
 */
public final class PackageSizeLoaderFactory implements dagger.a.e {
  private final c<App> appProvider;

  private final c<AppLabelCache> cacheProvider;

  private final c<AppInfoConverter> converterProvider;

  private final c<IoScheduler> ioSchedulerProvider;

  private final c<MainScheduler> mainSchedulerProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public PackageSizeLoaderFactory(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<AppInfoConverter> converterProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {  
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Creates a new PackageSizeLoader on every call; nothing is kept between calls.
   */
  public PackageSizeLoader get() {  
    return newInstance(
        appProvider,
        cacheProvider,
        converterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  public static PackageSizeLoaderFactory create(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<AppInfoConverter> converterProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {
    return new PackageSizeLoaderFactory(
        appProvider,
        cacheProvider,
        converterProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }

  /**
   * Passes the converter third, matching the loader constructor, before both schedulers.
   */
  public static PackageSizeLoader newInstance(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<AppInfoConverter> converterProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {
    return new PackageSizeLoader(
        appProvider.b(),
        cacheProvider.b(),
        converterProvider.b(),
        ioSchedulerProvider.b(),
        mainSchedulerProvider.b());
  }

  /**
   * For callers that already hold all five dependencies; no provider is involved.
   */
  public static PackageSizeLoader newPackageSizeLoader(
      App app,
      AppLabelCache cache,
      AppInfoConverter converter,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    return new PackageSizeLoader(app, cache, converter, ioScheduler, mainScheduler);
  }
}
