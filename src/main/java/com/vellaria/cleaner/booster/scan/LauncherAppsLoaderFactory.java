package com.vellaria.cleaner.booster.scan;

import android.content.Context;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.a.c;

/**
 * Builds LauncherAppsLoader instances. The providers are kept in the loader's constructor order:
 * context, io scheduler, main scheduler, cache.
 */
public final class LauncherAppsLoaderFactory implements dagger.a.e {
  private final c<Context> contextProvider;

  private final c<IoScheduler> ioSchedulerProvider;

  private final c<MainScheduler> mainSchedulerProvider;

  private final c<AppLabelCache> cacheProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public LauncherAppsLoaderFactory(
      c<Context> contextProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider,
      c<AppLabelCache> cacheProvider) {  
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Creates a new LauncherAppsLoader on every call; nothing is kept between calls.
   */
  public LauncherAppsLoader get() {  
    return newInstance(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, cacheProvider);
  }

  public static LauncherAppsLoaderFactory create(
      c<Context> contextProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider,
      c<AppLabelCache> cacheProvider) {
    return new LauncherAppsLoaderFactory(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, cacheProvider);
  }

  /**
   * The arguments are passed in the loader's own order, with the cache last and not second as in
   * the other loaders.
   */
  public static LauncherAppsLoader newInstance(
      c<Context> contextProvider,
      c<IoScheduler> ioSchedulerProvider,
      c<MainScheduler> mainSchedulerProvider,
      c<AppLabelCache> cacheProvider) {
    return new LauncherAppsLoader(
        contextProvider.b(),
        ioSchedulerProvider.b(),
        mainSchedulerProvider.b(),
        cacheProvider.b());
  }

  /**
   * For callers that already hold the four dependencies; no provider is involved.
   */
  public static LauncherAppsLoader newLauncherAppsLoader(
      Context context,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler,
      AppLabelCache cache) {
    return new LauncherAppsLoader(context, ioScheduler, mainScheduler, cache);
  }
}
