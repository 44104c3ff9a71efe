/*
 * Inflates layouts through DataBindingUtil under the app theme. It checks that binding fields are
 * the views their layout ids name and that clicks reach the callback or listener variable. Each
 * test sets the variable and calls executePendingBindings so the views get their listeners. It
 * then performs clicks and records which methods ran.
 */
package com.vellaria.cleaner.databinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.main.InstallApkCleanTipFragment;
import com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated through DataBindingUtil come back as their bindings, with views and variables wired. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * A themed wrapper lets layouts that use theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void dialogClicksReachTheCallbackVariable() {
        // Index 0 counts onUpgrade and index 1 counts onDismiss.
        final int[] calls = new int[2];
        // With a null parent and attach set to false, the root comes back unattached.
        DialogUpgradeInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, null, false);
        binding.setCallback(new UpgradeInfoDialog.UpgradeCallback() {
            @Override
            public void onUpgrade() {
                calls[0]++;
            }

            @Override
            public void onDismiss() {
                calls[1]++;
            }
        });
        // Data binding applies variables lazily. Without this call, the views would have no
        // listeners yet when they are clicked.
        binding.executePendingBindings();

        binding.upgradeButton.performClick();
        binding.actionButton.performClick();
        binding.actionButton.performClick();

        // One upgrade and two dismisses, so the action button maps to onDismiss.
        assertArrayEquals(new int[] {1, 2}, calls);
        // The field name differs from the id img_title, yet it is the same view.
        assertSame(binding.titleImage, binding.getRoot().findViewById(R.id.img_title));
    }

    @Test
    public void checkBoxAndTaggedViewsReachTheListener() {
        final StringBuilder calls = new StringBuilder();
        FragmentInstallApkCleanBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, null, false);
        binding.setListener(new InstallApkCleanTipFragment.ApkCleanListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calls.append("checked:").append(isChecked).append(' ');
            }

            @Override
            public void onFirstClick() {
                calls.append("first ");
            }

            @Override
            public void onSecondClick() {
                calls.append("second ");
            }

            @Override
            public void onThirdClick() {
                calls.append("third ");
            }
        });
        binding.executePendingBindings();

        // Reaches onCheckedChanged with true.
        binding.checkBox.setChecked(true);
        // backImage maps to onThirdClick. First and second never fire.
        binding.backImage.performClick();

        // Passing the text as the message shows the actual calls on failure.
        assertTrue(calls.toString(), calls.toString().equals("checked:true third "));
        assertSame(binding.nativeView, binding.getRoot().findViewById(R.id.native_view));
        assertSame(binding.titleText, binding.getRoot().findViewById(R.id.tv_title));
        assertSame(binding.resultText, binding.getRoot().findViewById(R.id.result_text));
    }

    @Test
    public void tipTextsAreTheViewsTheyName() {
        AccessibilityTipBinding tip = DataBindingUtil.inflate(inflater, R.layout.view_accessibility_tip, null, false);
        // The fields are named for their role, while the ids are tv_app_name, tv_desc and btn_ok.
        assertSame(tip.titleText, tip.getRoot().findViewById(R.id.tv_app_name));
        assertSame(tip.messageText, tip.getRoot().findViewById(R.id.tv_desc));
        assertSame(tip.actionText, tip.getRoot().findViewById(R.id.btn_ok));
    }
}
