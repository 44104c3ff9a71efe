/*
 * Runs the junk-clean screen and switches its fragments in response to the shared CleanViewModel.
 * onCreate gets the view model and subscribes to it first, then fills the container. A "scanning"
 * overlay is always added. It sits on top of either the scan list or, when a clean ran recently or
 * usage access is missing on Android O and later, a timed auto-finish requested from the view
 * model. The scan-finished signal removes the overlay and may jump straight to the finish screen.
 * The optimize-start signal shows the optimize animation, and its completion records the clean and
 * shows the finish screen.
 */
package com.vellaria.cleaner.booster.ui.clean;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.AppSettings;
import com.vellaria.cleaner.booster.rx.Live;
import com.vellaria.cleaner.booster.rx.event.BusEvent;
import com.vellaria.cleaner.booster.rx.scheduler.MainThreadScheduler;
import com.vellaria.cleaner.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.booster.ui.common.ScanningFragment;
import com.vellaria.cleaner.booster.util.ResidualFiles;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.lib.bus.RxBus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CleanActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so Dagger's support injection can inject the fragments
     * hosted in this activity.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject  ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this activity, so CleanScanFragment, which asks
     * ViewModelProviders.of(getActivity()) with the same factory, receives this same instance.
     */
    CleanViewModel viewModel;


    /**
     * Plain launch into the caller's task. Any exception from startActivity is printed and
     * swallowed, so the caller never sees a failure.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, CleanActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The extra is the inherited KEY_NEED_BACK_ACTIVITY flag. NEW_TASK together with CLEAR_TASK
     * makes this screen the only activity of a fresh task, and also allows launching from a
     * non-activity context.
     */
    public static void startWithBackButton(Context context) {
        try {
            Intent intent = new Intent(context, CleanActivity.class);
            intent.putExtra(KEY_NEED_BACK_ACTIVITY, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        // Must run before initFragments, which calls viewModel.autoScanningFinish.
        initViewModel();
        initFragments();
    }

    /**
     * canScan is true below Android O, and on O or later only with usage access. For example, on
     * Android 8 without usage access the scan list is never added and autoScanningFinish receives
     * 2000 ms. onScanFinished then shows the finish screen for that same case.
     */
    private void initFragments() {

        boolean canScan = false;

        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            if (PermissionChecker.hasUsageAccess(this)) {
                canScan = true;
            }
        } else {
            canScan = true;
        }

        if (AppSettings.isRecentlyOptimized("junk_files") || !canScan) {
            viewModel.autoScanningFinish(2000L);
        } else {
            Fragment f = CleanScanFragment.newInstance();

            getSupportFragmentManager().beginTransaction()
                .add(R.id.container, f)
                .commitAllowingStateLoss();
        }

        // Added in both branches, after the scan list when there is one. The "scanning" tag is how
        // removeScanningFragment finds it later.
        Fragment f = ScanningFragment.newInstance(R.drawable.img_storage,
            getString(R.string.scanning_notice));

        getSupportFragmentManager().beginTransaction()
            .add(R.id.container, f, "scanning")
            .commitAllowingStateLoss();

    }

    /**
     * Both LiveData observers use this activity as lifecycle owner. The bus subscription switches
     * to the main thread before finish() is called.
     */
    @SuppressLint("CheckResult")
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanViewModel.class);

        viewModel.getOptimizeStartLiveData()
            .observe(this, this::onOptimizeStart);

        viewModel.getAppScanFinishLiveData()
            .observe(this, this::onScanFinished);

        // events of type 2 close this screen
        RxBus.getDefault().toObservable(BusEvent.class)
            .compose(Live.bindToLifecycle(this))
            .filter(busEvent -> busEvent.type == 2)
            .observeOn(MainThreadScheduler.get())
            .subscribe(this::onFinishEvent);

    }

    private void onOptimizeStart(Void aVoid) {
        showOptimizeFragment();
    }

    /**
     * Removes the overlay first. The finish screen replaces the container in the same two cases
     * that made initFragments skip the scan list. Otherwise the scan list stays visible for the
     * user to start a clean.
     */
    private void onScanFinished(Boolean aBoolean) {

        removeScanningFragment();

        if (AppSettings.isRecentlyOptimized("junk_files")) {
            showFinishFragment();
        }

        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O)) {
            if (!PermissionChecker.hasUsageAccess(this)) {
                showFinishFragment();
            }
        }
    }


    private void onFinishEvent(BusEvent e) throws Exception {
        finish();
    }

    /**
     * Does nothing when no fragment has the "scanning" tag. The exit animation is R.anim.down_out
     * with no enter animation, and commit exceptions are printed rather than thrown.
     */
    private void removeScanningFragment() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("scanning");
        if (f != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.down_out)
                    .remove(f)
                    .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * replace removes every fragment in the container, including the scan list, and hands
     * onOptimizeComplete to the new fragment as its end listener.
     */
    private void showOptimizeFragment() {
        try {
            Fragment f = CleanOptimizeFragment.newInstance(this::onOptimizeComplete);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, f)
                .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the clean under the same "junk_files" key that initFragments and onScanFinished
     * check, then shows the result.
     */
    private void onOptimizeComplete() {

        ResidualFiles.markCleaned();
        AppSettings.markOptimized("junk_files");
        showFinishFragment();
    }

    /**
     * Title and description fall back to string resources when the view model holds null for them,
     * for example when CleanScanFragment.startClean has not set them.
     */
    private void showFinishFragment() {

        String title = viewModel.getResultTitle();
        if (title == null) {
            title = getString(R.string.clean_optimized_title);
        }

        String desc = viewModel.getResultDesc();
        if (desc == null) {
            desc = getString(R.string.clean_result_title);
        }

        try {
            Fragment f = OptimizeFinishFragment.newInstance(getString(R.string.icon_junk_files), title, desc);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, f)
                .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

}
