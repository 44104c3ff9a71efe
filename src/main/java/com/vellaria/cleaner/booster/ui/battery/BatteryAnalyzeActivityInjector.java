package com.vellaria.cleaner.booster.ui.battery;

import android.arch.lifecycle.u;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.o;

import javax.inject.Provider;

/**
 * Sets BatteryAnalyzeActivity's injected fields directly, so those fields must stay visible from
 * this package.
 */
public final class BatteryAnalyzeActivityInjector
    implements MembersInjector<BatteryAnalyzeActivity> {
  private final Provider<o<Fragment>> fragmentInjectorProvider;

  private final Provider<u.b> viewModelFactoryProvider;

  public BatteryAnalyzeActivityInjector(
      Provider<o<Fragment>> fragmentInjectorProvider,
      Provider<u.b> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatteryAnalyzeActivity> create(
      Provider<o<Fragment>> fragmentInjectorProvider,
      Provider<u.b> viewModelFactoryProvider) {
    return new BatteryAnalyzeActivityInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryAnalyzeActivity instance) {
    // Each injection calls get() on both providers. The fragment injector is set before the view
    // model factory.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentInjector(BatteryAnalyzeActivity instance, o<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(BatteryAnalyzeActivity instance, u.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
