/*
 * Gives typed access to the views of the dialog_accessibility_tip layout and holds the TipListener
 * that the layout's buttons report to. Callers get an instance from one of the inflate overloads,
 * or from bind on a view that is already inflated. Any overload called without a component passes
 * DataBindingUtil's default component, and every overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind. setDialog is left abstract, and getDialog returns whatever mDialog holds,
 * which is null until a listener is set.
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
import com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog;

public abstract class AccessibilityTipDialogBinding extends android.databinding.ViewDataBinding {
        @Bindable
    protected AccessibilityTipDialog.TipListener mDialog;
    @NonNull
    public final android.widget.ImageView imgImg;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvDesc;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTitle;
/**
 * The subclass passes the views already resolved, in the order image, description, title, so these
 * final fields are set once and never change.
 */
protected AccessibilityTipDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgImg
        , com.vellaria.cleaner.booster.view.CustomTextView tvDesc
        , com.vellaria.cleaner.booster.view.CustomTextView tvTitle
        ) {
    super(bindingComponent, root, localFieldCount);
    this.imgImg = imgImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
}
    public abstract void setDialog(@Nullable com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener dialog);
    @Nullable
    public com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener getDialog() {
        return mDialog;
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AccessibilityTipDialogBinding>inflate(inflater,  R.layout.dialog_accessibility_tip, 
              root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccessibilityTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AccessibilityTipDialogBinding>inflate(inflater,  R.layout.dialog_accessibility_tip, 
                null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from dialog_accessibility_tip instead of inflating a new one.
     */
    public static AccessibilityTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccessibilityTipDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to this layout.
        return (AccessibilityTipDialogBinding)bind(bindingComponent, view,  R.layout.dialog_accessibility_tip);
    }
}
