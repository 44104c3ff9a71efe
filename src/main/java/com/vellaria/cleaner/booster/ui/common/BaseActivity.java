/*
 * Injects each screen, and through a recursive fragment lifecycle callback injects each Injectable
 * fragment it hosts. Fragment injection is served by the Application's injector unless a subclass
 * overrides supportFragmentInjector. The up arrow is routed to onBackPressed, so both share one
 * back path.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.vellaria.cleaner.booster.di.Injectable;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Base of the app's screens. Its fields are injected before onCreate (the subclasses use them
 * there), through the App's activity injector. Every Injectable fragment it hosts, at any depth,
 * gets its fields before it attaches, through supportFragmentInjector; subclasses holding their
 * own injected fragment injector return it there.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection and callback registration come before super.onCreate because that call
        // recreates saved fragments, which attach at once and would otherwise miss their fields.
        AndroidInjection.inject(this);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof Injectable) {
                    AndroidSupportInjection.inject(f);
                }
            }
        }, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // The Application must implement HasSupportFragmentInjector, or this cast throws
        // ClassCastException.
        return ((HasSupportFragmentInjector) getApplication()).supportFragmentInjector();
    }

    /**
     * The toolbar's up arrow acts as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back handling, including any override in a subclass, decides what the up arrow does.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
