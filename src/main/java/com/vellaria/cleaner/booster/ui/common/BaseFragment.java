package com.vellaria.cleaner.booster.ui.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.vellaria.cleaner.booster.di.Injectable;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's fragments; an Injectable one gets its fields when it attaches.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        if (this instanceof Injectable) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    public AppCompatActivity getCompatActivity() {
        return (AppCompatActivity) getActivity();
    }

    public AppCompatActivity getHostActivity() {
        return getCompatActivity();
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
