/*
 * Ties a value's lifetime to a fragment's view lifecycle. The constructor registers an observer on
 * getViewLifecycleOwner, so it must be called while the view exists. Once the view is destroyed,
 * get returns null until a new holder is made.
 */
package com.vellaria.cleaner.booster.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;

/**
 * Holds a value (an adapter) for as long as the fragment's view lives, and lets it go when the
 * view is destroyed, so the fragment does not keep the old view's adapter.
 */
public class AdapterHolder<T> {
    private T value;

    public AdapterHolder(Fragment fragment, T value) {
        this.value = value;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(new ViewObserver());
    }

    public T get() {
        return value;
    }

    class ViewObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onViewDestroyed() {
            // Inner class, so it writes the holder's own field; a later get returns null.
            value = null;
        }
    }
}
