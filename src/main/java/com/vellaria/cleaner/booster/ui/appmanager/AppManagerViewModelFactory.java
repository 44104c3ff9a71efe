/*
 * Dagger factory that builds an AppManagerViewModel from an App, a PackageSizeLoader and an
 * AppLabelCache. get resolves all three providers through provideViewModel, while newViewModel
 * takes dependencies that are already resolved. create only wraps the providers for later use.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.scan.PackageSizeLoader;
import com.vellaria.cleaner.booster.util.AppLabelCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerViewModelFactory implements Factory<AppManagerViewModel> {
  private final Provider<App> appProvider;

  private final Provider<PackageSizeLoader> loaderProvider;

  private final Provider<AppLabelCache> labelCacheProvider;

  public AppManagerViewModelFactory(Provider<App> appProvider, Provider<PackageSizeLoader> loaderProvider, Provider<AppLabelCache> labelCacheProvider) {
    this.appProvider = appProvider;
    this.loaderProvider = loaderProvider;
    this.labelCacheProvider = labelCacheProvider;
  }

  @Override
  public AppManagerViewModel get() {
    return provideViewModel(appProvider, loaderProvider, labelCacheProvider);
  }

  /**
   * Every call resolves each provider and constructs a new view model, so two get calls give two
   * separate instances; any sharing of the dependencies depends on what the providers return.
   */
  public static AppManagerViewModel provideViewModel(Provider<App> appProvider, Provider<PackageSizeLoader> loaderProvider, Provider<AppLabelCache> labelCacheProvider) {
    return new AppManagerViewModel(appProvider.get(), loaderProvider.get(), labelCacheProvider.get());
  }

  public static AppManagerViewModelFactory create(Provider<App> appProvider, Provider<PackageSizeLoader> loaderProvider, Provider<AppLabelCache> labelCacheProvider) {
      return new AppManagerViewModelFactory(appProvider, loaderProvider, labelCacheProvider);
  }

  /**
   * Skips the providers entirely; the arguments go to the constructor exactly as given.
   */
  public static AppManagerViewModel newViewModel(App app, PackageSizeLoader loader, AppLabelCache labelCache) {
    return new AppManagerViewModel(app, loader, labelCache);
  }
}
