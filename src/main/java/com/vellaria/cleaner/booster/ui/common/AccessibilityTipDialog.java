package com.vellaria.cleaner.booster.ui.common;

import android.support.v4.app.DialogFragment;

/**
 * Two-button tip that asks the user to turn on the app's accessibility service.
 */
public class AccessibilityTipDialog extends DialogFragment {

    public interface TipListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }
}
