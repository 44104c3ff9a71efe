/*
 * Gives typed access to the icon, switch tag image and app name views of the item_notification_app
 * row, plus one nullable AppDataModel variable. Rows are created by the inflate overloads or
 * attached to an existing view by the bind overloads, all using R.layout.item_notification_app.
 * The shorter overloads fill in the default DataBindingComponent. A concrete subclass passes the
 * resolved views to the constructor and implements setItem, and getItem returns the protected
 * field.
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

public abstract class NotificationAppItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgSwitchTag;
    @NonNull
    public final CustomTextView tvAppName;
    // variables
    @Bindable
    protected AppDataModel item;

    /**
     * imgIcon and imgSwitchTag are both ImageView, so swapping them in a caller still compiles and
     * puts the views in the wrong fields.
     */
    protected NotificationAppItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgIcon, ImageView imgSwitchTag, CustomTextView tvAppName) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSwitchTag = imgSwitchTag;
        this.tvAppName = tvAppName;
    }

    /**
     * The implementation stores the model in item, and getItem only reads that field.
     */
    public abstract void setItem(@Nullable AppDataModel item);

    @Nullable
    public AppDataModel getItem() {
        return item;
    }

    @NonNull
    public static NotificationAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once, which needs a non-null root.
        return DataBindingUtil.<NotificationAppItemBinding>inflate(inflater, R.layout.item_notification_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationAppItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout attributes on the XML root element are not resolved at
        // inflation.
        return DataBindingUtil.<NotificationAppItemBinding>inflate(inflater, R.layout.item_notification_app, null, false, bindingComponent);
    }

    public static NotificationAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationAppItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Reuses an existing binding on view or creates one; view has to be the root of
        // item_notification_app.
        return (NotificationAppItemBinding) bind(bindingComponent, view, R.layout.item_notification_app);
    }
}
