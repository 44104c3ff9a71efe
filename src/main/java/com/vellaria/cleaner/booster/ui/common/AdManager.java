/*
 * One eagerly created instance, reached through getInstance; preload ignores both the context and
 * the slot number.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.content.Context;

/**
 * Stand-in for the ad service the screens call: preloading an ad slot loads nothing.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void preload(Context context, int slot) {
    }
}
