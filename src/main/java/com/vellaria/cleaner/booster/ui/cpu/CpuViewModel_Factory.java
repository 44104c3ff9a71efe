/*
 * Builds CpuViewModel instances from the app object and a running process loader. get reads both
 * providers again for each instance it makes, and create wraps the providers in a factory.
 * newInstance skips providers and uses the values given.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.RunningProcessLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuViewModel_Factory implements Factory<CpuViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunningProcessLoader> loaderProvider;


    public CpuViewModel_Factory(Provider<App> appProvider, Provider<RunningProcessLoader> loaderProvider) {
        this.appProvider = appProvider;
        this.loaderProvider = loaderProvider;
    }

  @Override 
  public CpuViewModel get() {
    return provideInstance(appProvider, loaderProvider);
  }

  public static CpuViewModel provideInstance(
      Provider<App> appProvider,
      Provider<RunningProcessLoader> loaderProvider) {
    // Arguments are read in constructor order, the app first.
    return new CpuViewModel(appProvider.get(), loaderProvider.get());
  }

  public static CpuViewModel_Factory create(
      Provider<App> appProvider,
      Provider<RunningProcessLoader> loaderProvider) {
    return new CpuViewModel_Factory(
        appProvider,
        loaderProvider
    );
  }

  public static CpuViewModel newInstance(App app, RunningProcessLoader runningProcessLoader) {
    return new CpuViewModel(app, runningProcessLoader);
  }
}
