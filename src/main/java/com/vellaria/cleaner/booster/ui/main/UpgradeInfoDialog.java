package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.DialogFragment;

/**
 * Prompt for a newer version of the app; it holds the callback its layout's binding calls.
 */
public class UpgradeInfoDialog extends DialogFragment {

    public interface UpgradeCallback {
        void onUpgrade();

        void onDismiss();
    }
}
