package com.vellaria.cleaner.booster.ui.notificationclean;

import android.support.v4.app.Fragment;

import com.vellaria.cleaner.booster.config.FeatureToggles;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects both the fragment injector and the feature toggles into NotificationCleanActivity.
 */
public final class NotificationCleanActivityMembersInjector implements MembersInjector<NotificationCleanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FeatureToggles> managerProvider;

  public NotificationCleanActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggles> managerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<NotificationCleanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggles> managerProvider) {
    return new NotificationCleanActivityMembersInjector(fragmentInjectorProvider, managerProvider);
  }

  @Override
  public void injectMembers(NotificationCleanActivity instance) {
    // Each provider is read once per injection, with the fragment injector set first.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectFragmentInjector(
      NotificationCleanActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * The parameter is named manager but is stored in the featureToggles field.
   */
  public static void injectManager(NotificationCleanActivity instance, FeatureToggles manager) {
    instance.featureToggles = manager;
  }
}
