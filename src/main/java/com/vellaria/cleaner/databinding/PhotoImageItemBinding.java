/*
 * Binds the item_photo_image layout, whose one exposed view is the ImageView image, and declares
 * no data variables. The inflate overloads create it through DataBindingUtil and the bind
 * overloads attach to an existing view, with the shorter overloads supplying the default
 * DataBindingComponent.
 */
package com.vellaria.cleaner.databinding;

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

public abstract class PhotoImageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;

    /**
     * The subclass passes the root view itself as image, since the layout consists of that single
     * ImageView.
     */
    protected PhotoImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, root only provides layout parameters and
        // the caller adds the view.
        return DataBindingUtil.<PhotoImageItemBinding>inflate(inflater, R.layout.item_photo_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoImageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout attributes on the ImageView from the XML are not resolved
        // at inflation.
        return DataBindingUtil.<PhotoImageItemBinding>inflate(inflater, R.layout.item_photo_image, null, false, bindingComponent);
    }

    public static PhotoImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoImageItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already on view or creates one; view must be the root of
        // item_photo_image.
        return (PhotoImageItemBinding) bind(bindingComponent, view, R.layout.item_photo_image);
    }
}
