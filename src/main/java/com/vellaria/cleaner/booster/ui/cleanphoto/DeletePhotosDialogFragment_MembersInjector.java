/*
 * Dagger members injector for DeletePhotosDialogFragment. It holds the provider of the view-model
 * factory, and on each injectMembers call writes a value from it into the dialog's
 * viewModelFactory field.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dialog's viewModelFactory before onActivityCreated, where it gets the view model.
 */
public final class DeletePhotosDialogFragment_MembersInjector implements MembersInjector<DeletePhotosDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DeletePhotosDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DeletePhotosDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DeletePhotosDialogFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DeletePhotosDialogFragment instance) {
        // The provider is read on every call, so each injected dialog gets whatever the provider
        // returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DeletePhotosDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
