package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.u;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the view-model factory field of NotificationAppsFragment. A fresh value is requested
 * from the provider each time injectMembers runs.
 */
public final class NotificationAppsFragmentMembersInjector implements MembersInjector<NotificationAppsFragment> {
  private final Provider<u.b> viewModelFactoryProvider;

  public NotificationAppsFragmentMembersInjector(Provider<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationAppsFragment> create(Provider<u.b> viewModelFactoryProvider) {
    return new NotificationAppsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationAppsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationAppsFragment instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
