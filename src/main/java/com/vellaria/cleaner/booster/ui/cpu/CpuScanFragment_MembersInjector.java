/*
 * Sets CpuScanFragment's injected view model factory, taking a value from the provider on each
 * injectMembers call. This must happen before onActivityCreated, where the fragment uses the
 * factory to get its CpuViewModel.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuScanFragment_MembersInjector implements MembersInjector<CpuScanFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CpuScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CpuScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CpuScanFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CpuScanFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CpuScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Writes the field directly, which works because it is package-visible.
        instance.viewModelFactory = viewModelFactory;
    }
}
