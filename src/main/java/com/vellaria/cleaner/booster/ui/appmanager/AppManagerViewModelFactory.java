package com.vellaria.cleaner.booster.ui.appmanager;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.PackageSizeLoader;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppManagerViewModel. Nothing is cached, so each get() builds a new instance.
 */
public final class AppManagerViewModelFactory implements Factory<AppManagerViewModel> {
  private final Provider<App> appProvider;

  private final Provider<PackageSizeLoader> repositoryProvider;

  private final Provider<AppLabelCache> helperProvider;

  public AppManagerViewModelFactory(Provider<App> appProvider, Provider<PackageSizeLoader> repositoryProvider, Provider<AppLabelCache> helperProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AppManagerViewModel get() {
    // Each dependency is fetched from its provider at this point, so their scoping is decided by
    // the providers.
    return provideViewModel(appProvider, repositoryProvider, helperProvider);
  }

  public static AppManagerViewModel provideViewModel(Provider<App> appProvider, Provider<PackageSizeLoader> repositoryProvider, Provider<AppLabelCache> helperProvider) {
    return new AppManagerViewModel(appProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static AppManagerViewModelFactory create(Provider<App> appProvider, Provider<PackageSizeLoader> repositoryProvider, Provider<AppLabelCache> helperProvider) {
      return new AppManagerViewModelFactory(appProvider, repositoryProvider, helperProvider);
  }

  /**
   * For callers that already hold the three dependencies. Argument order matches the constructor:
   * app, loader, label cache.
   */
  public static AppManagerViewModel newViewModel(App app, PackageSizeLoader repository, AppLabelCache helper) {
    return new AppManagerViewModel(app, repository, helper);
  }
}
