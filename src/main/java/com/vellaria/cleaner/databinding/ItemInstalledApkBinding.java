/*
 * Declares the typed view holder for an installed package row in the item_installed_apk layout. It
 * holds two image views, three text views and an AppDataModel. Callers either inflate the layout
 * through one of the static overloads or attach to an existing view with bind; the overloads
 * without a component delegate with DataBindingUtil's default component. The concrete subclass
 * supplies setModel and decides which views follow the model.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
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
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ItemInstalledApkBinding extends ViewDataBinding {

    /**
     * Holds the row's data. The subclass writes it, and getModel returns the same reference.
     */
    @Bindable
    protected AppDataModel model;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final CustomTextView dateText;
    @NonNull
    public final CustomTextView appNameText;
    @NonNull
    public final CustomTextView sizeText;

    /**
     * The view parameters are matched by position, so the subclass must pass them in exactly this
     * order from its bindings array.
     */
    protected ItemInstalledApkBinding(DataBindingComponent component, View view, int localFieldCount,
            ImageView iconImage, ImageView tagImage, CustomTextView dateText,
            CustomTextView appNameText, CustomTextView sizeText) {
        super(component, view, localFieldCount);
        this.iconImage = iconImage;
        this.tagImage = tagImage;
        this.dateText = dateText;
        this.appNameText = appNameText;
        this.sizeText = sizeText;
    }

    public abstract void setModel(@Nullable AppDataModel model);

    @Nullable
    public AppDataModel getModel() {
        return this.model;
    }


    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new view is also added
     * to it.
     */
    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id always yields a binding of this type.
        return DataBindingUtil.<ItemInstalledApkBinding>inflate(inflater, R.layout.item_installed_apk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters declared on the layout's root element are not applied
     * until a container adds the view.
     */
    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInstalledApkBinding>inflate(inflater, R.layout.item_installed_apk, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must come from item_installed_apk for the cast in the
     * overload below to hold.
     */
    public static ItemInstalledApkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInstalledApkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInstalledApkBinding)bind(bindingComponent, view, R.layout.item_installed_apk);
    }

}
