package com.vellaria.cleaner.booster.ui.common;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * A screen that may be opened as the root of a new task (from a notification): the back key
 * first goes to the visible BackKeyHandler fragments, and when none consumes it and the screen
 * was started with KEY_NEED_BACK_ACTIVITY, the home screen is opened before this one closes.
 */
public abstract class NeedBackHomeActivity extends BaseActivity {

    public static final String KEY_NEED_BACK_ACTIVITY = "KEY_NEED_BACK_ACTIVITY";

    @Override
    public void onBackPressed() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BackKeyHandler && fragment.isVisible()
                    && ((BackKeyHandler) fragment).handleBackPressed()) {
                return;
            }
        }
        if (getIntent().getBooleanExtra(KEY_NEED_BACK_ACTIVITY, false)) {
            Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (home != null) {
                startActivity(home);
            }
        }
        super.onBackPressed();
    }
}
