/*
 * Provides the abstract binding type for the fragment_gamebox layout, holding fifteen final view
 * references: image views, relative layouts, text views, a toolbar, a native ad view and a
 * recycler view. The constructor sets each reference once from views the subclass has found, and
 * nothing here changes them afterwards. The static inflate and bindView overloads all go through
 * DataBindingUtil with the fragment_gamebox layout id. When no component is passed, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class FragmentGameBoxBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnOneTap;
    @NonNull
    public final ImageView imgLastAdd;
    @NonNull
    public final ImageView imgLastGame;
    @NonNull
    public final ImageView imgMostGame;
    @NonNull
    public final RelativeLayout lyLastAdd;
    @NonNull
    public final RelativeLayout lyLastGame;
    @NonNull
    public final RelativeLayout lyMostPlay;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvLastAdd;
    @NonNull
    public final TextView tvLastGameName;
    @NonNull
    public final TextView tvMostGameName;
    /**
     * Unlike the other text views, this one gets content from the binding itself: the subclass
     * sets it from a string resource in executeBindings.
     */
    @NonNull
    public final AppCompatTextView tvDigital;
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Arguments must follow this order, because GameBoxContentBinding maps its array slots onto
     * it. For example, slot 4 goes to btnOneTap and slot 1 to tvDigital.
     */
    protected FragmentGameBoxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnOneTap, ImageView imgLastAdd, ImageView imgLastGame, ImageView imgMostGame, RelativeLayout lyLastAdd, RelativeLayout lyLastGame, RelativeLayout lyMostPlay, NativeView nativeView, RecyclerView recyclerView, Toolbar toolBar, TextView tvLastAdd, TextView tvLastGameName, TextView tvMostGameName, AppCompatTextView tvDigital, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneTap = btnOneTap;
        this.imgLastAdd = imgLastAdd;
        this.imgLastGame = imgLastGame;
        this.imgMostGame = imgMostGame;
        this.lyLastAdd = lyLastAdd;
        this.lyLastGame = lyLastGame;
        this.lyMostPlay = lyMostPlay;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvLastAdd = tvLastAdd;
        this.tvLastGameName = tvLastGameName;
        this.tvMostGameName = tvMostGameName;
        this.tvDigital = tvDigital;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root straight away. False only borrows root's layout
        // parameters.
        return DataBindingUtil.<FragmentGameBoxBinding>inflate(inflater, R.layout.fragment_gamebox, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return DataBindingUtil.<FragmentGameBoxBinding>inflate(inflater, R.layout.fragment_gamebox, null, false, bindingComponent);
    }

    public static FragmentGameBoxBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBoxBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view instead of inflating. The view must have been inflated from
        // fragment_gamebox.
        return (FragmentGameBoxBinding)bind(bindingComponent, view, R.layout.fragment_gamebox);
    }
}
