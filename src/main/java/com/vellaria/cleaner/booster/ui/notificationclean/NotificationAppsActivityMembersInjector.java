/*
 * Sets the fragment injector field of a NotificationAppsActivity from a provider: injectMembers
 * resolves the provider and hands the result to the static injectFragmentInjector, which writes
 * the field directly.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NotificationAppsActivityMembersInjector implements MembersInjector<NotificationAppsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public NotificationAppsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NotificationAppsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new NotificationAppsActivityMembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationAppsActivity instance) {
    // The provider is asked for a value at injection time, not at construction, so each call gets
    // whatever instance the provider returns then.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(NotificationAppsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
