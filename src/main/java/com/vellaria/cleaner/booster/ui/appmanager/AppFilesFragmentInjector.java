/*
 * Dagger members injector that fills AppFilesFragment's viewModelFactory field from a Provider.
 * Each injectMembers call asks the provider for a factory and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFilesFragmentInjector implements MembersInjector<AppFilesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppFilesFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppFilesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new AppFilesFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppFilesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field straight from this package, so viewModelFactory must stay non-private in
   * AppFilesFragment.
   */
  public static void injectViewModelFactory(AppFilesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
