package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.u;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the view-model factory field of NotificationCleanMainFragment. The provider is queried
 * anew on each injectMembers call.
 */
public final class NotificationCleanMainFragmentMembersInjector implements MembersInjector<NotificationCleanMainFragment> {
  private final Provider<u.b> viewModelFactoryProvider;

  public NotificationCleanMainFragmentMembersInjector(Provider<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationCleanMainFragment> create(
      Provider<u.b> viewModelFactoryProvider) {
    return new NotificationCleanMainFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationCleanMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationCleanMainFragment instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
