/*
 * Dagger members injector for BackupDialogFragment: each injectMembers call fetches a
 * ViewModelProvider.Factory from the provider and passes it to the static injectViewModelFactory.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupDialogFragmentInjector implements MembersInjector<BackupDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BackupDialogFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BackupDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new BackupDialogFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BackupDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BackupDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
