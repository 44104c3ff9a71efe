/*
 * Shows the accessibility tip's fixed title and text through a data binding and forwards its two
 * button clicks to the host activity. The binding receives an inner TipListener; whichever of its
 * methods the layout calls first closes the dialog, then calls the same method on the activity.
 */
package com.vellaria.cleaner.booster.ui.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.databinding.AccessibilityTipDialogBinding;

/**
 * Two-button tip that asks the user to turn on the app's accessibility service. Each button closes
 * the tip and is handed on to the host activity when it is a TipListener.
 */
public class AccessibilityTipDialog extends DialogFragment {

    public interface TipListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AccessibilityTipDialogBinding binding = AccessibilityTipDialogBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.accessibility_tip_title);
        binding.tvDesc.setText(R.string.accessibility_tip_desc);
        binding.setDialog(new TipListener() {
            @Override
            public void onFirstButtonClick() {
                // Allowing state loss avoids the IllegalStateException a plain dismiss throws when
                // the click lands after the activity has saved its state.
                dismissAllowingStateLoss();
                // With no activity attached, or one that is not a TipListener, the click only
                // closes the dialog.
                if (getActivity() instanceof TipListener) {
                    ((TipListener) getActivity()).onFirstButtonClick();
                }
            }

            @Override
            public void onSecondButtonClick() {
                dismissAllowingStateLoss();
                if (getActivity() instanceof TipListener) {
                    ((TipListener) getActivity()).onSecondButtonClick();
                }
            }
        });
        return binding.getRoot();
    }
}
