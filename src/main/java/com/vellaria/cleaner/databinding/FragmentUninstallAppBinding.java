/*
 * Exposes twelve named views of the uninstall tip layout and the callback that the click handler
 * reads. The concrete subclass passes the views into the constructor, where they are stored once
 * in final fields, and it implements setCallback. The static inflate overloads create a binding by
 * inflating the layout through DataBindingUtil. bindView attaches a binding to a view already
 * inflated from that layout, and overloads without a component fall back to the default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.ui.main.UninstallAppTipFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class FragmentUninstallAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissIcon;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final NativeView nativeAdView;
    @NonNull
    public final CustomTextView resultText;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView titleText;
    /**
     * Null until setCallback is called. While it is null, the subclass ignores clicks on the two
     * buttons and the dismiss icon.
     */
    @Bindable
    protected UninstallAppTipFragment.UninstallAppTipCallback callback;

    /**
     * The twelve view arguments map one to one, in order, onto the final fields. Several share a
     * type, such as the four ImageView and LinearLayout pairs, so a reordered call would still
     * compile but would store views in the wrong fields.
     */
    protected FragmentUninstallAppBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView dismissIcon, ImageView appIcon, LinearLayout buttonsLayout, LinearLayout progressLayout,
                                          LinearLayout dialogLayout, LinearLayout mainLayout, LinearLayout adContainer, NativeView nativeAdView,
                                          CustomTextView resultText, ImageView resultIcon, CustomTextView descriptionText, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.dismissIcon = dismissIcon;
        this.appIcon = appIcon;
        this.buttonsLayout = buttonsLayout;
        this.progressLayout = progressLayout;
        this.dialogLayout = dialogLayout;
        this.mainLayout = mainLayout;
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
        this.resultText = resultText;
        this.resultIcon = resultIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the value, sets dirty bit 0x1, notifies property id 2 and requests a
     * rebind.
     */
    public abstract void setCallback(@Nullable UninstallAppTipFragment.UninstallAppTipCallback callback);

    @Nullable
    public UninstallAppTipFragment.UninstallAppTipCallback getCallback() {
        return callback;
    }

    @NonNull
    public static FragmentUninstallAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUninstallAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUninstallAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUninstallAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters. The caller must add it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_app, null, false, bindingComponent);
    }

    public static FragmentUninstallAppBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of bind is cast to this type, so the view must have been inflated from this same
     * layout.
     */
    public static FragmentUninstallAppBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUninstallAppBinding) bind(bindingComponent, view, R.layout.fragment_uninstall_app);
    }
}
