/*
 * Dagger members injector for PhotoBrowerActivity with a single field. injectMembers takes the
 * fragment injector from its provider and stores it in the activity's androidInjector field
 * through injectAndroidInjector. Callers may also use injectAndroidInjector on its own with a
 * value they already have.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injector of the fragments the activity hosts.
 */
public final class PhotoBrowerActivity_MembersInjector implements MembersInjector<PhotoBrowerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

    public PhotoBrowerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<PhotoBrowerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
        return new PhotoBrowerActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(PhotoBrowerActivity instance) {
        // The provider is asked again on every call, not once at construction.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    public static void injectAndroidInjector(PhotoBrowerActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
