/*
 * Gives typed access to the icon and the five text views of the dialog_app_info layout, and holds
 * the AppInfoActions object that the layout's clickable rows and actions report to. Instances come
 * from the inflate overloads or from bind on a view that is already inflated. Any overload called
 * without a component passes DataBindingUtil's default component. setDialog is left abstract, and
 * getDialog returns whatever mDialog holds, which is null until a listener is set.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog;

public abstract class AppInfoDialogBinding extends android.databinding.ViewDataBinding {
        @Bindable
    protected AppInfoDialog.AppInfoActions mDialog;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvDate;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvPackage;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvSize;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTitle;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvVersion;
/**
 * The views arrive already resolved, in the field order imgIcon, tvDate, tvPackage, tvSize,
 * tvTitle, tvVersion, which the subclass must match. They are fixed for the binding's life.
 */
protected AppInfoDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgIcon
        , com.vellaria.cleaner.booster.view.CustomTextView tvDate
        , com.vellaria.cleaner.booster.view.CustomTextView tvPackage
        , com.vellaria.cleaner.booster.view.CustomTextView tvSize
        , com.vellaria.cleaner.booster.view.CustomTextView tvTitle
        , com.vellaria.cleaner.booster.view.CustomTextView tvVersion
        ) {
    super(bindingComponent, root, localFieldCount);
    this.imgIcon = imgIcon;
    this.tvDate = tvDate;
    this.tvPackage = tvPackage;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
}
    public abstract void setDialog(@Nullable AppInfoDialog.AppInfoActions dialog);
    @Nullable
    public AppInfoDialog.AppInfoActions getDialog() {
        return mDialog;
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AppInfoDialogBinding>inflate(inflater,  R.layout.dialog_app_info, 
              root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AppInfoDialogBinding>inflate(inflater,  R.layout.dialog_app_info, 
                null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from dialog_app_info instead of inflating a new one.
     */
    public static AppInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppInfoDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to dialog_app_info.
        return (AppInfoDialogBinding)bind(bindingComponent, view,  R.layout.dialog_app_info);
    }
}
