/*
 * Dagger members injector for AppManagerFragment: injectMembers pulls a ViewModelProvider.Factory
 * from the provider on every call, and the static injectViewModelFactory stores it in the
 * fragment's viewModelFactory field.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppManagerFragmentInjector implements MembersInjector<AppManagerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppManagerFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppManagerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new AppManagerFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppManagerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Callable on its own with an already resolved factory; it assigns the package-visible field
   * without any check.
   */
  public static void injectViewModelFactory(AppManagerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
