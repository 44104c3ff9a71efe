/*
 * Holds typed references to the six views of the view_accessibility_tip layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in DataBindingUtil, which creates the concrete subclass for the layout id and
 * returns it under this abstract type. Callers then reach the views through the public final
 * fields instead of looking them up. The fields are set once in the constructor and never change.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class AccessibilityTipBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CustomTextView messageText;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView actionText;

    /**
     * The subclass passes the views already resolved, in a fixed order that differs from field
     * order: title, icon, card, switch, message, action. Three of them are CustomTextViews, so
     * passing them in the wrong order still compiles but fills the wrong fields.
     */
    protected AccessibilityTipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , ImageView iconView
            , CardView cardView
            , Switch toggleSwitch
            , CustomTextView messageText
            , CustomTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.messageText = messageText;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false and a non-null root, the
        // root only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached and gets no
        // layout parameters from a container.
        return DataBindingUtil.<AccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, null, false, bindingComponent);
    }

    public static AccessibilityTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccessibilityTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from view_accessibility_tip. The cast narrows the library's general
        // return type to this binding.
        return (AccessibilityTipBinding) bind(bindingComponent, view, R.layout.view_accessibility_tip);
    }
}
