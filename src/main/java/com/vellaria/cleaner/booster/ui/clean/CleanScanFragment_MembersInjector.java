/*
 * Dagger members injector for CleanScanFragment. It holds a provider for the view model factory
 * and writes the provider's value into the fragment's package-visible field on each injection.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModelFactory before onActivityCreated, where observeViewModel uses it.
 */
public final class CleanScanFragment_MembersInjector implements MembersInjector<CleanScanFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CleanScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CleanScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CleanScanFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CleanScanFragment instance) {
        // A fresh get() per call, so sharing depends on the provider's scope.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CleanScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Direct write; the field must not be private.
        instance.viewModelFactory = viewModelFactory;
    }
}
