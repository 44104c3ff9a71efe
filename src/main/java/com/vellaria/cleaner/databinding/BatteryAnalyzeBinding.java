/*
 * Stores twelve view references for the fragment_battery_analyze layout plus a nullable actions
 * variable, and provides static inflate and bind entry points. Overloads lacking a
 * DataBindingComponent delegate with DataBindingUtil's default one, so each path ends in one
 * DataBindingUtil call for this layout. The subclass supplies setActions and passes views in
 * parameter order. Five parameters are CustomTextView, so a swapped text view compiles but lands
 * in the wrong field.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class BatteryAnalyzeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final CustomTextView backText;

    @NonNull
    public final CircleProgressBar circleProgressBar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout runningAppsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView appsNumText;

    @NonNull
    public final CustomTextView percentText;

    @NonNull
    public final CustomTextView timeLeftText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final View dividerView;

    /**
     * Exposed through getActions and written by the subclass's setActions; null is allowed and
     * leaves clicks without effect.
     */
    @Bindable
    protected BatteryAnalyzeFragment.BatteryAnalyzeActions actions;

    /**
     * dividerView is typed as plain View, so any view would be accepted in that position; the
     * other eleven are narrowed to their concrete classes.
     */
    protected BatteryAnalyzeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backIcon, CustomTextView backText, CircleProgressBar circleProgressBar, RelativeLayout headerLayout, LinearLayout runningAppsLayout, RecyclerView recyclerView, Toolbar toolbar, CustomTextView appsNumText, CustomTextView percentText, CustomTextView timeLeftText, CustomTextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.backText = backText;
        this.circleProgressBar = circleProgressBar;
        this.headerLayout = headerLayout;
        this.runningAppsLayout = runningAppsLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.appsNumText = appsNumText;
        this.percentText = percentText;
        this.timeLeftText = timeLeftText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Nullable
    public BatteryAnalyzeFragment.BatteryAnalyzeActions getActions() {
        return actions;
    }

    public abstract void setActions(@Nullable BatteryAnalyzeFragment.BatteryAnalyzeActions actions);

    @NonNull
    public static BatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result has this type because the layout passed is always R.layout.fragment_battery_analyze.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_battery_analyze, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BatteryAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_battery_analyze, null, false, bindingComponent);
    }

    public static BatteryAnalyzeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree instead of inflating; the view is expected to come from
     * fragment_battery_analyze for the cast to succeed.
     */
    public static BatteryAnalyzeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BatteryAnalyzeBinding) bind(bindingComponent, view, R.layout.fragment_battery_analyze);
    }
}
