/*
 * Gives typed access to the five views of the item_network_app row layout and to one nullable
 * SortableAppModel variable. The inflate overloads create the row through DataBindingUtil, and the
 * bind overloads attach to a view that already holds that layout. Each overload with one argument
 * fewer adds the default DataBindingComponent and forwards. A concrete subclass supplies the
 * resolved views through the constructor and implements setItem, while getItem reads the protected
 * field that setItem writes.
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
import com.vellaria.cleaner.booster.model.SortableAppModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class NetworkAppItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomTextView buttonStop;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvRxSpeed;
    @NonNull
    public final CustomTextView tvTxSpeed;
    // variables
    @Bindable
    protected SortableAppModel item;

    /**
     * The view arguments arrive already resolved from the inflated tree. localFieldCount goes to
     * ViewDataBinding and counts the observable fields it must track.
     */
    protected NetworkAppItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        CustomTextView buttonStop, ImageView imgIcon, CustomTextView tvAppName, CustomTextView tvRxSpeed,
        CustomTextView tvTxSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.buttonStop = buttonStop;
        this.imgIcon = imgIcon;
        this.tvAppName = tvAppName;
        this.tvRxSpeed = tvRxSpeed;
        this.tvTxSpeed = tvTxSpeed;
    }

    /**
     * Implementations store the model in item, so getItem returns whatever was last passed here,
     * including null.
     */
    public abstract void setItem(@Nullable SortableAppModel item);

    @Nullable
    public SortableAppModel getItem() {
        return item;
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the caller attaches the row later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetworkAppItemBinding>inflate(inflater, R.layout.item_network_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetworkAppItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout attributes on the XML root element are not resolved at
        // inflation.
        return DataBindingUtil.<NetworkAppItemBinding>inflate(inflater, R.layout.item_network_app, null, false, bindingComponent);
    }

    public static NetworkAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NetworkAppItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already attached to view if there is one, otherwise builds one; view
        // must be the root of item_network_app for the lookup by layout id to match.
        return (NetworkAppItemBinding) bind(bindingComponent, view, R.layout.item_network_app);
    }
}
