/*
 * Stores nine view references for the fragment_big_ad layout, among them a NativeView, image views
 * and text views, and provides static inflate and bind entry points for that layout. It declares
 * no bindable field and no setter, so it only gives callers typed access to views found in the
 * layout. Overloads without a DataBindingComponent forward with DataBindingUtil's default one,
 * ending in a single DataBindingUtil call for this layout.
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

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class BigAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adCover;

    @NonNull
    public final CustomTextView btnAdContainer;

    @NonNull
    public final ImageView imgAdIcon;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final NativeView nativeAdView;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomTextView tvAdTitle;

    /**
     * The subclass passes views positionally. adCover, imgAdIcon, thumbView and closeView share a
     * type, so reordering them compiles but swaps views.
     */
    protected BigAdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                           ImageView adCover, CustomTextView btnAdContainer, ImageView imgAdIcon, ImageView thumbView, ImageView closeView, LinearLayout adLayout, NativeView nativeAdView, CustomTextView bodyText, CustomTextView tvAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCover = adCover;
        this.btnAdContainer = btnAdContainer;
        this.imgAdIcon = imgAdIcon;
        this.thumbView = thumbView;
        this.closeView = closeView;
        this.adLayout = adLayout;
        this.nativeAdView = nativeAdView;
        this.bodyText = bodyText;
        this.tvAdTitle = tvAdTitle;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component; attachToRoot
     * true adds the inflated view to root at once.
     */
    @NonNull
    public static BigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the only overload here that passes a caller-given parent to DataBindingUtil; the
     * two-argument forms pass null instead.
     */
    @NonNull
    public static BigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result has this type because the layout passed is always R.layout.fragment_big_ad.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BigAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the view comes back detached, and parent layout
        // parameters are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, null, false, bindingComponent);
    }

    public static BigAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding over views already inflated from fragment_big_ad rather than inflating new
     * ones; the cast relies on view being that layout's root.
     */
    public static BigAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BigAdBinding) bind(bindingComponent, view, R.layout.fragment_big_ad);
    }
}
