/*
 * Dagger-style factory that builds a JunkScanner from four providers, reaching the package-private
 * constructor from the same package. get and provideInstance read every provider on each call and
 * return a new scanner each time, so nothing is cached. create only stores the providers, and
 * newJunkScanner builds a scanner from values already resolved.
 */
package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JunkScannerFactory implements Factory<JunkScanner> {
  /**
   * Providers stay unread until get, so each dependency is fetched when a scanner is built, not
   * when the factory is made.
   */
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  private final Provider<IoScheduler> ioSchedulerProvider;

  private final Provider<MainScheduler> mainSchedulerProvider;

  public JunkScannerFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    this.appProvider = appProvider;
    this.labelCacheProvider = labelCacheProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public JunkScanner get() {
    return provideInstance(
        appProvider, labelCacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static JunkScanner provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    // Argument order must match the constructor: app, label cache, then the subscribe and observe
    // schedulers.
    return new JunkScanner(
        appProvider.get(),
        labelCacheProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  public static JunkScannerFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> labelCacheProvider,
      Provider<IoScheduler> ioSchedulerProvider,
      Provider<MainScheduler> mainSchedulerProvider) {
    return new JunkScannerFactory(
        appProvider, labelCacheProvider, ioSchedulerProvider, mainSchedulerProvider);
  }

  public static JunkScanner newJunkScanner(
      App app,
      AppLabelCache labelCache,
      IoScheduler subscribeScheduler,
      MainScheduler observeScheduler) {
    return new JunkScanner(app, labelCache, subscribeScheduler, observeScheduler);
  }
}
