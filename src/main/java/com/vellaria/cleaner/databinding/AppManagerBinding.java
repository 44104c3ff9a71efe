/*
 * Holds typed references to eight views of the fragment_app_manager layout plus a nullable actions
 * variable, and provides static inflate and bind entry points. Every inflate overload ends in one
 * DataBindingUtil call naming this layout; those without a DataBindingComponent first fill in
 * DataBindingUtil's default one. The subclass supplies setActions and must pass views in
 * constructor parameter order. leftButton and rightButton share the CustomTextView type, so
 * swapping them compiles but crosses the two fields.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AppManagerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView leftButton;

    @NonNull
    public final CustomTextView rightButton;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final FrameLayout spinnerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * May be null; the subclass's click handling checks it and skips the call while it is null.
     */
    @Bindable
    protected AppManagerFragment.AppManagerActions actions;

    /**
     * Views arrive already cast by the subclass and are only stored here, so a wrong view in a
     * slot shows up earlier, as a ClassCastException at that cast.
     */
    protected AppManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView leftButton, CustomTextView rightButton, EditText searchEdit, AVLoadingIndicatorView loadingView, LinearLayout searchLayout, FrameLayout spinnerLayout, RecyclerView recyclerView, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.searchEdit = searchEdit;
        this.loadingView = loadingView;
        this.searchLayout = searchLayout;
        this.spinnerLayout = spinnerLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    @Nullable
    public AppManagerFragment.AppManagerActions getActions() {
        return actions;
    }

    public abstract void setActions(@Nullable AppManagerFragment.AppManagerActions actions);

    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one overload that reaches DataBindingUtil with caller-supplied parent settings; root and
     * attachToRoot behave as in LayoutInflater, so with attachToRoot true the view is added to
     * root immediately.
     */
    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result has this type because the layout passed is always R.layout.fragment_app_manager.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, null, false, bindingComponent);
    }

    public static AppManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from fragment_app_manager; it builds a binding over the existing
     * hierarchy instead of inflating a new one.
     */
    public static AppManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppManagerBinding) bind(bindingComponent, view, R.layout.fragment_app_manager);
    }
}
