/*
 * Dagger members injector for CleanActivity. It keeps one provider per injected field;
 * injectMembers pulls a value from each and writes it straight into the activity's package-visible
 * fields. The static inject methods set a single field without needing an instance of this class.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the activity's injected fields before onCreate, whose initViewModel uses viewModelFactory.
 */
public final class CleanActivity_MembersInjector implements MembersInjector<CleanActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CleanActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as the constructor; this is the factory entry point for injection code.
     */
    public static MembersInjector<CleanActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CleanActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CleanActivity instance) {
        // get() is called on each injection, so the provider's own scope decides whether
        // activities share an instance.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectFragmentInjector(CleanActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Plain field write; it works because the field is package-visible and this class is in
        // the same package.
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(CleanActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
