/*
 * Exposes the four views of view_battery_optimize as public final fields: a circular progress bar,
 * an icon and two number texts. Static factories either inflate the layout or bind a view already
 * inflated from it. The factories delegate to DataBindingUtil, which creates the concrete subclass
 * for the layout id. That subclass's constructor fills the fields once.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class BatteryOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final CustomTextView currentNumText;
    @NonNull
    public final CustomTextView totalNumText;
    @NonNull
    public final ImageView iconView;

    /**
     * Parameters come in the order progress bar, icon, current, total. The last two are both
     * CustomTextViews and are assigned by position only, so swapping them compiles but crosses the
     * fields.
     */
    protected BatteryOptimizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CircleProgressBar progressBar
            , ImageView iconView
            , CustomTextView currentNumText
            , CustomTextView totalNumText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.currentNumText = currentNumText;
        this.totalNumText = totalNumText;
    }

    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent; the overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot adds the view to root. A false one with a root only borrows the
        // root's layout parameters.
        return DataBindingUtil.<BatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached, with no parent
        // layout parameters.
        return DataBindingUtil.<BatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, null, false, bindingComponent);
    }

    public static BatteryOptimizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BatteryOptimizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from view_battery_optimize. The cast narrows the library's return
        // type to this binding.
        return (BatteryOptimizeBinding) bind(bindingComponent, view, R.layout.view_battery_optimize);
    }
}
