/*
 * Fills the two injected fields of CpuOptizedActivity from their providers. Each injectMembers
 * call asks both providers for a value, the fragment injector first, and assigns the values
 * directly. The fields are package-visible, so this class in the same package can write them. The
 * static inject methods set either field on its own.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CpuOptizedActivity_MembersInjector implements MembersInjector<CpuOptizedActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CpuOptizedActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CpuOptizedActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CpuOptizedActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Nothing here checks the provided values for null; whatever a provider returns is stored.
     */
    @Override
    public void injectMembers(CpuOptizedActivity instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectFragmentInjector(CpuOptizedActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(CpuOptizedActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
