/*
 * Exposes the views of the storage capacity layout and holds the callback that click handling
 * reads. A subclass constructor hands in six views, which are stored once in final fields, and the
 * subclass implements setCallback. The static inflate and bindView methods create or attach a
 * binding for this one layout through DataBindingUtil. Callers get instances from those methods
 * rather than by calling a constructor.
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
import com.vellaria.cleaner.booster.ui.main.StorageCapacityFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.booster.view.RatioImageView;

public abstract class FragmentStorageCapacityBinding extends ViewDataBinding {
    @NonNull
    public final RatioImageView rocketImage;
    @NonNull
    public final LinearLayout ramDistLayout;
    @NonNull
    public final CustomTextView memoryInfoText;
    @NonNull
    public final CustomTextView memoryProgressText;
    @NonNull
    public final CustomTextView storageInfoText;
    @NonNull
    public final CustomTextView storageProgressText;
    /**
     * Set through setCallback and read again on every click. It is null until a callback is set,
     * and while it is null the subclass drops clicks.
     */
    @Bindable
    protected StorageCapacityFragment.StorageCapacityCallback callback;

    /**
     * localFieldCount goes straight to the base class; the subclass passes 0 because it observes
     * no fields. Each view argument must be the matching view from the inflated layout, because
     * the final fields are never reassigned afterwards.
     */
    protected FragmentStorageCapacityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             RatioImageView rocketImage, LinearLayout ramDistLayout, CustomTextView memoryInfoText,
                                             CustomTextView memoryProgressText, CustomTextView storageInfoText, CustomTextView storageProgressText) {
        super(bindingComponent, root, localFieldCount);
        this.rocketImage = rocketImage;
        this.ramDistLayout = ramDistLayout;
        this.memoryInfoText = memoryInfoText;
        this.memoryProgressText = memoryProgressText;
        this.storageInfoText = storageInfoText;
        this.storageProgressText = storageProgressText;
    }

    public abstract void setCallback(@Nullable StorageCapacityFragment.StorageCapacityCallback callback);

    @Nullable
    public StorageCapacityFragment.StorageCapacityCallback getCallback() {
        return callback;
    }

    @NonNull
    public static FragmentStorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_storage_capacity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStorageCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches. The caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentStorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_storage_capacity, null, false, bindingComponent);
    }

    public static FragmentStorageCapacityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated and casts the result of bind to this type, so the view
     * must come from this same layout.
     */
    public static FragmentStorageCapacityBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStorageCapacityBinding) bind(bindingComponent, view, R.layout.fragment_storage_capacity);
    }
}
