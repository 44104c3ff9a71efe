/*
 * Sets the view model factory of a NotificationCleanMainFragment: injectMembers takes one factory
 * from the provider per call and assigns it through the static injectViewModelFactory, which
 * writes the fragment's field directly.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationCleanMainFragmentMembersInjector implements MembersInjector<NotificationCleanMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationCleanMainFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationCleanMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationCleanMainFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationCleanMainFragment instance) {
    // The provider is resolved each time a fragment is injected, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationCleanMainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
