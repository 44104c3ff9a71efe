/*
 * Provides the abstract binding type for the fragment_game_boost_animation layout, exposing its
 * image views and app-name text view as final fields. A subclass finds the views and hands them to
 * the constructor in a fixed order. Callers get an instance through the inflate or bindView
 * factories, which delegate to DataBindingUtil with this layout id. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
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

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class FragmentGameBoostAnimationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCircle1;
    @NonNull
    public final ImageView imgCircle2;
    @NonNull
    public final ImageView imgCircle3;
    @NonNull
    public final ImageView imgCircle4;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgIconBg;
    @NonNull
    public final CustomTextView tvAppName;

    /**
     * Subclasses must pass views in exactly this parameter order.
     * GameBoostAnimationContentBinding, for instance, passes array slot 6 before slot 5, so that
     * imgIcon receives the img_icon view and imgIconBg receives img_icon_bg.
     */
    protected FragmentGameBoostAnimationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgCircle1, ImageView imgCircle2, ImageView imgCircle3, ImageView imgCircle4, ImageView imgIcon, ImageView imgIconBg, CustomTextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCircle1 = imgCircle1;
        this.imgCircle2 = imgCircle2;
        this.imgCircle3 = imgCircle3;
        this.imgCircle4 = imgCircle4;
        this.imgIcon = imgIcon;
        this.imgIconBg = imgIconBg;
        this.tvAppName = tvAppName;
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false gives a detached view, which is what the
        // two-argument overload below relies on.
        return DataBindingUtil.<FragmentGameBoostAnimationBinding>inflate(inflater, R.layout.fragment_game_boost_animation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGameBoostAnimationBinding>inflate(inflater, R.layout.fragment_game_boost_animation, null, false, bindingComponent);
    }

    public static FragmentGameBoostAnimationBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBoostAnimationBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an already inflated view rather than creating one. The view must belong to this
        // layout for the cast to hold.
        return (FragmentGameBoostAnimationBinding)bind(bindingComponent, view, R.layout.fragment_game_boost_animation);
    }
}
