package com.vellaria.cleaner.booster.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;
import com.vellaria.cleaner.booster.ui.applock.AppLockActivity;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.cleaner.booster.ui.clean.CleanActivity;
import com.vellaria.cleaner.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.cleaner.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.cleaner.booster.util.AppUtils;
import com.vellaria.cleaner.booster.util.PermissionChecker;
import com.vellaria.cleaner.databinding.FragmentHomeBinding;
import com.vellaria.cleaner.databinding.ItemMainFunctionBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Home screen: the memory and storage card and the list of the app's functions, each opening its
 * screen.
 */
public class HomeFragment extends Fragment implements StorageCapacityFragment.StorageCapacityCallback {
    private static final int[] TITLES = {R.string.function_junk_clean, R.string.function_cpu_cooler,
            R.string.function_photo_clean, R.string.function_battery_saver, R.string.function_app_manager,
            R.string.function_notification_clean, R.string.function_app_lock};
    private static final int[] ICONS = {R.drawable.ic_function_junk_clean, R.drawable.ic_function_cpu_cooler,
            R.drawable.ic_function_photo_clean, R.drawable.ic_function_battery_saver,
            R.drawable.ic_function_app_manager, R.drawable.ic_function_notification_clean, R.drawable.ic_function_app_lock};
    private static final Class<?>[] SCREENS = {CleanActivity.class, CpuOptizedActivity.class,
            CleanPhotoActivity.class, BatteryAnalyzeActivity.class, AppManagerActivity.class,
            NotificationCleanActivity.class, AppLockActivity.class};
    private static final List<Class<?>> NEED_USAGE_ACCESS = Arrays.asList(CleanActivity.class,
            CpuOptizedActivity.class, BatteryAnalyzeActivity.class, AppLockActivity.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(new FunctionAdapter());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new StorageCapacityFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        binding.indicator.setViewPager(binding.viewPager);
        return binding.getRoot();
    }

    @Override
    public void onMemoryClick() {
        open(CpuOptizedActivity.class);
    }

    @Override
    public void onStorageClick() {
        open(CleanActivity.class);
    }

    /** Opens a function's screen; one that needs usage access opens its setting while it is missing. */
    private void open(Class<?> screen) {
        if (NEED_USAGE_ACCESS.contains(screen) && !PermissionChecker.hasUsageAccess(getContext())) {
            AppUtils.openPermissionSettings(getContext());
        } else {
            startActivity(new Intent(getContext(), screen));
        }
    }

    private class FunctionAdapter extends RecyclerView.Adapter<FunctionHolder> {
        @NonNull
        @Override
        public FunctionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FunctionHolder(ItemMainFunctionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionHolder holder, int position) {
            AdItemModel model = new AdItemModel();
            model.titleResId = TITLES[position];
            holder.binding.setModel(model);
            holder.binding.iconImage.setImageResource(ICONS[position]);
            holder.binding.itemLayout.setOnClickListener(v -> open(SCREENS[position]));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return TITLES.length;
        }
    }

    private static class FunctionHolder extends RecyclerView.ViewHolder {
        final ItemMainFunctionBinding binding;

        FunctionHolder(ItemMainFunctionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
