/*
 * Gives typed access to seven views of view_boost_optimize: three icons, a scroll view, two linear
 * panels and a relative layout. Static factories either inflate that layout or bind an existing
 * view of it. DataBindingUtil creates the concrete subclass for the layout id, and that subclass's
 * constructor fills the public final fields once.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.climate.safephone.clean.R;

public abstract class BoostOptimizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final RelativeLayout optimizeLayout;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The three ImageViews come first and the two LinearLayouts come later. Each same-typed group
     * is assigned by position only, so swapping arguments compiles but crosses the fields.
     */
    protected BoostOptimizeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconFirst
            , ImageView iconSecond
            , ImageView iconThird
            , ScrollView scrollView
            , LinearLayout leftPanel
            , LinearLayout rightPanel
            , RelativeLayout optimizeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.optimizeLayout = optimizeLayout;
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A true attachToRoot adds the view to root. A false one with a root only borrows the
        // root's layout parameters.
        return DataBindingUtil.<BoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoostOptimizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned view is detached and has no
        // container layout parameters.
        return DataBindingUtil.<BoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, null, false, bindingComponent);
    }

    public static BoostOptimizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BoostOptimizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from view_boost_optimize. The cast narrows the library's return type
        // to this binding.
        return (BoostOptimizeBinding) bind(bindingComponent, view, R.layout.view_boost_optimize);
    }
}
