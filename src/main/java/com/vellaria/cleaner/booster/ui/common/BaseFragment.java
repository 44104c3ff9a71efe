/*
 * Adds typed access to the host activity and a finish call that does nothing when the fragment is
 * detached.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's fragments (an Injectable one is injected by its BaseActivity).
 */
public abstract class BaseFragment extends Fragment {

    public AppCompatActivity getCompatActivity() {
        // Throws ClassCastException if the host is not an AppCompatActivity.
        return (AppCompatActivity) getActivity();
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
