package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.Fragment;

/**
 * Clean-up tip for after an app was uninstalled; it holds the callback its layout's binding calls.
 */
public class UninstallAppTipFragment extends Fragment {

    public interface UninstallAppTipCallback {
        void onFirstButtonClick();

        void onSecondButtonClick();

        void onDismissClick();
    }
}
