/*
 * Dagger members injector that gives AppManagerActivity the DispatchingAndroidInjector it uses to
 * inject its fragments. Each injectMembers call takes a value from the provider and passes it to
 * the static injectFragmentInjector, which sets the activity's field.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppManagerActivityInjector implements MembersInjector<AppManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppManagerActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AppManagerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
      return new AppManagerActivityInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AppManagerActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * The direct assignment needs fragmentInjector to be visible from this package; nothing here
   * checks the value for null.
   */
  public static void injectFragmentInjector(AppManagerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
