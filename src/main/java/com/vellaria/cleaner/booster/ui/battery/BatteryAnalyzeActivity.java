/*
 * Runs the battery-saver flow in one container view. A scanning overlay sits on top while one of
 * two things happens: the analyze fragment loads the running apps, or the view model reports the
 * scan finished after a timer. The scan-finish event then removes the overlay. With no apps it
 * shows the finish screen; otherwise it reveals the optimize button. Clicking the button saves the
 * selection and either stops the apps through the accessibility service at once or shows a tip
 * dialog, whose buttons pick between that path and loadResults. loadResults ends in a counting
 * animation and then the finish screen. The BatteryViewModel lives in the activity scope, so the
 * fragment shares it.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.service.AppAccessibilityService;
import com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog;
import com.vellaria.cleaner.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.booster.ui.common.ScanningFragment;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.cleaner.databinding.BatteryOptimizeBinding;

import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Battery saver: scans the running apps, lets the user pick which to stop, stops them (through the
 * accessibility service when it is on) and shows the result.
 */
public class BatteryAnalyzeActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector,
        AccessibilityTipDialog.TipListener {
    /**
     * Key under which AppSettings records an optimization. Both finish paths mark it, and onCreate
     * skips the scan when it was marked recently.
     */
    private static final String OPTIMIZED_KEY = "battery_saver";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained with the activity as scope, so BatteryAnalyzeFragment gets this same instance
     * through ViewModelProviders.of(getActivity()).
     */
    BatteryViewModel viewModel;
    private View optimizeButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_analyze);
        // Made visible only by onScanFinished when apps were found, and hidden again by either
        // optimize path before the work starts.
        optimizeButton = findViewById(R.id.btn_optimize);
        optimizeButton.setOnClickListener(v -> onOptimizeClick());

        // viewModelFactory must already be injected when this line runs, or the provider cannot
        // build the view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryViewModel.class);
        viewModel.getFinished().observe(this, this::onScanFinished);
        viewModel.getResultApps().observe(this, this::showOptimizeAnimation);

        // Before Android O this counts as granted. From O on, the scan needs usage access.
        boolean hasPermission = !SdkUtils.isAtLeast(Build.VERSION_CODES.O) || PermissionChecker.hasUsageAccess(this);
        // Skip path: no analyze fragment is added, so loadApps is not started from this screen.
        // The scanning overlay stays for 2000 ms until the view model reports finished.
        if (AppSettings.isRecentlyOptimized(OPTIMIZED_KEY) || !hasPermission) {
            viewModel.finishAfterDelay(2000);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BatteryAnalyzeFragment.newInstance())
                    .commitAllowingStateLoss();
        }
        // Added after the replace in the same container, so it lies over the analyze fragment.
        // Both transactions run in commit order, so the replace cannot remove it. The tag
        // "scanning" is how onScanFinished finds it again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, ScanningFragment.newInstance(R.drawable.img_battery, getString(R.string.scanning_notice)), "scanning")
                .commitAllowingStateLoss();
    }

    private void onScanFinished(Boolean finished) {
        // Null when the overlay is already gone, so a repeated finish event skips the removal and
        // only re-runs the branch below.
        Fragment scanning = getSupportFragmentManager().findFragmentByTag("scanning");
        if (scanning != null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.down_out)
                    .remove(scanning)
                    .commitAllowingStateLoss();
        }
        // Read once rather than observed: null and empty both lead to the finish screen, and any
        // other list to the button.
        List<SizedItemModel> apps = viewModel.getApps().getValue();
        if (apps == null || apps.isEmpty()) {
            showFinishFragment();
        } else {
            optimizeButton.setVisibility(View.VISIBLE);
        }
    }

    private void onOptimizeClick() {
        // Saved before a path is chosen, so the selection is stored whichever button the user
        // presses afterwards.
        viewModel.persistSelection();
        // With the service already connected the dialog is skipped and the same code as its second
        // button runs.
        if (AppAccessibilityService.isConnected()) {
            onSecondButtonClick();
        } else {
            new AccessibilityTipDialog().show(getSupportFragmentManager(), "accessibility_tip");
        }
    }

    /**
     * Declined: stop only the apps' background processes.
     */
    @Override
    public void onFirstButtonClick() {
        // The button is hidden first. loadResults feeds getResultApps, whose observer plays the
        // animation and only then shows the finish screen.
        optimizeButton.setVisibility(View.GONE);
        viewModel.loadResults();
    }

    /**
     * Stop the apps through the accessibility service, which asks for access first when needed.
     */
    @Override
    public void onSecondButtonClick() {
        optimizeButton.setVisibility(View.GONE);
        viewModel.cleanWithAccessibility();
        // Unlike the other path, this one marks the optimization and shows the finish screen at
        // once, with no animation.
        AppSettings.markOptimized(OPTIMIZED_KEY);
        showFinishFragment();
    }

    private void showOptimizeAnimation(List<SizedItemModel> apps) {
        // The container is passed only for layout parameters (attach false); the view is added by
        // hand after the fragment swap.
        BatteryOptimizeBinding binding = BatteryOptimizeBinding.inflate(LayoutInflater.from(this),
                (ViewGroup) findViewById(R.id.container), false);
        binding.totalNumText.setText(String.valueOf(apps.size()));
        // Kept at least 1 so an empty list still gives a valid bar. With 0 apps the animator runs
        // from 0 to 0 and simply ends after 500 ms.
        binding.progressBar.setMax(Math.max(apps.size(), 1));
        // Replacing with a viewless Fragment takes the analyze list out of the container.
        // commitNow applies this before the progress view is added.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new Fragment())
                .commitNowAllowingStateLoss();
        ((ViewGroup) findViewById(R.id.container)).addView(binding.getRoot());

        ValueAnimator animator = ValueAnimator.ofInt(0, apps.size());
        // 300 ms per app plus 500 ms; for example, 4 apps take 300*4+500 = 1700 ms.
        animator.setDuration(300L * apps.size() + 500);
        animator.addUpdateListener(a -> {
            // Runs from 0 up to apps.size(), driving the counter text and the bar together.
            int done = (int) a.getAnimatedValue();
            binding.currentNumText.setText(String.valueOf(done));
            binding.progressBar.setProgress(done);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) findViewById(R.id.container)).removeView(binding.getRoot());
                // Marked only once the animation ends, so leaving during it records no
                // optimization.
                AppSettings.markOptimized(OPTIMIZED_KEY);
                showFinishFragment();
            }
        });
        animator.start();
    }

    private void showFinishFragment() {
        // The view model's texts are used when set; otherwise the generic battery-saver strings
        // are used.
        String title = viewModel.getTitle();
        if (title == null) {
            title = getString(R.string.function_battery_saver);
        }
        String subtitle = viewModel.getSubtitle();
        if (subtitle == null) {
            subtitle = getString(R.string.battery_result_title);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, OptimizeFinishFragment.newInstance(getString(R.string.icon_battery_saver), title, subtitle))
                .commitAllowingStateLoss();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments of this activity get their fields from this injector through dagger.android's
        // support injection.
        return fragmentInjector;
    }
}
