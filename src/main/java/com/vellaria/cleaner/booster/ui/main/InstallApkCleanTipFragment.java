package com.vellaria.cleaner.booster.ui.main;

import android.support.v4.app.Fragment;
import android.widget.CompoundButton;

/**
 * Clean-up tip shown after an app was installed. Nothing in the app opens it yet.
 */
public class InstallApkCleanTipFragment extends Fragment {

    public interface ApkCleanListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

        void onFirstClick();

        void onSecondClick();

        void onThirdClick();
    }
}
