/*
 * Fills two fields of a NotificationCleanActivity: the fragment injector and the feature toggles.
 * injectMembers resolves both providers and assigns them through two static setters, which can
 * also be used one at a time with ready values.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.support.v4.app.Fragment;

import com.vellaria.cleaner.booster.config.FeatureToggles;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NotificationCleanActivityMembersInjector implements MembersInjector<NotificationCleanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public NotificationCleanActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  public static MembersInjector<NotificationCleanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new NotificationCleanActivityMembersInjector(fragmentInjectorProvider, featureTogglesProvider);
  }

  @Override
  public void injectMembers(NotificationCleanActivity instance) {
    // The fragment injector is set before the toggles; neither setter reads the other field, so
    // this order has no effect here.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectFeatureToggles(instance, featureTogglesProvider.get());
  }

  public static void injectFragmentInjector(
      NotificationCleanActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Plain field write with no check, so a null toggles value is stored as is.
   */
  public static void injectFeatureToggles(NotificationCleanActivity instance, FeatureToggles featureToggles) {
    instance.featureToggles = featureToggles;
  }
}
