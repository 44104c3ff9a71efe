/*
 * Runs the CPU cooling flow in one container. A scanning overlay comes first, then the scan list,
 * the cooling animation or the result page. This activity and its fragments share one
 * activity-scoped CpuViewModel, whose optimize, temperature and scan-finished events drive the
 * switches between screens. A recent run, or missing usage access on Android O and later, skips
 * the scan list and ends the scan after a delay. The last temperature is kept as formatted text
 * for the result page, and reaching that page records the run through AppSettings.
 */
package com.vellaria.cleaner.booster.ui.cpu;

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
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.cleaner.booster.ui.common.OptimizeFinishFragment;
import com.vellaria.cleaner.booster.ui.common.ScanningFragment;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.cleaner.booster.util.TemperatureConverter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class CpuOptizedActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned in observeViewModel, which must run before setupFragments uses it.
     */
    CpuViewModel viewModel;

    /**
     * Formatted drop text; it stays null until a temperature arrives, and if none has arrived
     * showResultFragment makes one up.
     */
    private String temperatureText;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CpuOptizedActivity.class));
    }

    public static void startWithBackHome(Context context) {
        Intent intent = new Intent(context, CpuOptizedActivity.class);
        // CLEAR_TASK works only together with NEW_TASK; the pair leaves this activity as the only
        // one in a fresh task.
        intent.putExtra(KEY_NEED_BACK_ACTIVITY, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);

        // Order matters: setupFragments may call completeScanDelayed, so the view model must be
        // obtained first.
        observeViewModel();
        setupFragments();

    }

    /**
     * Both paths add the scanning overlay last, in its own transaction, so the earlier replace
     * cannot remove it; its "scanning" tag is how removeScanningFragment finds it.
     * commitAllowingStateLoss lets these commits run even after state was saved, at the cost of
     * losing them on restore.
     */
    private void setupFragments() {

        // Below Android O no usage access is needed, so the check passes.
        boolean hasPermission = !SdkUtils.isAtLeast(Build.VERSION_CODES.O) || PermissionChecker.hasUsageAccess(this);
        if (AppSettings.isRecentlyOptimized("cpu_cooler") || !hasPermission) {
            // No scan list is placed in the container here; only the scanning overlay added below
            // shows, and completeScanDelayed is given 2000 ms.
            viewModel.completeScanDelayed(2000);
        } else {
            //show scanned apps

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CpuScanFragment.newInstance())
                    .commitAllowingStateLoss();
        }

        //show scanning animation
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container,
                        ScanningFragment.newInstance(R.drawable.img_cpu,
                                getString(R.string.scanning_notice)), "scanning")
                .commitAllowingStateLoss();

    }

    private void observeViewModel() {
        // Scoped to this activity, so this is the same CpuViewModel instance that CpuScanFragment
        // gets through getActivity(), and both observe the same events.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CpuViewModel.class);
        viewModel.getOptimizeEvent().observe(this, v -> onOptimizeStart(v));
        viewModel.getTemperature().observe(this, f -> onTemperatureChanged(f));
        viewModel.getScanFinished().observe(this, b -> onScanFinished(b));

    }

    private void onOptimizeStart(Void v) {
        //开始冷却动画
        showOptimizeFragment();
    }


    private void onTemperatureChanged(Float f) {
        // A null value is ignored, so temperatureText keeps its previous text and the unboxing in
        // formatTemperature never sees null.
        if (f == null) {
            return;
        }
        formatTemperature(f);
    }


    /**
     * Removes the scanning overlay first. The three early returns then show the result page for a
     * recent run, for no running apps, or for missing usage access on Android O and later.
     */
    private void onScanFinished(Boolean b) {
        removeScanningFragment();

        if (AppSettings.isRecentlyOptimized("cpu_cooler")) {
            //show result
            showResultFragment();
            return;
        }

        if (!viewModel.hasRunningApps()) {
            showResultFragment();
            return;
        }

        // Below Android O this check never fires. When it and the two checks above all fail, the
        // method ends without a new fragment, leaving the scan list that setupFragments put in the
        // container.
        if (SdkUtils.isAtLeast(Build.VERSION_CODES.O) && !PermissionChecker.hasUsageAccess(this)) {
            //加结果页
            showResultFragment();
            return;
        }


    }


    private void removeScanningFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("scanning");
        if (fragment != null) {
            try {
                // Slides the overlay out with the down_out animation. A missing overlay is
                // skipped, and failures are only logged.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.anim.down_out)
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showOptimizeFragment() {
        try {
            // The listener passed here sends the end of the cooling animation to onOptimizeEnd,
            // and so to the result page.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            CoolerOptimizeFragment.newInstance(() -> onOptimizeEnd()))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the cooling animation ends.
     */
    private void onOptimizeEnd() {
        showResultFragment();
    }

    private void showResultFragment() {
        String resultDesc;
        String title = viewModel.getResultTitle();

        // A null title falls back to the plain CPU string.
        if (title == null) {
            title = getString(R.string.cpu);
        }

        viewModel.finishOptimize();

        // Checked before markOptimized below. The first run therefore shows the temperature drop,
        // and a repeat within the recent window shows the cooling text instead.
        if (AppSettings.isRecentlyOptimized("cpu_cooler")) {
            resultDesc = getString(R.string.cpu_result_cooling);
        } else {
            if (temperatureText == null) {
                // With no temperature ever received, a value in [1, 3) is drawn; in Celsius, e.g.
                // 2.0 becomes "0.2℃".
                formatTemperature(1 + new Random().nextFloat() * 2);
            }

            resultDesc = getString(R.string.cpu_result_droped, temperatureText);
        }
        // Recorded on every result page, including the early exits from onScanFinished.
        AppSettings.markOptimized("cpu_cooler");

        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            OptimizeFinishFragment.newInstance(
                                    getString(R.string.icon_cpu_cooler), title, resultDesc))
                    .commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments hosted here get their member injection from this activity.
        return fragmentInjector;
    }


    /**
     * Scales the value by 0.1 and formats it with one decimal in the default locale. With unit 0,
     * a value of 35.0 gives "3.5℃"; with any other unit, TemperatureConverter converts the value
     * first and the text is marked ℉.
     */
    private void formatTemperature(float t) {
        int unit = FeatureToggles.getTemperatureUnit(CpuOptizedActivity.this);
        if (unit == 0) {
            temperatureText = String.format(Locale.getDefault(), "%.1f℃", t * 0.1f);
        } else {
            temperatureText = String.format(Locale.getDefault(), "%.1f℉", TemperatureConverter.celsiusToFahrenheit(t) * 0.1f);
        }

    }
}
