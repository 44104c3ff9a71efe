/*
 * Gives typed access to eleven views of the item_tools_function layout and to one nullable
 * AdItemModel variable named item. The inflate overloads build the layout through DataBindingUtil,
 * and the bind overloads attach to an existing view. The shorter overloads pass the default
 * DataBindingComponent. A concrete subclass supplies every view through the single constructor and
 * implements setItem, and getItem returns the protected field that setItem fills.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ToolsFunctionItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgAdIcon;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgIcon;
    /**
     * Declared as plain View, so callers get only View methods here unless they cast.
     */
    @NonNull
    public final View lyBg;
    @NonNull
    public final RelativeLayout lyIcon;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final CustomTextView textTitle;
    /**
     * containerLayout is a LinearLayout and lyIcon is a RelativeLayout. A subclass must
     * cast each slot to the matching type.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * tvRx and tvTx are plain TextViews, while textTitle and textValue are
     * CustomTextViews.
     */
    @NonNull
    public final TextView tvRx;
    @NonNull
    public final CustomTextView textValue;
    @NonNull
    public final TextView tvTx;
    // variables
    @Bindable
    protected AdItemModel item;

    /**
     * Several parameters share a type (four ImageViews, two TextViews, two CustomTextViews), so a
     * caller that swaps two of them still compiles and puts views in the wrong fields. The
     * argument order must match the parameter list exactly.
     */
    protected ToolsFunctionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView imgAdIcon, ImageView imgArrow, ImageView imgIcon, View lyBg, RelativeLayout lyIcon,
        ImageView imageBadge, CustomTextView textTitle, LinearLayout containerLayout, TextView tvRx,
        CustomTextView textValue, TextView tvTx) {
        // localFieldCount is handed to ViewDataBinding as the number of observable fields it
        // tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.imgAdIcon = imgAdIcon;
        this.imgArrow = imgArrow;
        this.imgIcon = imgIcon;
        this.lyBg = lyBg;
        this.lyIcon = lyIcon;
        this.imageBadge = imageBadge;
        this.textTitle = textTitle;
        this.containerLayout = containerLayout;
        this.tvRx = tvRx;
        this.textValue = textValue;
        this.tvTx = tvTx;
    }

    /**
     * getItem returns whatever the implementation last stored in item, which may be null.
     */
    public abstract void setItem(@Nullable AdItemModel item);

    @Nullable
    public AdItemModel getItem() {
        return item;
    }

    @NonNull
    public static ToolsFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default DataBindingComponent; attachToRoot true adds the layout to
        // root at once, which needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolsFunctionItemBinding>inflate(inflater, R.layout.item_tools_function, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolsFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout attributes on the XML root element are not resolved at
        // inflation.
        return DataBindingUtil.<ToolsFunctionItemBinding>inflate(inflater, R.layout.item_tools_function, null, false, bindingComponent);
    }

    public static ToolsFunctionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolsFunctionItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already on view or creates one; view must be the root of
        // item_tools_function.
        return (ToolsFunctionItemBinding) bind(bindingComponent, view, R.layout.item_tools_function);
    }
}
