package com.vellaria.cleaner.booster.ui.battery;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.RunningAppsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BatteryViewModel from the app and the running-app loader.
 */
public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunningAppsLoader> useCaseProvider;

  public BatteryViewModel_Factory(Provider<App> appProvider, Provider<RunningAppsLoader> useCaseProvider) {
    this.appProvider = appProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Calls both providers and constructs a new ViewModel on every get().
    return provideInstance(appProvider, useCaseProvider);
  }

  public static BatteryViewModel provideInstance(Provider<App> appProvider, Provider<RunningAppsLoader> useCaseProvider) {
    return new BatteryViewModel(appProvider.get(), useCaseProvider.get());
  }

  public static BatteryViewModel_Factory create(Provider<App> appProvider, Provider<RunningAppsLoader> useCaseProvider) {
    return new BatteryViewModel_Factory(appProvider, useCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, so no provider is called.
   */
  public static BatteryViewModel newInstance(App application, RunningAppsLoader useCase) {
    return new BatteryViewModel(application, useCase);
  }
}
