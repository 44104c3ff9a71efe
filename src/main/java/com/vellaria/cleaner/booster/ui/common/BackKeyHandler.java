package com.vellaria.cleaner.booster.ui.common;

/**
 * A fragment that may veto the back key of its NeedBackHomeActivity.
 */
public interface BackKeyHandler {
    /**
     * @return true when the fragment consumed the back key
     */
    boolean handleBackPressed();
}
