package com.vellaria.cleaner.booster.ui.common;

/**
 * A two-button tip dialog about the accessibility service; its layout binds the buttons to a
 * TipListener.
 */
public class AccessibilityTipDialog extends BaseDialogFragment {

    public interface TipListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }
}
