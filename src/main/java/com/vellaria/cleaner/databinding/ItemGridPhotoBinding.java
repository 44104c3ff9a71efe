/*
 * Declares the typed view holder for the grid photo item layout: it keeps final references to the
 * check icon and the ratio image view, plus the bound MediaInfoModel. The static inflate overloads
 * create the layout, and the bind overloads wrap a view that was already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component on to its fuller
 * counterpart, and DataBindingUtil then builds the concrete binding registered for the
 * item_grid_photo layout id. setModel is abstract, so the subclass decides how a new model reaches
 * the views; getModel returns the stored reference as is.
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
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.view.RatioImageView;

public abstract class ItemGridPhotoBinding extends ViewDataBinding {

    /**
     * The subclass writes this field in setModel and getModel reads it back. It is marked Bindable
     * so that notifyPropertyChanged with its property id reaches registered observers.
     */
    @Bindable
    protected MediaInfoModel model;

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final RatioImageView photoView;

    /**
     * The subclass looks up these views and passes them in. localFieldCount is the number of
     * observable fields that the subclass tracks, and it goes unchanged to ViewDataBinding.
     */
    protected ItemGridPhotoBinding(DataBindingComponent component, View view, int localFieldCount,
            ImageView checkIcon, RatioImageView photoView) {
        super(component, view, localFieldCount);
        this.checkIcon = checkIcon;
        this.photoView = photoView;
    }

    public abstract void setModel(@Nullable MediaInfoModel model);

    @Nullable
    public MediaInfoModel getModel() {
        return this.model;
    }


    /**
     * The root only supplies layout parameters unless attachToRoot is true, in which case the new
     * view is also added to it.
     */
    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This layout id always yields a binding of this type.
        return DataBindingUtil.<ItemGridPhotoBinding>inflate(inflater, R.layout.item_grid_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout parameters declared on the layout's root element are not applied
     * until a container adds the view.
     */
    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGridPhotoBinding>inflate(inflater, R.layout.item_grid_photo, null, false, bindingComponent);
    }

    /**
     * The view must come from the item_grid_photo layout, because the overload below casts the
     * result to this type.
     */
    public static ItemGridPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGridPhotoBinding)bind(bindingComponent, view, R.layout.item_grid_photo);
    }

}
