/*
 * Lists running apps as rows with a check mark. Each click toggles that app's selection on its
 * model, redraws the row and then tells the click listener. Rows read their model from the binding
 * at click time, so a recycled row reports the app it currently shows. Items can also be appended
 * one at a time with addItem.
 */
package com.vellaria.cleaner.booster.ui.cpu;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;
import com.vellaria.cleaner.databinding.ItemCpuRunningAppBinding;

import java.util.ArrayList;

/**
 * 带选择状态的App adapter
 */
public class CpuAppAdapter extends BindingListAdapter<RunningAppModel, ItemCpuRunningAppBinding> {
    /**
     * Optional; when null, clicks still toggle selection but nobody is notified.
     */
    private ItemClickListener<RunningAppModel> itemClickListener;

    public CpuAppAdapter(ItemClickListener<RunningAppModel> clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * Compares by ObjectsCompat.equals on the two models.
     */
    @Override
    protected boolean areItemsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Two nulls count as the same item; otherwise RunningAppModel's equals decides.
        return ObjectsCompat.equals(oldItem, newItem);
    }

    @NonNull
    @Override
    protected ItemCpuRunningAppBinding createBinding(ViewGroup parent) {
        ItemCpuRunningAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_cpu_running_app, parent, false);
        // Attached once per binding at creation, not on each bind, and reads the model from the
        // binding when clicked.
        binding.getRoot().setOnClickListener(v -> {
            onItemClick(binding, v);
        });

        return binding;
    }

    private void onItemClick(ItemCpuRunningAppBinding binding, View v) {
        //改变item 的选择状态
        RunningAppModel runningAppInfo = binding.getRunningAppInfo();
        // A binding with no model yet is ignored, so neither the toggle nor the listener runs.
        if (runningAppInfo != null) {
            runningAppInfo.switchSelect();
            // Rebinding the row lets bindItem swap the check icon to match the new state.
            notifyItemChanged(getItemPosition(runningAppInfo));
        }

        if (itemClickListener != null && runningAppInfo != null) {
            itemClickListener.onItemClicked(runningAppInfo);
        }

    }

    @Override
    protected void bindItem(ItemCpuRunningAppBinding binding, RunningAppModel item) {
        // Storing the model on the binding is what onItemClick later reads back.
        binding.setRunningAppInfo(item);
        binding.tvAppName.setText(item.getLabel());
        // The default system app icon stays as a placeholder until the icon for this app's
        // ApplicationInfo loads.
        Glide.with(binding.getRoot().getContext())
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);

    }

    @Override
    protected boolean areContentsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Reports every pair as changed, so any comparison relying on it treats matched items as
        // needing a rebind.
        return false;
    }

    public void addItem(RunningAppModel item) {
        // Creates the list lazily so addItem works before any list was set.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        // The new item's index is the last one, e.g. position 2 once the list holds three.
        notifyItemInserted(items.size() - 1);
    }
}
