/*
 * Supplies BatteryAnalyzeFragment with its ViewModel factory: injectMembers pulls one from the
 * provider and assigns it directly to the fragment's viewModelFactory field, so that field cannot
 * be private.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryAnalyzeFragmentInjector
    implements MembersInjector<BatteryAnalyzeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BatteryAnalyzeFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatteryAnalyzeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BatteryAnalyzeFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryAnalyzeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called without an injector instance when a factory is already at hand, and performs no
   * null check on either argument.
   */
  public static void injectViewModelFactory(BatteryAnalyzeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
