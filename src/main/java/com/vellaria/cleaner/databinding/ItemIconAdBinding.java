/*
 * Declares the typed view holder for the icon ad item layout. It exposes the animated icon, the
 * recommend container, the native ad view and the title text, along with an AdItemModel field. The
 * static inflate and bind overloads resolve the item_icon_ad layout id and fall back to the
 * default data binding component when none is given; DataBindingUtil then builds the concrete
 * binding for that layout. setModel is left abstract, and getModel returns whatever the subclass
 * last stored.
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
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.model.AdItemModel;
import com.vellaria.cleaner.booster.view.AnimatedImageView;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ItemIconAdBinding extends ViewDataBinding {

    /**
     * Only the subclass's setModel writes this field, and getModel reads it back without copying
     * it.
     */
    @Bindable
    protected AdItemModel model;

    @NonNull
    public final AnimatedImageView iconImage;
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The fields are final and set here once, so each view reference stays fixed for the life of
     * the binding.
     */
    protected ItemIconAdBinding(DataBindingComponent component, View view, int localFieldCount,
            AnimatedImageView iconImage, LinearLayout recommendLayout, NativeView nativeView,
            CustomTextView titleText) {
        super(component, view, localFieldCount);
        this.iconImage = iconImage;
        this.recommendLayout = recommendLayout;
        this.nativeView = nativeView;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable AdItemModel model);

    @Nullable
    public AdItemModel getModel() {
        return this.model;
    }


    /**
     * The root only supplies layout parameters unless attachToRoot is true, in which case the
     * inflated view is also added to it.
     */
    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id always yields a binding of this type.
        return DataBindingUtil.<ItemIconAdBinding>inflate(inflater, R.layout.item_icon_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters declared on the layout's root element are not applied
     * until a container adds the view.
     */
    @NonNull
    public static ItemIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIconAdBinding>inflate(inflater, R.layout.item_icon_ad, null, false, bindingComponent);
    }

    public static ItemIconAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view was inflated from the item_icon_ad layout.
     */
    public static ItemIconAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemIconAdBinding)bind(bindingComponent, view, R.layout.item_icon_ad);
    }

}
