/*
 * Shows the running apps and the current temperature during a scan, and lets the user pick apps
 * and start optimizing. It shares the activity's CpuViewModel. The fragment feeds it temperatures
 * from battery broadcasts and selection changes from the list, and redraws from its app list,
 * scan-finished and temperature data. A SensorMonitor starts in onActivityCreated after the view
 * model is obtained, since its receiver writes to that view model, and stops in onDestroy.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.di.Injectable;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.ui.common.BaseFragment;
import com.vellaria.cleaner.booster.util.AdapterHolder;
import com.vellaria.cleaner.booster.util.SdkUtils;
import com.vellaria.cleaner.booster.util.TemperatureConverter;
import com.vellaria.cleaner.databinding.FragmentScanCpuBinding;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CpuScanFragment extends BaseFragment implements Injectable {

    private static final String LOG_TAG_FORMAT = "CpuScanFragment--->call:  %s";

    private FragmentScanCpuBinding binding;
    private CpuViewModel viewModel;
    /**
     * Holds the adapter created in onViewCreated; updateAppList reads it, so it must exist before
     * app data arrives.
     */
    private AdapterHolder<CpuAppAdapter> adapterHolder;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SensorMonitor sensorMonitor;

    public static CpuScanFragment newInstance() {
        return new CpuScanFragment();
    }

    public CpuScanFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_cpu, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        // The adapter has already toggled the model's selection by the time onAppSelected forwards
        // it to the view model.
        adapterHolder = new AdapterHolder<>(this, new CpuAppAdapter(app -> onAppSelected(app)));
        binding.appList.setAdapter(adapterHolder.get());
        // The layout's optimize button calls back here through data binding.
        binding.setOptimizeListener(() -> onOptimizeRequested());
    }

    private void onAppSelected(RunningAppModel runningAppInfo) {
        viewModel.updateSelection(runningAppInfo);
    }

    private void onOptimizeRequested() {
        // prepareOptimize is always called right before startOptimize.
        viewModel.prepareOptimize();
        viewModel.startOptimize();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs first because it assigns viewModel, which both the battery receiver and
        // loadRunningApps need.
        observeViewModel();
        sensorMonitor = new SensorMonitor();
        sensorMonitor.start();
        // Loading runs last, after the observers are in place.
        viewModel.loadRunningApps();
    }

    private void setupToolbar() {
        // An empty title keeps the toolbar text blank. Errors, such as a null action bar, are only
        // logged, so the screen still appears.
        try {
            binding.toolbar.setTitle("");
            getCompatActivity().setSupportActionBar(binding.toolbar);
            getCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the sensor listener and battery receiver through stop before dropping the
        // monitor.
        sensorMonitor.stop();
        sensorMonitor = null;
    }


    private void observeViewModel() {
        // Scoped to the activity rather than this fragment, so this is the same instance
        // CpuOptizedActivity uses and both see the same events.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuViewModel.class);

        viewModel.getRunningApps().observe(this, apps -> updateAppList(apps));
        viewModel.getScanFinished().observe(this, b -> showContent(b));
        viewModel.getTemperature().observe(this, t -> showTemperature(t));

    }

    private void updateAppList(@NonNull List<RunningAppModel> appModels) {
        // Hands the whole new list to the adapter each time the data changes.
        adapterHolder.get().setItems(appModels);
    }


    private void showContent(@NonNull Boolean b) {
        // Makes the optimize panel visible and slides it back to its laid-out position over 800
        // ms; the Boolean value itself is not read.
        binding.optimizePanel.setVisibility(View.VISIBLE);
        ViewCompat.animate(binding.optimizePanel)
                .translationY(0)
                .setDuration(800)
                .start();
    }

    private void showTemperature(float t) {
        int unit = FeatureToggles.getTemperatureUnit(getContext());
        if (unit == 0) {
            // In Celsius the value is rounded to a whole number, e.g. 35.6 gives "36°".
            binding.tvTemperature.setText(String.format(Locale.getDefault(), "%d°", Math.round(t)));
        } else {
            // For the other unit, rounding happens after conversion by TemperatureConverter.
            binding.tvTemperature.setText(String.format(Locale.getDefault(), "%d°",
                    Math.round(TemperatureConverter.celsiusToFahrenheit(t))));
        }


        // The threshold test uses the value passed in, not the converted one, so the colour and
        // note switch above 50 whatever unit is shown.
        if (t > highTempThreshold) {
            binding.tvTemperature.setTextColor(getResources().getColor(R.color.temperature_high));
            binding.tvTemperatureLabel.setTextColor(getResources().getColor(R.color.temperature_high));
            binding.tvTempNote.setText(getResources().getString(R.string.high_temp_note));
        } else {
            binding.tvTemperature.setTextColor(getResources().getColor(R.color.temperature_normal));
            binding.tvTemperatureLabel.setTextColor(getResources().getColor(R.color.temperature_normal));
            binding.tvTempNote.setText(getResources().getString(R.string.fine_temp_note));
        }

    }

    /**
     * Watches temperature from two sources: a temperature sensor if one is found, and battery
     * status broadcasts. The battery path pushes its readings into the view model.
     */
    private class SensorMonitor {
        private SensorManager sensorManager;
        private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) {
                    return;
                }
                switch (intent.getAction()) {
                    case Intent.ACTION_BATTERY_CHANGED:
                        // The battery extra is in tenths of a degree Celsius, so 352 becomes 35.2;
                        // a missing extra gives 0.
                        int temp = intent.getIntExtra("temperature", 0);
                        float t = temp / 10.0f;
                        viewModel.setTemperature(t);
                        break;
                }
            }
        };

        private final SensorEventListener sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float t = event.values[0];
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };


        private SensorMonitor() {

            // Needs the fragment to be attached, since it calls getActivity.
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        }


        private void start() {
            Sensor tempSensor = findTemperatureSensor();

            if (tempSensor != null) {
                // Registered only when a matching sensor was found.
                sensorManager.registerListener(sensorListener, tempSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (batteryReceiver != null) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest
                // battery status at once and later changes after that.
                getActivity().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }

        }


        /**
         * Checks every sensor and keeps the last match in list order, so a later match replaces an
         * earlier one. It returns null when nothing matches or the list is null. On Lollipop and
         * later, any sensor whose string type contains "temp" also counts.
         */
        private Sensor findTemperatureSensor() {
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
            Sensor tempSensor = null;
            if (sensors != null) {
                for (Sensor s : sensors) {
                    if (s.getType() == Sensor.TYPE_TEMPERATURE) {
                        tempSensor = s;
                    }
                    if (s.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE) {
                        tempSensor = s;
                    }
                    if (SdkUtils.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                        if (s.getStringType() != null && s.getStringType().contains("temp")) {
                            tempSensor = s;
                        }
                    }


                }
            }

            return tempSensor;
        }


        private void stop() {
            // Wrapped because unregisterReceiver throws if the receiver is not registered. The
            // receiver is nulled so start will not register it again.
            try {
                sensorManager.unregisterListener(sensorListener);
                getActivity().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            sensorManager = null;

        }
    }


    public interface OptimizeButtonListener {
        void onOptimizeBtnClicked();
    }

    /**
     * Limit used by showTemperature; only values strictly above it count as high.
     */
    private static int highTempThreshold = 50;


}
