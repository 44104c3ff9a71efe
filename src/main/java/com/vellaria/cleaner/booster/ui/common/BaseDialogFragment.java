package com.vellaria.cleaner.booster.ui.common;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs (an Injectable one is injected by its BaseActivity).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
