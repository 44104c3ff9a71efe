package com.vellaria.cleaner.booster.ui.battery;

import android.arch.lifecycle.u;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModelFactory field directly, so that field must stay visible from this
 * package.
 */
public final class BatteryAnalyzeFragmentInjector
    implements MembersInjector<BatteryAnalyzeFragment> {
  private final Provider<u.b> viewModelFactoryProvider;

  public BatteryAnalyzeFragmentInjector(Provider<u.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatteryAnalyzeFragment> create(
      Provider<u.b> viewModelFactoryProvider) {
    return new BatteryAnalyzeFragmentInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryAnalyzeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BatteryAnalyzeFragment instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
