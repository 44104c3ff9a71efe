package com.vellaria.cleaner.booster.ui.common;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.vellaria.cleaner.booster.di.Injectable;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's dialogs; an Injectable one gets its fields when it attaches.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onAttach(Context context) {
        if (this instanceof Injectable) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }
}
