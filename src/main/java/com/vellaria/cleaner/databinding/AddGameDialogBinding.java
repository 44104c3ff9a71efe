/*
 * Gives typed access to the OK text view and the recycler view of the dialog_add_game layout, with
 * no bound variables. Any inflate overload called without a component passes DataBindingUtil's
 * default component and ends in DataBindingUtil.inflate. bind wraps a view that is already
 * inflated. Both view references are set once in the constructor.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;

public abstract class AddGameDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView btnOk;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
/**
 * The subclass passes the views already resolved, in the order btnOk, then recyclerView.
 */
protected AddGameDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.vellaria.cleaner.booster.view.CustomTextView btnOk
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
    super(bindingComponent, root, localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
}
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AddGameDialogBinding>inflate(inflater,  R.layout.dialog_add_game, 
              root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.vellaria.cleaner.databinding.AddGameDialogBinding>inflate(inflater,  R.layout.dialog_add_game, 
                null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from dialog_add_game instead of inflating a new one.
     */
    public static AddGameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddGameDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this view belongs to dialog_add_game.
        return (AddGameDialogBinding)bind(bindingComponent, view,  R.layout.dialog_add_game);
    }
}
