/*
 * Builds BatteryViewModel instances for injection. get and provideInstance fetch an App and a
 * RunningAppsLoader from the providers at call time and construct a new view model, while
 * newInstance takes both values directly.
 */
package com.vellaria.cleaner.booster.ui.battery;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.RunningAppsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunningAppsLoader> loaderProvider;

  public BatteryViewModel_Factory(Provider<App> appProvider, Provider<RunningAppsLoader> loaderProvider) {
    this.appProvider = appProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public BatteryViewModel get() {
    return provideInstance(appProvider, loaderProvider);
  }

  public static BatteryViewModel provideInstance(Provider<App> appProvider, Provider<RunningAppsLoader> loaderProvider) {
    // Each call creates a separate view model, and its constructor reads the saved battery
    // selection again.
    return new BatteryViewModel(appProvider.get(), loaderProvider.get());
  }

  public static BatteryViewModel_Factory create(Provider<App> appProvider, Provider<RunningAppsLoader> loaderProvider) {
    return new BatteryViewModel_Factory(appProvider, loaderProvider);
  }

  public static BatteryViewModel newInstance(App application, RunningAppsLoader loader) {
    return new BatteryViewModel(application, loader);
  }
}
