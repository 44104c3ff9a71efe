package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.Fragment;

/**
 * Clean-up tip shown after an app was uninstalled. Nothing in the app opens it yet.
 */
public class UninstallAppTipFragment extends Fragment {

    public interface UninstallAppTipCallback {
        void onFirstButtonClick();

        void onSecondButtonClick();

        void onDismissClick();
    }
}
