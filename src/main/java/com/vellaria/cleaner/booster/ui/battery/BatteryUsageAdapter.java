/*
 * Binds a list of per-app usage rows. Each SizedItemModel gets its label, an icon loaded by Glide
 * from its ApplicationInfo, and a bar plus text showing its size as a share of maxUsage. Rows are
 * matched across updates by package name, and setMaxUsage rebinds every row so the shares are
 * recomputed.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.databinding.ItemBatteryUsageBinding;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;

public class BatteryUsageAdapter extends BindingListAdapter{


    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        bindRow((ItemBatteryUsageBinding)binding, (SizedItemModel) item);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSamePackage((SizedItemModel)oldItem, (SizedItemModel)newItem);
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return inflateItem(parent);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return hasSameContent((SizedItemModel)oldItem, (SizedItemModel)newItem);
    }

    @NonNull
    protected ItemBatteryUsageBinding inflateItem(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_battery_usage ,parent, false);
    }

    protected void bindRow(ItemBatteryUsageBinding binding, SizedItemModel item) {
        Context context = binding.getRoot().getContext();

        binding.tvName.setText(item.getLabel());

        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);

        // When maxUsage is zero or negative, the bar and percent text are left as they were.
        // Example: size 37 with maxUsage 120 gives 30.8333; times 100 is 3083.33, rounded to 3083,
        // and divided by 100 gives 30.83, shown as "30.83%".
        if(maxUsage > 0){
            //Round 2 decimal
            float percent = (float)(item.getSize() * 100.0 / maxUsage);
            percent = Math.round(percent * 100)/100f;
            // Any value below 0.1, including 0, is shown as 0.1, so 0.02 displays as "0.1%".
            if(percent < 0.1f) percent = 0.1f;
            binding.progressBar.setProgress(percent);
            binding.tvPercent.setText(percent+"%");
        }
    }


    protected boolean isSamePackage(SizedItemModel oldItem, SizedItemModel newItem) {
        // Rows count as the same item when their package names are equal.
        return ObjectsCompat.equals(oldItem.getPackageName(), newItem.getPackageName());
    }

    protected boolean hasSameContent(SizedItemModel oldItem, SizedItemModel newItem) {
        // Always false, so every row that matches by package is rebound on each list update.
        return false;
    }

    private float maxUsage = 0;
    /**
     * notifyDataSetChanged makes every visible row rebind, so the percentages already shown are
     * recomputed against the new value.
     */
    public void setMaxUsage(float value){
        this.maxUsage = value;
        notifyDataSetChanged();
    }
}
