/*
 * Declares the typed view holder for a main function item in the item_main_function layout. It
 * holds the icon image, the item container and the title text, plus an AdItemModel field. The
 * static inflate and bind overloads resolve the layout id and use DataBindingUtil's default
 * component when none is passed; DataBindingUtil then creates the concrete binding registered for
 * that layout. A subclass supplies setModel, while getModel returns whatever it last stored.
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
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ItemMainFunctionBinding extends ViewDataBinding {

    /**
     * Only a subclass writes this field, and getModel returns the same reference.
     */
    @Bindable
    protected AdItemModel model;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final CustomTextView titleText;

    /**
     * Each view is stored once in a final field, so a subclass must pass them in this parameter
     * order.
     */
    protected ItemMainFunctionBinding(DataBindingComponent component, View view, int localFieldCount,
            ImageView iconImage, RelativeLayout itemLayout, CustomTextView titleText) {
        super(component, view, localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable AdItemModel model);

    @Nullable
    public AdItemModel getModel() {
        return this.model;
    }


    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id always yields a binding of this type.
        return DataBindingUtil.<ItemMainFunctionBinding>inflate(inflater, R.layout.item_main_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters declared on the layout's root element are not applied
     * until a container adds the view.
     */
    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMainFunctionBinding>inflate(inflater, R.layout.item_main_function, null, false, bindingComponent);
    }

    public static ItemMainFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from the item_main_function layout.
     */
    public static ItemMainFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainFunctionBinding)bind(bindingComponent, view, R.layout.item_main_function);
    }

}
