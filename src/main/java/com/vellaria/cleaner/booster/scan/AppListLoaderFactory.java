package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.a.c;

/**
 * Builds AppListLoader instances. The providers are kept in the loader's constructor order: app,
 * cache, io scheduler, main scheduler.
 */
public final class AppListLoaderFactory implements dagger.a.e {
  private final c<App> appProvider;

  private final c<AppLabelCache> cacheProvider;

  private final c<IoScheduler> ioSchedulerProvider;

  private final c<MainScheduler> mainSchedulerProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public AppListLoaderFactory(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {  
    this.appProvider = appProvider;
    this.cacheProvider = cacheProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Creates a new AppListLoader on every call; nothing is kept between calls.
   */
  public AppListLoader get() {  
    return newInstance(
        appProvider, cacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static AppListLoaderFactory create(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {
    return new AppListLoaderFactory(
        appProvider, cacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static AppListLoader newInstance(
      c<App> appProvider,
      c<AppLabelCache> cacheProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider) {
    return new AppListLoader(
        appProvider.b(),
        cacheProvider.b(),
        ioSchedulerProvider.b(),
        mainSchedulerProvider.b());
  }

  /**
   * For callers that already hold the four dependencies; no provider is involved.
   */
  public static AppListLoader newAppListLoader(
      App app,
      AppLabelCache cache,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler) {
    return new AppListLoader(app, cache, ioScheduler, mainScheduler);
  }
}
