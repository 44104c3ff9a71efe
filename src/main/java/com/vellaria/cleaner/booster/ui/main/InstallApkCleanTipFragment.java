package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.Fragment;
import android.widget.CompoundButton;

/**
 * Clean-up tip for after an app was installed; it holds the listener its layout's binding calls.
 */
public class InstallApkCleanTipFragment extends Fragment {

    public interface ApkCleanListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        void onFirstClick();

        void onSecondClick();

        void onThirdClick();
    }
}
