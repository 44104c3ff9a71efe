package com.vellaria.cleaner.booster.ui.cpu;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.RunningProcessLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuViewModel_Factory implements Factory<CpuViewModel> {
  private final Provider<App> appProvider;

  /**
   * Supplies the RunningProcessLoader, despite its name.
   */
  private final Provider<RunningProcessLoader> settingsProvider;


    public CpuViewModel_Factory(Provider<App> appProvider, Provider<RunningProcessLoader> settingsProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
    }

  @Override 
  public CpuViewModel get() {
    return provideInstance(appProvider, settingsProvider);
  }

  public static CpuViewModel provideInstance(
      Provider<App> appProvider,
      Provider<RunningProcessLoader> settingsProvider) {
    return new CpuViewModel(appProvider.get(), settingsProvider.get());
  }

  public static CpuViewModel_Factory create(
      Provider<App> appProvider,
      Provider<RunningProcessLoader> settingsProvider) {
    return new CpuViewModel_Factory(
        appProvider,
        settingsProvider
    );
  }

  /**
   * Builds directly from given instances, without going through providers.
   */
  public static CpuViewModel newInstance(App app, RunningProcessLoader runningProcessLoader) {
    return new CpuViewModel(app, runningProcessLoader);
  }
}
