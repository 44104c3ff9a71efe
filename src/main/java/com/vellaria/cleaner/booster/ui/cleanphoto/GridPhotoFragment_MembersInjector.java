/*
 * Dagger members injector for GridPhotoFragment. It keeps the provider of the view-model factory
 * and copies one value from it into the fragment's field each time injectMembers runs.
 * injectViewModelFactory does the same with a value the caller already holds.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModelFactory.
 */
public final class GridPhotoFragment_MembersInjector implements MembersInjector<GridPhotoFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GridPhotoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<GridPhotoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new GridPhotoFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(GridPhotoFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay visible to this package.
     */
    public static void injectViewModelFactory(GridPhotoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
