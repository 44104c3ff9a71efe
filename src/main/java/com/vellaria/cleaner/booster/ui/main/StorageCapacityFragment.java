package com.vellaria.cleaner.booster.ui.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.databinding.FragmentStorageCapacityBinding;

/**
 * Memory and storage usage card of the home screen; the hosting fragment opens a cleaner for each
 * half.
 */
public class StorageCapacityFragment extends Fragment {

    public interface StorageCapacityCallback {
        void onMemoryClick();

        void onStorageClick();
    }

    private FragmentStorageCapacityBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStorageCapacityBinding.inflate(inflater, container, false);
        // The hosting fragment opens the cleaners.
        binding.setCallback((StorageCapacityCallback) getParentFragment());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        show(binding.memoryProgressText, binding.memoryInfoText, memory.totalMem - memory.availMem, memory.totalMem);
        StatFs storage = new StatFs(Environment.getDataDirectory().getPath());
        show(binding.storageProgressText, binding.storageInfoText,
                storage.getTotalBytes() - storage.getAvailableBytes(), storage.getTotalBytes());
    }

    private void show(TextView progressText, TextView infoText, long used, long total) {
        progressText.setText(getString(R.string.percent_format, total > 0 ? (int) (used * 100 / total) : 0));
        infoText.setText(getString(R.string.capacity_format,
                Formatter.formatShortFileSize(getContext(), used), Formatter.formatShortFileSize(getContext(), total)));
    }
}
