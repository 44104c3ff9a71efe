/*
 * Callers read the views through the fields and the item through getItem, while every write of the
 * item goes through the abstract setItem. This lets each subclass decide how a change is recorded.
 * Every factory passes item_tools_function_network to DataBindingUtil, either inflating it (with
 * or without a parent) or binding a view already inflated from it. Each factory returns the result
 * cast to this type.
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

import com.vellaria.cleaner.booster.model.AdItemModel;

/**
 * Base type for item_tools_function_network. It holds the four resolved views and the item
 * variable. The inflate and bind factories return the Impl subclass.
 */
public abstract class ToolsFunctionNetworkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View lyBg;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvRxSpeed;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTxSpeed;
    @Bindable
    protected AdItemModel item;

    /**
     * The parameter order is image, background, rx speed, tx speed. The two speed texts share a
     * type, so swapping them compiles but crosses the fields.
     */
    protected ToolsFunctionNetworkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , android.view.View lyBg
            , com.vellaria.cleaner.booster.view.CustomTextView tvRxSpeed
            , com.vellaria.cleaner.booster.view.CustomTextView tvTxSpeed
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.lyBg = lyBg;
        this.tvRxSpeed = tvRxSpeed;
        this.tvTxSpeed = tvTxSpeed;
    }

    @Nullable
    public AdItemModel getItem() {
        // Returns the field as last written by a subclass, or null before any write.
        return item;
    }

    /**
     * Each subclass decides whether storing a new item also marks the binding dirty.
     */
    public abstract void setItem(@Nullable AdItemModel item);

    @NonNull
    public static ToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot adds the view to root. A false one with a root only borrows the
        // root's layout parameters.
        return DataBindingUtil.<ToolsFunctionNetworkBinding>inflate(inflater
                , com.climate.safephone.clean.R.layout.item_tools_function_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsFunctionNetworkBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached.
        return DataBindingUtil.<ToolsFunctionNetworkBinding>inflate(inflater
                , com.climate.safephone.clean.R.layout.item_tools_function_network, null, false, bindingComponent);
    }

    public static ToolsFunctionNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolsFunctionNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_tools_function_network. The cast narrows the library's
        // return type to this binding.
        return (ToolsFunctionNetworkBinding) bind(bindingComponent, view, com.climate.safephone.clean.R.layout.item_tools_function_network);
    }
}
