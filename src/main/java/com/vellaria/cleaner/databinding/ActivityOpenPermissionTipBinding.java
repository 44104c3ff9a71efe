/*
 * Holds the three views of the permission tip layout for a concrete subclass to fill in.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

/**
 * Views of R.layout.activity_open_permission_tip: the root container, a fingerprint image and a
 * switch.
 */
public abstract class ActivityOpenPermissionTipBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imgFinger;
    @NonNull
    public final Switch switchCompat;

    /**
     * The parameter order is image, then container, then switch, which differs from the field
     * order. Each parameter has a distinct view type, so passing them out of order fails to
     * compile.
     */
    protected ActivityOpenPermissionTipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgFinger, FrameLayout container, Switch switchCompat) {
        super(bindingComponent, root, localFieldCount);
        this.imgFinger = imgFinger;
        this.container = container;
        this.switchCompat = switchCompat;
    }
}
