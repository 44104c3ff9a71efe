/*
 * Creates NotificationAppsViewModel instances by resolving three providers and passing the results
 * to the constructor. get and provideViewModel both route to the static provideInstance, while
 * newInstance takes already resolved values for callers that hold them.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.scan.NotificationAppsLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NotificationAppsViewModel from the app, the apps loader and the feature toggles.
 * The providers are stored unresolved, so dependencies are fetched only when a view model is
 * built.
 */
public final class NotificationAppsViewModelFactory implements Factory<NotificationAppsViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NotificationAppsLoader> loaderProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public NotificationAppsViewModelFactory(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> loaderProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.appProvider = appProvider;
    this.loaderProvider = loaderProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public NotificationAppsViewModel get() {
    return provideViewModel();
  }

  public NotificationAppsViewModel provideViewModel() {
    return provideInstance(appProvider, loaderProvider, featureTogglesProvider);
  }

  public static NotificationAppsViewModel provideInstance(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> loaderProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    // The three providers are resolved in argument order (app, then loader, then toggles) on every
    // call, and each call builds a new view model.
    return new NotificationAppsViewModel(
        appProvider.get(), loaderProvider.get(), featureTogglesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same effect as calling it directly.
   */
  public static NotificationAppsViewModelFactory create(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> loaderProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new NotificationAppsViewModelFactory(
        appProvider, loaderProvider, featureTogglesProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each dependency.
   */
  public static NotificationAppsViewModel newInstance(
      App app, NotificationAppsLoader loader, FeatureToggles featureToggles) {
    return new NotificationAppsViewModel(app, loader, featureToggles);
  }
}
