/*
 * Declares the view fields and static factories for the activity_clean_photo binding. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_clean_photo, and the
 * default binding component is filled in when the caller gives none. The bind overloads attach to
 * a view that has already been inflated. A concrete subclass resolves the five views and hands
 * them to the protected constructor, and after that they are only read.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.view.CustomTextView;

/**
 * Base type for activity_clean_photo. It holds the five views a subclass resolves and passes in
 * through the constructor.
 */
public abstract class ActivityCleanPhotoBinding extends ViewDataBinding {
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityCleanPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , NativeView nativeView
            , TabLayout tabLayout
            , Toolbar toolbar
            , CustomTextView titleText
            , ViewPager viewPager
    ) {
        // The local field count comes from the subclass. The views are only stored here.
        super(bindingComponent, root, localFieldCount);
        this.nativeView = nativeView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component. The four-argument overload takes an explicit one.
     */
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null, its layout params are applied to the inflated view, and attachToRoot
     * then decides whether the view is also added to root.
     */
    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is an ActivityCleanPhotoBinding only if the mapper registered for this id returns one.
        return DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no container layout params are applied.
        return DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, null, false, bindingComponent);
    }

    /**
     * Forwards with the default component, in the same way the inflate overloads pair up.
     */
    public static ActivityCleanPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCleanPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must already carry this binding's root tag for the lookup to match this id.
        return (ActivityCleanPhotoBinding) bind(bindingComponent, view, R.layout.activity_clean_photo);
    }
}
