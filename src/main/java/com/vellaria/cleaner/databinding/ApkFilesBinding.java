/*
 * Holds typed references to the views of the fragment_apk_files layout together with a nullable
 * actions variable, and offers static inflate and bind entry points for that layout. Overloads
 * without a DataBindingComponent forward to the matching overload with DataBindingUtil's default
 * component, so every path ends in one DataBindingUtil call naming this layout. The concrete
 * subclass supplies setActions and passes the five views to the constructor in parameter order.
 * Because cancelIcon and iconView share a type, as do cleanText and sizeText, a swapped argument
 * still compiles.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.appmanager.AppFilesFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ApkFilesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final CustomTextView cleanText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView sizeText;

    /**
     * Read by getActions and written only by the subclass's setActions; it may stay null, and the
     * subclass's click handling then does nothing.
     */
    @Bindable
    protected AppFilesFragment.AppFilesActions actions;

    /**
     * Each view reference is assigned once here and never replaced, because the fields are final.
     */
    protected ApkFilesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              ImageView cancelIcon, CustomTextView cleanText, ImageView iconView, RecyclerView recyclerView, CustomTextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.cleanText = cleanText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.sizeText = sizeText;
    }

    @Nullable
    public AppFilesFragment.AppFilesActions getActions() {
        return actions;
    }

    public abstract void setActions(@Nullable AppFilesFragment.AppFilesActions actions);

    @NonNull
    public static ApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result has this type because the layout passed is always R.layout.fragment_apk_files.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApkFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, null, false, bindingComponent);
    }

    public static ApkFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApkFilesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view rather than inflating a new one; view should be the root
        // of a fragment_apk_files layout for the cast to this type to hold.
        return (ApkFilesBinding) bind(bindingComponent, view, R.layout.fragment_apk_files);
    }
}
