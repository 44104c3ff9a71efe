/*
 * Declares the typed view handles of a battery-usage item, with no bindable variables. A concrete
 * subclass locates the icon, progress bar and two text views and passes them to this constructor,
 * which stores each one in a public final field for the caller to fill.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.booster.view.PercentProgressBar;

/**
 * Views of R.layout.item_battery_usage: app icon, name, usage bar and usage percent.
 */
public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final PercentProgressBar progressBar;
    @NonNull
    public final CustomTextView tvName;
    @NonNull
    public final CustomTextView tvPercent;

    /**
     * Arguments bind by position, so tvName and tvPercent, both CustomTextView, must not be
     * swapped.
     */
    protected ItemBatteryUsageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgIcon, PercentProgressBar progressBar, CustomTextView tvName, CustomTextView tvPercent) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.progressBar = progressBar;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
    }
}
