package com.vellaria.cleaner.booster.ui.notificationclean;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NotificationCleanViewModel from the app and the feature toggles. Providers are resolved
 * only when get() or provideViewModel() runs.
 */
public final class NotificationCleanViewModelFactory implements Factory<NotificationCleanViewModel> {
  private final Provider<App> appProvider;

  private final Provider<FeatureToggles> managerProvider;

  public NotificationCleanViewModelFactory(
      Provider<App> appProvider,
      Provider<FeatureToggles> managerProvider) {
    this.appProvider = appProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationCleanViewModel get() {
    return provideViewModel();
  }

  public NotificationCleanViewModel provideViewModel() {
    return provideInstance(appProvider, managerProvider);
  }

  public static NotificationCleanViewModel provideInstance(
      Provider<App> appProvider,
      Provider<FeatureToggles> managerProvider) {
    // Returns a new view model on every call, and nothing is reused.
    return new NotificationCleanViewModel(appProvider.get(), managerProvider.get());
  }

  public static NotificationCleanViewModelFactory create(
      Provider<App> appProvider,
      Provider<FeatureToggles> managerProvider) {
    return new NotificationCleanViewModelFactory(appProvider, managerProvider);
  }

  public static NotificationCleanViewModel newInstance(App app, FeatureToggles manager) {
    return new NotificationCleanViewModel(app, manager);
  }
}
