/*
 * Dagger members injector for SimilarPhotoFragment. It holds the provider of the view-model
 * factory, and injectMembers writes a value from it into the fragment's viewModelFactory, which
 * onActivityCreated then passes to ViewModelProviders.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's viewModelFactory.
 */
public final class SimilarPhotoFragment_MembersInjector implements MembersInjector<SimilarPhotoFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SimilarPhotoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SimilarPhotoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SimilarPhotoFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SimilarPhotoFragment instance) {
        // Must run before onActivityCreated. BaseActivity does this when the fragment
        // pre-attaches, because the fragment is Injectable.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(SimilarPhotoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
