/*
 * Dagger factory that creates AppInfoLoader instances from four providers. get forwards to
 * provideInstance, which pulls one value from each provider and calls the constructor, so every
 * get yields a new loader. create only wraps the providers. newAppInfoLoader builds a loader from
 * ready values without touching any provider.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.Context;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AppInfoLoaderFactory implements Factory<AppInfoLoader> {
  /**
   * Providers are held instead of their values, so each get asks them again and picks up whatever
   * they supply at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  public AppInfoLoaderFactory(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> labelCacheProvider) {
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.labelCacheProvider = labelCacheProvider;
  }

  @Override
  public AppInfoLoader get() {
    // Nothing is cached here: two calls to get produce two separate AppInfoLoader objects.
    return provideInstance(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, labelCacheProvider);
  }

  public static AppInfoLoader provideInstance(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> labelCacheProvider) {
    // Provider values are passed in constructor parameter order: context, I/O scheduler, main
    // scheduler, label cache.
    return new AppInfoLoader(
        contextProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        labelCacheProvider.get());
  }

  public static AppInfoLoaderFactory create(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> labelCacheProvider) {
    // None of the providers is called here; their values are fetched only later, on get.
    return new AppInfoLoaderFactory(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, labelCacheProvider);
  }

  /** Proxies {@link AppInfoLoader#AppInfoLoader}. */
  public static AppInfoLoader newAppInfoLoader(
      Context context,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler,
      AppLabelCache labelCache) {
    // Uses the given values directly, with no provider lookup.
    return new AppInfoLoader(context, ioScheduler, mainScheduler, labelCache);
  }
}
