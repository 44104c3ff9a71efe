/*
 * Creates LauncherAppsLoader instances from providers for a Context, the two schedulers and the
 * label cache. get forwards to newInstance, which resolves each provider on every call and passes
 * the values to the constructor, so every get builds a new loader. Here the cache comes last,
 * matching the LauncherAppsLoader constructor rather than the other loaders' factories.
 */
package com.vellaria.cleaner.booster.scan;

import android.content.Context;

import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import javax.inject.Provider;

public final class LauncherAppsLoaderFactory implements dagger.internal.Factory<LauncherAppsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  private final Provider<AppLabelCache> cacheProvider;

  public LauncherAppsLoaderFactory(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> cacheProvider) {  
    // Only stores the providers; nothing is resolved until get runs.
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LauncherAppsLoader get() {  
    // The order is context, I/O scheduler, main scheduler, cache, matching newInstance.
    return newInstance(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, cacheProvider);
  }

  public static LauncherAppsLoaderFactory create(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> cacheProvider) {
    // create only wraps the providers; no provider is resolved here.
    return new LauncherAppsLoaderFactory(
        contextProvider, ioSchedulerProvider, mainSchedulerProvider, cacheProvider);
  }

  public static LauncherAppsLoader newInstance(
      Provider<Context> contextProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider,
      Provider<AppLabelCache> cacheProvider) {
    // Providers are resolved in argument order; the constructor keeps only the Context's
    // PackageManager.
    return new LauncherAppsLoader(
        contextProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        cacheProvider.get());
  }

  public static LauncherAppsLoader newLauncherAppsLoader(
      Context context,
      IoScheduler ioScheduler,
      MainScheduler mainScheduler,
      AppLabelCache cache) {
    // Same construction from already resolved values, in the same parameter order.
    return new LauncherAppsLoader(context, ioScheduler, mainScheduler, cache);
  }
}
