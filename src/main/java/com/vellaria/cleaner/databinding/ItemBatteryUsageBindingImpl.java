/*
 * Binds the battery-usage item: a static table maps four view ids to slots 1 to 4, mapBindings
 * fills a five-slot array from the inflated layout, and the private constructor hands slots 1 to 4
 * to the parent and keeps the root from slot 0. With no variables and no observed fields, the only
 * state is mDirtyFlags. invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it under the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.climate.safephone.clean.R;

/**
 * Binds R.layout.item_battery_usage. No variables: the adapter fills the views.
 */
public class ItemBatteryUsageBindingImpl extends ItemBatteryUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_percent, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemBatteryUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBatteryUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar is read from slot 3 and the name from slot 2, following the table
        // rather than the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.vellaria.cleaner.booster.view.PercentProgressBar) bindings[3]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this is cleared, hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x1L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
