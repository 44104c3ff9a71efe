/*
 * Gives typed access to five views of the activity_pswd_activity layout, including a Lock9View,
 * with no bound variables. Instances come from the inflate overloads or from bind on a view
 * already inflated from that layout. Any overload called without a component passes
 * DataBindingUtil's default component. The view references are fixed when the constructor runs.
 * The layout id is written with its full package name because R is not imported here.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PinLockBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerPin;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final com.takwolf.android.lock9.Lock9View lock9View;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTip;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTitle;
/**
 * The subclass passes the resolved views in field order: containerPin, imgLogo, lock9View, tvTip,
 * tvTitle.
 */
protected PinLockBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout containerPin
        , android.widget.ImageView imgLogo
        , com.takwolf.android.lock9.Lock9View lock9View
        , com.vellaria.cleaner.booster.view.CustomTextView tvTip
        , com.vellaria.cleaner.booster.view.CustomTextView tvTitle
        ) {
    super(bindingComponent, root, localFieldCount);
    this.containerPin = containerPin;
    this.imgLogo = imgLogo;
    this.lock9View = lock9View;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
}
    @NonNull
    public static PinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.PinLockBinding>inflate(inflater,  com.climate.safephone.clean.R.layout.activity_pswd_activity, 
              root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PinLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PinLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.PinLockBinding>inflate(inflater,  com.climate.safephone.clean.R.layout.activity_pswd_activity, 
                null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_pswd_activity instead of inflating a new one.
     */
    public static PinLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PinLockBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to activity_pswd_activity.
        return (PinLockBinding)bind(bindingComponent, view,  com.climate.safephone.clean.R.layout.activity_pswd_activity);
    }
}
