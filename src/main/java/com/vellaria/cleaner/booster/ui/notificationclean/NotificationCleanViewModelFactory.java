/*
 * Builds NotificationCleanViewModel from an App and FeatureToggles held as providers. get,
 * provideViewModel and provideInstance form one chain that resolves both providers and calls the
 * constructor, and newInstance does the same with values already in hand.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationCleanViewModelFactory implements Factory<NotificationCleanViewModel> {
  private final Provider<App> appProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public NotificationCleanViewModelFactory(
      Provider<App> appProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.appProvider = appProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public NotificationCleanViewModel get() {
    return provideViewModel();
  }

  public NotificationCleanViewModel provideViewModel() {
    return provideInstance(appProvider, featureTogglesProvider);
  }

  public static NotificationCleanViewModel provideInstance(
      Provider<App> appProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    // Both providers are resolved on every call, app first, and a new view model is returned each
    // time.
    return new NotificationCleanViewModel(appProvider.get(), featureTogglesProvider.get());
  }

  public static NotificationCleanViewModelFactory create(
      Provider<App> appProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    // Stores the providers only; no dependency is fetched here.
    return new NotificationCleanViewModelFactory(appProvider, featureTogglesProvider);
  }

  public static NotificationCleanViewModel newInstance(App app, FeatureToggles featureToggles) {
    return new NotificationCleanViewModel(app, featureToggles);
  }
}
