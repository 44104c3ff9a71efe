/*
 * Provides the abstract binding type for the fragment_grid_photo layout. It exposes six views as
 * final fields and carries one bindable variable, mHandler, of type
 * GridPhotoFragment.GridPhotoActions. A caller inflates or binds through the static factories and
 * then calls setHandler. The subclass stores the handler in mHandler, marks itself dirty and
 * routes clicks on three of the views to it.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.cleanphoto.GridPhotoFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class FragmentGridPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSelectAll;
    @NonNull
    public final CustomTextView tvDelete;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView indicator;
    @NonNull
    public final RelativeLayout lyCheckAll;
    @NonNull
    public final LinearLayout lyEmpty;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes views in this order. Note that indicator comes third even though
     * GridPhotoContentBinding keeps it in array slot 6.
     */
    protected FragmentGridPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgSelectAll, CustomTextView tvDelete, com.wang.avi.AVLoadingIndicatorView indicator, RelativeLayout lyCheckAll, LinearLayout lyEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSelectAll = imgSelectAll;
        this.tvDelete = tvDelete;
        this.indicator = indicator;
        this.lyCheckAll = lyCheckAll;
        this.lyEmpty = lyEmpty;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return DataBindingUtil.<FragmentGridPhotoBinding>inflate(inflater, R.layout.fragment_grid_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGridPhotoBinding>inflate(inflater, R.layout.fragment_grid_photo, null, false, bindingComponent);
    }

    public static FragmentGridPhotoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGridPhotoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an already inflated view, which must come from fragment_grid_photo for the cast
        // to hold.
        return (FragmentGridPhotoBinding)bind(bindingComponent, view, R.layout.fragment_grid_photo);
    }

    /**
     * The subclass implements this and also marks the binding dirty and schedules a rebind.
     * Assigning mHandler directly would skip both steps.
     */
    public abstract void setHandler(@Nullable GridPhotoFragment.GridPhotoActions handler);
    @Nullable
    public GridPhotoFragment.GridPhotoActions getHandler() {
        // Returns the handler last given to setHandler, or null if none has been set yet.
        return mHandler;
    }

    /**
     * The subclass reports changes to this field with notifyPropertyChanged(2) and accepts the
     * same id 2 in setVariable.
     */
    @Bindable
    protected GridPhotoFragment.GridPhotoActions mHandler;
}
