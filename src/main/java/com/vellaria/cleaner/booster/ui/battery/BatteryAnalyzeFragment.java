/*
 * Draws the battery scan screen: the battery gauge, the estimated time left, and the list of
 * running apps with a check on each. All of it is fed from the activity-scoped BatteryViewModel.
 * onActivityCreated gets the shared model, connects the adapter's toggles to rememberSelection,
 * observes the apps, level and remaining time, registers a battery receiver and starts loadApps.
 * The receiver turns each battery broadcast into a percentage and pushes it into the model, whose
 * observer redraws the gauge. The receiver is unregistered in onDestroyView.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.databinding.BatteryAnalyzeBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Battery level, estimated time left and the running apps to stop, with a check per app. It shares
 * the activity's BatteryViewModel.
 */
public class BatteryAnalyzeFragment extends BaseFragment implements Injectable {

    /**
     * Set on the binding in onCreateView; both back controls forward to the activity's back press.
     */
    public interface BatteryAnalyzeActions {
        void onBackIconClick();

        void onBackTextClick();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BatteryViewModel viewModel;
    private BatteryAnalyzeBinding binding;
    private RunningAppAdapter adapter;

    /**
     * ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state right away and
     * then each change.
     */
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras give level 0 and scale 100, which works out to 0 percent.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scales level to 0–100: level 45 with scale 50 gives 45*100/50 = 90. A scale of 0 or
            // below avoids the division and passes the raw level. viewModel is set before
            // registration, so it is non-null here.
            viewModel.updateBatteryLevel(scale > 0 ? level * 100 / scale : level);
        }
    };

    public static BatteryAnalyzeFragment newInstance() {
        return new BatteryAnalyzeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BatteryAnalyzeBinding.inflate(inflater, container, false);
        binding.titleText.setText(R.string.function_battery_saver);
        binding.setActions(new BatteryAnalyzeActions() {
            @Override
            public void onBackIconClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onBackTextClick() {
                getActivity().onBackPressed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the apps, selection and battery values are the ones
        // BatteryAnalyzeActivity reads.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);

        // Each check toggle goes straight to the view model, which keeps the selection the
        // activity later persists.
        adapter = new RunningAppAdapter(model -> viewModel.rememberSelection(model));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Observers follow the fragment's lifecycle and get the latest values again when they
        // become active.
        viewModel.getApps().observe(this, this::showApps);
        viewModel.getBatteryLevel().observe(this, this::showBatteryLevel);
        viewModel.getRemainingTime().observe(this, this::showRemainingTime);

        // Registered only after viewModel is assigned, because onReceive uses it.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Starts the scan; the list arrives through the getApps observer above.
        viewModel.loadApps();
    }

    private void showApps(List<SizedItemModel> apps) {
        adapter.setItems(apps);
        binding.appsNumText.setText(getString(R.string.running_apps_num_format, apps.size()));
    }

    private void showBatteryLevel(Integer level) {
        binding.percentText.setText(getString(R.string.percent_format, level));
        binding.circleProgressBar.setProgress(level);
    }

    private void showRemainingTime(Integer minutes) {
        // Splits minutes into hours and minutes; 135 gives 2 and 15.
        binding.timeLeftText.setText(getString(R.string.battery_time_left_format, minutes / 60, minutes % 60));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onActivityCreated. The fragment must still be attached
        // for getContext to return the same context.
        getContext().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }
}
