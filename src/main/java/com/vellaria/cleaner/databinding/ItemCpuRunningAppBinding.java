/*
 * Declares the typed view handles of a running-app item and a bindable RunningAppModel slot whose
 * setter the concrete subclass supplies. The subclass constructor passes in the icon, tag image
 * and name view, which are stored in final fields. getRunningAppInfo returns the last value the
 * setter stored, or null before any call.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

/**
 * Views of R.layout.item_cpu_running_app and the row's RunningAppModel. The caller fills the views.
 */
public abstract class ItemCpuRunningAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;
    @Bindable
    protected RunningAppModel runningAppInfo;

    /**
     * imgIcon and imgTag share a type, so swapping them compiles and puts each view in the other's
     * field.
     */
    protected ItemCpuRunningAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
    }

    public abstract void setRunningAppInfo(@Nullable RunningAppModel runningAppInfo);

    @Nullable
    public RunningAppModel getRunningAppInfo() {
        return runningAppInfo;
    }
}
