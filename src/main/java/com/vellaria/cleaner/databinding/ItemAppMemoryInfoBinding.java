/*
 * Exposes the four views of an app memory row and holds the RunningAppModel given to it. A
 * subclass passes the views into the constructor and implements the setter. The static inflate and
 * bindView methods create or attach a binding for the item layout through DataBindingUtil, using
 * the default component when none is supplied.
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
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ItemAppMemoryInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final CustomTextView appNameText;
    @NonNull
    public final CustomTextView sizeText;
    /**
     * Holds the last value given to setAppMemoryInfo. getAppMemoryInfo returns it unchanged, and
     * it is null until set.
     */
    @Bindable
    protected RunningAppModel appMemoryInfo;

    /**
     * The four view arguments are stored in order as icon, tag image, name text and size text. The
     * two ImageView and two CustomTextView parameters share types, so their order matters.
     */
    protected ItemAppMemoryInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ImageView iconImage, ImageView tagImage, CustomTextView appNameText, CustomTextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.tagImage = tagImage;
        this.appNameText = appNameText;
        this.sizeText = sizeText;
    }

    /**
     * The subclass only stores the value and does not trigger a rebind.
     */
    public abstract void setAppMemoryInfo(@Nullable RunningAppModel appMemoryInfo);

    @Nullable
    public RunningAppModel getAppMemoryInfo() {
        return appMemoryInfo;
    }

    @NonNull
    public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_app_memory_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates without a parent and without attaching, so the caller must place the
     * returned root itself.
     */
    @NonNull
    public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_app_memory_info, null, false, bindingComponent);
    }

    public static ItemAppMemoryInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind, so the view must come from the item layout.
     */
    public static ItemAppMemoryInfoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAppMemoryInfoBinding) bind(bindingComponent, view, R.layout.item_app_memory_info);
    }
}
