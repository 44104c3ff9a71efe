package com.vellaria.cleaner.booster.ui.notificationclean;

import com.vellaria.cleaner.booster.App;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.scan.NotificationAppsLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NotificationAppsViewModel from the app, the installed-app loader and the feature toggles.
 * The providers are stored unresolved, so dependencies are fetched only when a view model is
 * built.
 */
public final class NotificationAppsViewModelFactory implements Factory<NotificationAppsViewModel> {
  private final Provider<App> appProvider;

  private final Provider<NotificationAppsLoader> repositoryProvider;

  private final Provider<FeatureToggles> managerProvider;

  public NotificationAppsViewModelFactory(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> repositoryProvider,
      Provider<FeatureToggles> managerProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationAppsViewModel get() {
    return provideViewModel();
  }

  public NotificationAppsViewModel provideViewModel() {
    return provideInstance(appProvider, repositoryProvider, managerProvider);
  }

  /**
   * Each call creates a new view model, and nothing is cached here.
   */
  public static NotificationAppsViewModel provideInstance(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> repositoryProvider,
      Provider<FeatureToggles> managerProvider) {
    return new NotificationAppsViewModel(
        appProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static NotificationAppsViewModelFactory create(
      Provider<App> appProvider,
      Provider<NotificationAppsLoader> repositoryProvider,
      Provider<FeatureToggles> managerProvider) {
    return new NotificationAppsViewModelFactory(
        appProvider, repositoryProvider, managerProvider);
  }

  /**
   * For callers that already hold all three dependencies, this skips the providers.
   */
  public static NotificationAppsViewModel newInstance(
      App app, NotificationAppsLoader repository, FeatureToggles manager) {
    return new NotificationAppsViewModel(app, repository, manager);
  }
}
