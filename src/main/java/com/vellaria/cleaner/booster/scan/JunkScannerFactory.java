package com.vellaria.cleaner.booster.scan;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.executor.IoScheduler;
import com.vellaria.cleaner.booster.executor.MainScheduler;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JunkScanner from providers; each get() call yields a new scanner.
 */
public final class JunkScannerFactory implements Factory<JunkScanner> {
  private final Provider<App> appProvider;

  private final Provider<AppLabelCache> storeProvider;

  /**
   * This provider supplies the IoScheduler, passed third to the constructor.
   */
  private final Provider<IoScheduler> packageManagerProvider;

  /**
   * This provider supplies the MainScheduler, passed last to the constructor.
   */
  private final Provider<MainScheduler> subscribeSchedulerProvider;

  public JunkScannerFactory(
      Provider<App> appProvider,
      Provider<AppLabelCache> storeProvider,
      Provider<IoScheduler> packageManagerProvider,
      Provider<MainScheduler> subscribeSchedulerProvider) {
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public JunkScanner get() {
    return provideInstance(
        appProvider, storeProvider, packageManagerProvider, subscribeSchedulerProvider);
  }

  public static JunkScanner provideInstance(
      Provider<App> appProvider,
      Provider<AppLabelCache> storeProvider,
      Provider<IoScheduler> packageManagerProvider,
      Provider<MainScheduler> subscribeSchedulerProvider) {
    return new JunkScanner(
        appProvider.get(),
        storeProvider.get(),
        packageManagerProvider.get(),
        subscribeSchedulerProvider.get());
  }

  /**
   * Only stores the providers; none is read until get().
   */
  public static JunkScannerFactory create(
      Provider<App> appProvider,
      Provider<AppLabelCache> storeProvider,
      Provider<IoScheduler> packageManagerProvider,
      Provider<MainScheduler> subscribeSchedulerProvider) {
    return new JunkScannerFactory(
        appProvider, storeProvider, packageManagerProvider, subscribeSchedulerProvider);
  }

  /**
   * Builds a scanner from ready instances, bypassing the providers.
   */
  public static JunkScanner newJunkScanner(
      App app,
      AppLabelCache prefs,
      IoScheduler subscribeScheduler,
      MainScheduler observeScheduler) {
    return new JunkScanner(app, prefs, subscribeScheduler, observeScheduler);
  }
}
