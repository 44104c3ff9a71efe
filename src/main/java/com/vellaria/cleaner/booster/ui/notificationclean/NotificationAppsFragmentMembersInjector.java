/*
 * Gives a NotificationAppsFragment its view model factory: injectMembers pulls one factory from
 * the provider on each call, and the static injectViewModelFactory assigns it to the fragment's
 * field and can also be called on its own with a ready factory.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationAppsFragmentMembersInjector implements MembersInjector<NotificationAppsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationAppsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationAppsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationAppsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationAppsFragment instance) {
    // Resolved per call, so the factory is whatever the provider returns at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationAppsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
